/*
 * Holds a server response whose payload is a saved set of report search conditions, nested three
 * levels deep: the outer response, a record tied to a company and a user, and the filter fields
 * themselves. Every level implements Serializable, so the whole tree can be written by Java
 * serialization in one piece.
 */
package com.gartania.asbm.startupcard.report.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

/**
 * data defaults to null when no record is set, so callers must check it before reading any field
 * of the record.
 */
data class ConditionsSettingBean (
    var data:DataBean? = null
) : ResponseDefaultBean(), Serializable {
    /**
     * Implements Serializable on its own because Java serialization throws on any non-null field
     * whose class does not, and conditions is such a field.
     */
    data class DataBean(
        var id:String,
        var company_id:String,
        var conditions:ConditionsBean? = null,
        var user_id:String,
        var flag:Int
    ):Serializable{
        /**
         * Every filter value is held as a String except the three integers p, list_rows and
         * research.
         */
        data class ConditionsBean(
            var report_time:String,
            var type_id:String,
            var search_company_id:String,
            var status:String,
            var rel_type_id:String,
            var cancel_status:String,
            var deal_status:String,
            var has_interrupt:String,
            var has_resume:String,
            var has_delay:String,
            var has_device:String,
            var has_alert:String,
            var has_fence:String,
            var fence_warning_status:String,
            var is_change:String,
            var change_type:String,
            var change_start_time:String,
            var change_end_time:String,
            var search_working_start_time1:String,
            var search_working_end_time1:String,
            var search_report_time1:String,
            var search_report_time2:String,
            var report_unit:String,
            var report_person:String,
            var device_name:String,
            var has_command1:String,
            var has_command2:String,
            var has_command3:String,
            var has_command4:String,
            var check_device_name:String,
            var check_work_name:String,
            var tszy_no:String,
            var working_detail:String,
            var fence_id:String,
            var company_id:String,
            var check_user_id:String,
            var p:Int,
            var list_rows:Int,
            var research:Int,
            var fenxi_data_valid:String,
            var flow_type:String,
            var flow_id:String
        ):Serializable
    }
}
