/*
 * Serializable model of a paged response listing emergency or warning reports. The top-level bean
 * wraps a nullable DataBean. DataBean carries the paging counts and a list of ListBean rows. Each
 * row can nest warning users, a device record from RealTimeVideoListBean and a DgkBean.
 */
package com.gartania.asbm.personmanage.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import com.veldelia.safe.safecollege.bean.RealTimeVideoListBean
import java.io.Serializable

/**
 * As a data class, its generated equals, hashCode and copy use only the primary-constructor
 * property data, so inherited ResponseDefaultBean state is ignored when comparing two instances.
 */
data class ReportEmergencyListBean(
    var data: DataBean? = null,
) : ResponseDefaultBean(), Serializable {
    /**
     * The list defaults to null, so readers get null rather than an empty list when no rows are
     * supplied; total_count and total are kept as separate values.
     */
    data class DataBean(
        var total_count: Int,
        var total: Int,
        var list: MutableList<ListBean>? = null,
        var page_size: Int
    ):Serializable {
        /**
         * Only warning_user, device_info and dgk have defaults, so building a row directly
         * requires every other argument. Flags such as is_overtime and remove_status are strings,
         * so they are compared as "1" or "0" text, while status and in_flag are Int.
         */
        data class ListBean(
            var id: String,
            var company_id: String,
            var pic: String,
            var area_id: String,
            var type_id: String,
            var status: Int,
            var status_str: String,
            var create_time: String,
            var update_time: String,
            var warning_status: String,
            var warning_id: String,
            var warning_user_id: String,
            var warning_user: ArrayList<WarningUserBean>? = null,
            var warning_user_type: String,
            var warning_workpalce: String,
            var warning_workpalce_id: String,
            var handle_user: String,
            var handle_comment: String,
            var handle_time: String,
            var handle_user_id: String,
            var area: String,
            var type: String,
            var total_deduct_points: String,
            var total_fine: String,
            var remark: String,
            var mod_id: String,
            var user_id: String,
            var value: String,
            var camera_name: String,
            var gas_name: String,
            var is_misreport: String,
            var is_threat: String,
            var is_risk: String,
            var device_info_name: String,
            var device_info_number: String,
            var detection_object: String,//`探测对象`
            var point_name: String,//安全点名称
            var detection_object_unit: String,
            var adr: String,//安全点地址
            var device_point_name: String,//设备位置
            var in_flag: Int,
            var device_info: RealTimeVideoListBean.DataBean.ListBean? = null,
            var time_remaining: String,//处置剩余时间
            var is_overtime: String,//是否超时 1超时 0正常
            var alarm_killer: String,
            var alarm_kill_time: String,
            var alarmNumber: String,//报警号码
            var alarmStatus: String,//0未回复  1 回复
            var deviceIcon: String,
            var deviceId: String,//唯一编号(智能锁存在此字段)
            var deviceName: String,//设备名称
            var deviceSerialNumber: String,//设备编号
            var falseAlarmStatus: String, //误报状态（1:副班长误报中 2:不误报 3:副班长误报忽略）
            var processingStatus: String,//处理状态
            var repairId: String,//工单编号
            var repairPerson: String,//派单人员
            var repairTime: String,//维修时间
            var updateTime: String,//更新时间
            var remove_status: String,//移除状态 0 未移除 1 移除
            var elapsed_status: String,//处置状态 0未处置 1处置，
            var actual_duration: String,//处置总时长
            var dispose_limit: String,//处置时限
            var work_num: String,//作业证编号
            var dgk:DgkBean? = null,//重大风险
            var fence_warning_user: String//逾期报警人
        ):Serializable{
            // One entry of warning_user; it also implements Serializable so a row can be
            // serialized together with it.
            data class WarningUserBean(

                var handle_comment: String,
                var user_id: String,
                var user_name: String,
                var warning_workpalce: String
            ):Serializable

            // Its type, type_id and work_num mirror the row's same-named fields, but nothing here
            // keeps the two in sync.
            data class DgkBean(

                var type: String,
                var type_id: String,
                var work_num: String
            ):Serializable
        }
    }
}
