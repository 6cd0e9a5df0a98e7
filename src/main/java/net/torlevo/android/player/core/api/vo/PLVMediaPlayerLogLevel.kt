/*
 * Maps log levels to the core's numbers, which rise with severity up to silent.
 */
package net.torlevo.android.player.core.api.vo

/**
 * 播放器内核日志等级，[value] 为内核的等级值
 */
enum class PLVMediaPlayerLogLevel(val value: Int) {
    LOG_VERBOSE(2),
    LOG_DEBUG(3),
    LOG_INFO(4),
    LOG_WARN(5),
    LOG_ERROR(6),
    LOG_SILENT(8),
}
