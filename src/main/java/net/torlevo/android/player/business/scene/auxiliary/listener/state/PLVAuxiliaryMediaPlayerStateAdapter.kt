/*
 * Derives the player's advert-showing state from its advert lifecycle events, setting it true on
 * each show event and false on each finish event.
 */
package net.torlevo.android.player.business.scene.auxiliary.listener.state

import com.pelrinex.foundationsdk.component.livedata.asMutable
import com.pelrinex.foundationsdk.component.livedata.setOrPostValue

import net.torlevo.android.player.business.scene.auxiliary.player.IPLVAuxiliaryMediaPlayer

/**
 * 播放器状态粘合
 */
internal class PLVAuxiliaryMediaPlayerStateAdapter {

    fun adapt(player: IPLVAuxiliaryMediaPlayer) {
        // 监听内部事件，插入到外部状态
        player.getAuxiliaryListenerRegistry().onShowAdvertEvent.observe {
            player.getAuxiliaryListenerRegistry().advertShowingState.asMutable().setOrPostValue(true)
        }

        // The state stays true until a finish event arrives, so a show with no matching finish
        // leaves it set.
        player.getAuxiliaryListenerRegistry().onFinishAdvertEvent.observe {
            player.getAuxiliaryListenerRegistry().advertShowingState.asMutable().setOrPostValue(false)
        }
    }

}
