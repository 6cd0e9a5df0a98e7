/*
 * Fills an option storage with the default player, format and codec options for the IJK player.
 * Each key and value pair in the map is wrapped in a PLVMediaPlayerOption and stored under that
 * same key.
 */
package net.torlevo.android.player.core.ijk.option

import com.easefun.polyv.mediasdk.player.IjkMediaPlayer
import net.torlevo.android.player.core.api.option.PLVMediaPlayerOption
import net.torlevo.android.player.core.api.option.PLVMediaPlayerOptionEnum
import net.torlevo.android.player.core.api.option.PLVMediaPlayerOptionStorage

/**
 * 设置 IJK 的默认播放参数
 */
internal fun setupDefaultOption(storage: PLVMediaPlayerOptionStorage) {
    // Every value is a string, numbers included. The map keeps insertion order, so the options are
    // written to storage in the order listed. dns_cache_clear is set to "1" like the other
    // switches, with no comment of its own.
    mapOf(
        // 视频像素格式
        PLVMediaPlayerOptionEnum.playerOption("overlay-format") to IjkMediaPlayer.SDL_FCC_RV32.toString(),

        // 允许 change tempo
        PLVMediaPlayerOptionEnum.playerOption("soundtouch") to "1",

        // 强制视频开头
        PLVMediaPlayerOptionEnum.playerOption("force-seek-zeroth-to-first") to "1",

        // 处理不过来时允许丢帧
        PLVMediaPlayerOptionEnum.playerOption("framedrop") to "1",

        // 允许所有扩展名
        PLVMediaPlayerOptionEnum.formatOption("allowed_extensions") to "ALL",

        // 断线重连次数
        PLVMediaPlayerOptionEnum.formatOption("max_open_fail") to "10",

        // 自动重连
        PLVMediaPlayerOptionEnum.formatOption("reconnect") to "1",

        // 延长http请求超时
        PLVMediaPlayerOptionEnum.formatOption("timeout") to "30000000",

        PLVMediaPlayerOptionEnum.formatOption("dns_cache_clear") to "1",

        // 对非参考帧跳过环路滤波
        PLVMediaPlayerOptionEnum.codecOption("skip_loop_filter") to "8"
    ).forEach { (key, value) ->
        storage[key] = PLVMediaPlayerOption(key, value)
    }
}
