/*
 * Carries a response whose optional data is a list of time periods.
 */
package com.gartania.asbm.meetingmanager.scheduling.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

/**
 * @Description 初始化时间段
 */
data class InitTimeLoopBean(
    var data: List<DataBean>? = null
): ResponseDefaultBean(), Serializable {
    /**
     * start and end are plain strings; no format is checked here.
     */
    data class DataBean(
        var start: String,
        var end: String
    ) : Serializable
}
