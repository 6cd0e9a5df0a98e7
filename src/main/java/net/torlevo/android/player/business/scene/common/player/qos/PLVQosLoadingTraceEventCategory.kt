/*
 * Groups trace event types so the tracer can total durations per group.
 */
package net.torlevo.android.player.business.scene.common.player.qos

enum class PLVQosLoadingTraceEventCategory {
    TIME,
    TIME_BUSINESS,
    TIME_PLAYER,
}
