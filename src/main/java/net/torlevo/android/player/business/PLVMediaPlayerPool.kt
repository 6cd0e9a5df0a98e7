/*
 * Picks a media player that suits a given media resource, and destroys players when asked.
 * acquireMediaPlayer first checks a passed-in old player with isMatchingPlayer and reuses it if
 * its concrete type suits the resource. Otherwise it builds a new player for that resource type.
 * Live stream and live playback resources never match and throw NotImplementedError when a player
 * is requested. The object holds no players itself, and releaseMediaPlayer only calls destroy.
 */
package net.torlevo.android.player.business

import net.torlevo.android.player.business.scene.common.model.vo.PLVLivePlaybackMediaResource
import net.torlevo.android.player.business.scene.common.model.vo.PLVLiveStreamMediaResource
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaResource
import net.torlevo.android.player.business.scene.common.model.vo.PLVUrlMediaResource
import net.torlevo.android.player.business.scene.common.model.vo.PLVVodMediaResource
import net.torlevo.android.player.business.scene.common.player.IPLVMediaPlayer
import net.torlevo.android.player.business.scene.url.PLVUrlMediaPlayer
import net.torlevo.android.player.business.scene.vod.player.PLVVodMediaPlayer

object PLVMediaPlayerPool {

    private fun isMatchingPlayer(player: IPLVMediaPlayer, mediaResource: PLVMediaResource): Boolean {
        // The when has no else branch, so a new resource subtype needs a branch here and another
        // in acquireMediaPlayer.
        return when (mediaResource) {
            is PLVLiveStreamMediaResource, is PLVLivePlaybackMediaResource -> false
            is PLVVodMediaResource -> player is PLVVodMediaPlayer
            is PLVUrlMediaResource -> player is PLVUrlMediaPlayer
        }
    }

    /**
     * 获取当前适用于 mediaResource 的 mediaPlayer
     *
     * 若传入了 oldPlayer 并且 oldPlayer 与现有 mediaResource 适配，即直接返回 oldPlayer
     */
    fun acquireMediaPlayer(mediaResource: PLVMediaResource, oldPlayer: IPLVMediaPlayer? = null): IPLVMediaPlayer {
        // 若传入了 oldPlayer 并且 oldPlayer 与现有 mediaResource 适配，即直接返回 oldPlayer
        if (oldPlayer != null) {
            // For example, a PLVVodMediaPlayer passed with a PLVUrlMediaResource fails this check,
            // so a new PLVUrlMediaPlayer is returned and the old player is not destroyed here.
            if (isMatchingPlayer(oldPlayer, mediaResource)) {
                return oldPlayer
            }
        }
        val mediaPlayer = when (mediaResource) {
            is PLVLiveStreamMediaResource -> throw NotImplementedError("mp not implement")
            is PLVLivePlaybackMediaResource -> throw NotImplementedError("mp not implement")
            is PLVVodMediaResource -> PLVVodMediaPlayer()
            is PLVUrlMediaResource -> PLVUrlMediaPlayer()
        }

        return mediaPlayer
    }

    /**
     * 释放 mediaPlayer，销毁其内部的多媒体资源
     */
    fun releaseMediaPlayer(mediaPlayer: IPLVMediaPlayer) {
        mediaPlayer.destroy()
    }
}
