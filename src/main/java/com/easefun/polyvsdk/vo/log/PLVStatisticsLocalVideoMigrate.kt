/*
 * Statistics record of type "download" whose event name is set once at construction, for example
 * EVENT_MIGRATE_2_19.
 */
package com.easefun.polyvsdk.vo.log

class PLVStatisticsLocalVideoMigrate(event: String) : TorlevoStatisticsBase("download") {
    companion object {
        const val EVENT_MIGRATE_2_19 = "localVideoMigrate2.19"
    }

    init {
        setEvent(event)
    }
}
