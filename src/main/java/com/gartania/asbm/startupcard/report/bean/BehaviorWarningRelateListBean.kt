/*
 * Holds a response whose nullable data list carries video entries; it extends ResponseDefaultBean,
 * and both it and each entry are Serializable.
 */
package com.gartania.asbm.startupcard.report.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

/**
 * 行为预警视频关联列表bean
 */
data class BehaviorWarningRelateListBean(
    var data: List<DataBean>? = null,
) : ResponseDefaultBean(), Serializable {
    /**
     * All fields are required with no defaults; since this is a data class, equality also compares
     * the mutable isSelected flag.
     */
    data class DataBean(
        var id: String,
        var channel_code: String,
        var oauthToken: String,
        var device_no: String,
        var device_name: String,
        var has_alert: String,
        var preview_url: String,
        var rec_url: String,
        var category: String,
        var show_realtime: String,
        var show_record: String,
        var show_warning: String,
        var isSelected : Boolean
    ) : Serializable
}
