/*
 * Describes one selectable bitrate by its display name and index, and offers a shared constant for
 * automatic bitrate.
 */
package net.torlevo.android.player.business.scene.common.model.vo

import com.pelrinex.foundationsdk.component.exts.getString
import net.torlevo.android.player.business.R

/**
 * 视频播放码率信息
 *
 * @param name 码率名称，若为自动码率，固定为@string/plv_media_player_bitrate_auto
 * @param index 码率索引，若为自动码率 [BITRATE_AUTO]，固定为【Integer.MAX_VALUE】
 */
data class PLVMediaBitRate(
    val name: String,
    val index: Int
) {
    /**
     * BITRATE_AUTO is built once, when the companion is first initialised, so getString is called
     * at that moment. Its index is Int.MAX_VALUE.
     */
    companion object {
        /**
         * 自动码率类型
         */
        @JvmField
        val BITRATE_AUTO = PLVMediaBitRate(
            getString(R.string.plv_media_player_bitrate_auto),
            Int.MAX_VALUE
        )
    }
}
