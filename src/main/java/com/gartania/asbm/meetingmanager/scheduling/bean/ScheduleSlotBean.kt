/*
 * Serializable data holder for a schedule slot, with the same fields and defaults as ScheduleBean
 * but a separate type.
 */
package com.gartania.asbm.meetingmanager.scheduling.bean

import java.io.Serializable

data class ScheduleSlotBean(
        var title: String = "",                   //标题
        var enabled: Boolean = true,
        var repeat: Boolean = false,
        var remark: String? = null                   //备注信息
): Serializable
