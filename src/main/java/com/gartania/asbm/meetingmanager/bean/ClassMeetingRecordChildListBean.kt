/*
 * Response bean whose nullable data list reuses another response's DataBean type, and which is
 * Serializable alongside its ResponseDefaultBean base.
 */
package com.gartania.asbm.meetingmanager.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResopnsePreMeetingTplsByIDBean
import java.io.Serializable

data class ClassMeetingRecordChildListBean(
        var data: ArrayList<ResopnsePreMeetingTplsByIDBean.DataBean>? = null
) : ResponseDefaultBean(), Serializable
