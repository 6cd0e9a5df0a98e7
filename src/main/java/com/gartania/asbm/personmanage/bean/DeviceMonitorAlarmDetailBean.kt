/*
 * Response model for a device alarm detail: the outer bean holds nullable data, which carries one
 * page of alarm entries. Every level is Serializable, so the whole tree can be passed as one
 * object.
 */
package com.gartania.asbm.personmanage.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

/**
 * 描述：设备预警详情
 */
data class DeviceMonitorAlarmDetailBean(
    var data: DataBean? = null

) : ResponseDefaultBean(), Serializable {

    /**
     * list may be null when absent, while total_count and page_size are non-null Ints that must be
     * supplied.
     */
    data class DataBean(
        var total_count: Int,
        var list: List<ListBean>? = null,
        var page_size: Int

    ) : Serializable {

        data class ListBean(
            var id: String,
            var group: String,
            var msg: String,
            var name: String,
            var timestamp: String

        ) : Serializable

    }
}
