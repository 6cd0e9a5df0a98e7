/*
 * Records one timed loading stage in milliseconds; duration clamps at zero, e.g. end 0 with start
 * 500 gives 0.
 */
package net.torlevo.android.player.business.scene.common.player.qos

data class PLVQosLoadingTraceEvent internal constructor(
    val type: PLVQosLoadingTraceEventType,
    internal var startTime: Long = 0,
    internal var endTime: Long = 0
) {

    val duration: Long
        get() = (endTime - startTime).coerceAtLeast(0)

}
