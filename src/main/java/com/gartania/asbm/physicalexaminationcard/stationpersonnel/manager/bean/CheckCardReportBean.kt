/*
 * Nested data classes model a check card report: one risk point with its analysis unit, a list of
 * entries, each holding child groups and device point readings. Selection and expansion flags sit
 * beside the data, and every class is Serializable.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.PhysicaCotentlListModel
import java.io.Serializable

/**
 * data defaults to null, so readers must handle a report with no payload.
 */
data class CheckCardReportBean(
    var data:DataBean?=null
):ResponseDefaultBean(),Serializable{
    data class DataBean(
        var risk_point_id:String,
        var risk_point_name:String,
        var analysis_unit_name:String,
        var list:MutableList<ListBean>?=null,
        var num:String):Serializable{
        /**
         * Expanded and isDevicesSelected default to true, while isSelected must always be passed
         * in; child and device_point_info default to null.
         */
        data class ListBean(
            var type:String,
            var device_id:String,
            var name:String,
            var child:MutableList<ChildBean>?=null,
            var Expanded:Boolean =true,
            var isSelected:Boolean,
            var device_point_info:List<DevicePointInfoBean>?=null,
            var isDevicesSelected:Boolean = true):Serializable {
            /**
             * child holds PhysicaCotentlListModel.DataBean items and defaults to null.
             */
            data class ChildBean(
                var child:List<PhysicaCotentlListModel.DataBean>?=null,
                var num:String,
                var name:String,
                var type:String,
                var Expanded:Boolean =true,
                var isSelected:Boolean):Serializable
            /**
             * All three values are kept as plain strings, with no parsing of the range or the run
             * data.
             */
            data class DevicePointInfoBean(var param_range:String,var run_data:String,var run_status:String)
                :Serializable
        }
    }
}
