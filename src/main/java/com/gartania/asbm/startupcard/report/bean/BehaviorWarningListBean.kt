/*
 * Holds a response carrying an optional list of warning records, each a nested record of string
 * fields, on top of an inherited response base.
 */
package com.gartania.asbm.startupcard.report.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

/**
 * The list defaults to null, not empty, so callers must check for null before iterating.
 */
data class BehaviorWarningListBean(var data: List<DataBean>? = null):ResponseDefaultBean(),Serializable{
    /**
     * Every field is a non-null String with no default, so all twenty values are required; being
     * Serializable lets the outer list serialize.
     */
    data class DataBean(var id: String,var company_id:String,var pic:String,var area_id:String,var type_id:String,var status:String,var create_time:String
                        ,var update_time:String,var raw_info:String,var device_id:String,var dgk_id:String,var warning_id:String,var warning_user_id:String
                        ,var warning_workpalce_id:String,var handle_user_id:String,var handle_comment:String,var handle_time:String,var type:String,var status_str:String,var member:String):Serializable

}
