/*
 * Times loading steps and totals their merged time per category. A caller gets an event from
 * startEvent, passes it to endEvent to stamp its end and store it under its type, then asks
 * calculateDuration for a category total.
 */
package com.easefun.polyvsdk.qos.loading

class PLVQosLoadingTracer {

    private val eventsByType: MutableMap<PLVQosLoadingTraceEventType, MutableList<PLVQosLoadingTraceEvent>> =
        mutableMapOf()

    private inline fun <T> Iterable<T>.sumBy(selector: (T) -> Long): Long {
        var sum = 0L
        for (element in this) {
            sum += selector(element)
        }
        return sum
    }

    /**
     * Overlapping spans are merged so shared time counts once: spans 0–10 and 5–20 become 0–20,
     * giving 20 rather than 25; any exception yields 0.
     */
    fun calculateDuration(category: PLVQosLoadingTraceEventCategory): Long {
        return try {
            eventsByType
                .filterKeys { it.category == category }
                .values
                .flatten()
                .sortedBy { it.startTime }
                .fold(initial = mutableListOf<PLVQosLoadingTraceEvent>()) { acc, event ->
                    if (acc.isEmpty() || acc.last().endTime < event.startTime) {
                        // The copy lets later merges extend endTime without changing the stored
                        // event.
                        acc.add(event.copy())
                    } else {
                        acc.last().endTime = maxOf(acc.last().endTime, event.endTime)
                    }
                    acc
                }
                .sumBy { it.duration }
        } catch (t: Throwable) {
            0L
        }
    }

    fun endEvent(event: PLVQosLoadingTraceEvent) {
        event.endTime = System.currentTimeMillis()
        eventsByType.getOrPut(key = event.type) { mutableListOf() }
            .also { events ->
                events.add(element = event)
                // Oldest events go first, so with a limit of 1 a repeated type replaces its
                // earlier event.
                while (events.size > event.type.maxCountTimes) {
                    events.removeAt(index = 0)
                }
            }
    }

    fun startEvent(event: PLVQosLoadingTraceEventType) =
        PLVQosLoadingTraceEvent(type = event, startTime = System.currentTimeMillis())

}
