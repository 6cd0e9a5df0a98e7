/*
 * Pairs each option category with the core's numeric category value and a log name.
 */
package net.torlevo.android.player.core.api.option

/**
 * 播放器选项类别：[index] 为内核设置选项时的类别值，[type] 为日志中的类别名
 */
enum class PLVMediaPlayerOptionCategory(val index: Int, val type: String) {
    CATEGORY_FORMAT(1, "format"),
    CATEGORY_CODEC(2, "codec"),
    CATEGORY_PLAYER(4, "player"),
}
