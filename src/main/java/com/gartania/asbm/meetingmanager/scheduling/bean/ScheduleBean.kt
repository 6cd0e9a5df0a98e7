/*
 * Serializable data holder for a schedule; its defaults give an enabled, non-repeating entry with
 * an empty title and no remark.
 */
package com.gartania.asbm.meetingmanager.scheduling.bean

import java.io.Serializable

data class ScheduleBean(
        var title: String = "",                   //标题
        var enabled: Boolean = true,
        var repeat: Boolean = false,
        var remark: String? = null                   //备注信息
): Serializable
