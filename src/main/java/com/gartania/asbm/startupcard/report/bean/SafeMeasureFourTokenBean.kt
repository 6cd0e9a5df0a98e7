/*
 * Wraps a response whose payload, a four-command safety measure template, sits in a nullable data
 * field that defaults to null. Both the wrapper and its payload are Serializable.
 */
package com.gartania.asbm.startupcard.report.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

/**
 * 四令措施model
 */
data class SafeMeasureFourTokenBean(
    var data: DataBean? = null
) : ResponseDefaultBean(), Serializable {

    /**
     * Only the template item list is nullable and has a default. Every other field, including the
     * isSelected and isExpanded flags, must be given when it is built.
     */
    data class DataBean(
        var id: String,
        var name : String,
        var company_id : String,
        var user_id: String,
        var type: String,
        var second_type: String,
        var four_command_security_measures_tpl_item : List<ResponseSafetyMeasuresFourBean.DataBean.DataBean2>? = null,
        var is_default : String,
        var create_time : String,
        var update_time : String,
        var isSelected : Boolean,//是否被选中
        var isExpanded : Boolean//是否是展开的
    ):Serializable
}
