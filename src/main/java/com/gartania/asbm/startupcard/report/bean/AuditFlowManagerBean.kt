/*
 * Wraps a nullable list of audit flow entries, each with type, second type, name and a mutable
 * selection flag.
 */
package com.gartania.asbm.startupcard.report.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean

import java.io.Serializable

data class AuditFlowManagerBean(
    var data: List<DataBean>? = null
) : ResponseDefaultBean() {
    data class DataBean(
        var type: String,
        var name: String,
        var second_type: String,
        var isSelected: Boolean,
    ) : Serializable
}
