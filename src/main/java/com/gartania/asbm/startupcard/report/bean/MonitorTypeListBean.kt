/*
 * Wraps a nullable list of monitor type options in a Serializable response bean.
 */
package com.gartania.asbm.startupcard.report.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

//监控类型列表数据
data class MonitorTypeListBean(
    var data: List<DataBean>? = null
) : ResponseDefaultBean(), Serializable {
    /**
     * Each option pairs id and value strings with a mutable isChecked flag.
     */
    data class DataBean(
        var id: String,
        var value: String,
        var isChecked: Boolean
    ) : Serializable
}
