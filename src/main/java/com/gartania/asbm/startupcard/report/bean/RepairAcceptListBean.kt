/*
 * Holds the repair-accept list response as nested serializable types: the outer bean wraps one
 * DataBean, which carries a total and a list of ListBean records, each optionally holding
 * worker-hour and form entries. Every nested type implements Serializable, so Java serialization
 * can write the whole tree without a NotSerializableException.
 */
package com.gartania.asbm.startupcard.report.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

/**
 * 维修接单列表
 */
data class RepairAcceptListBean(
    var data: DataBean? = null
) : ResponseDefaultBean(), Serializable {

    /**
     * As a data class, equals, hashCode and copy use both total and repairRequests. The total is
     * kept as a String, not a number, and repairRequests stays null unless a list is supplied.
     */
    data class DataBean (
        var total: String,
        var repairRequests: MutableList<ListBean>? = null
    ) : Serializable {

        /**
         * A plain class rather than a data class, so two records compare by reference. Every
         * String field has no default and must be passed to the constructor. Only isStopMachine
         * has a default (2), and relDgk and workerRecode are the only fields that may be null.
         */
        class ListBean(
            var companyId: String,
            var createUserId: String,
            var createdAt: String,
            var deviceAreaName: String,
            var deviceCategoryName: String,
            var deviceId: String,
            var deviceLevelName: String,
            var deviceName: String,
            var deviceSerialNumber: String,
            var deviceSpecifications: String,
            var faultDescription: String,
            var faultImages: String,
            var faultLevel: String,
            var faultTime: String,
            var faultType: String,//故障类型
            var faultSource: String,//故障来源
            var id: String,
            var isStopMachine: Int = 2,
            var operateUserId: String,
            var orderNumber: String,//工单号
            var relDgk: ArrayList<RelDgkBean>? = null,//表单信息
            var reportName: String,//故障标题
            var reportUserDepartmentName: String,//报修单位
            var reportUserMobile: String,//联系电话
            var reportUserName: String,//联系人
            var status: Int,
            var maintenancePersonId: String, //维修人ID
            var maintenancePersonName: String, //维修人名字
            var checkButton: String, //是否显示复核
            var checkStatus: String, //是否复核
            var updatedAt: String,
            var useCompanyDepartmentName: String,//使用单位部门名称
            var deviceBusinessName: String,//设备业务名
            var deviceProfessionalName: String,//专业
            var deviceUnitName: String,//管理部门名称
            var dispatcherName: String,//接单人
            var maintenanceStartTime: String,//接单时间
            var workOrderSubject: String,//工单标题
            var repairImages: String,//维修前图片
            var repairNotes: String,//维修备注
            var workerRecode: ArrayList<WorkerRecodeBean>? = null,
            var totalHour: String,//维修总时
            var maintenancePersonDepartment: String,//维修人机构ID
            var maintenancePersonDepartmentName: String,//维修人机构名字
            var isSelected: Boolean
        ) : Serializable {

            // One worker's entry in workerRecode, with hours held as a String. The property
            // worker_id keeps its underscore form alongside the camelCase names.
            class WorkerRecodeBean(
                var workerDepartmentName: String,
                var worker_id: String,
                var workerName: String,
                var hours: String
            ) : Serializable

            // One entry of the form information list relDgk, where every field is a non-null
            // String.
            class RelDgkBean(
                var id: String,
                var number: String,
                var secondType: String,
                var type: String,
                var typeId: String
            ) : Serializable
        }
    }
}
