/*
 * Models a paged response whose optional DataBean holds page size, total and an optional list of
 * task rows carrying device, person, time and status fields, with every value, numbers included,
 * kept as String.
 */
package com.gartania.asbm.startupcard.report.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean

import java.io.Serializable

data class MaintainTaskListBean(
    var data:DataBean ?=null
) : ResponseDefaultBean() ,Serializable {
    /**
     * Each nested level implements Serializable because serializing the outer bean also writes
     * every DataBean and ListBean it reaches, and one non-serializable member would make that
     * fail.
     */
    data class DataBean(
        var page_size: String,
        var list: List<ListBean>?=null,
        var total: String
    ):Serializable{
        data class ListBean(
            var task_id: String,
            var task_name: String,
            var task_serial_number: String,
            var device_name: String,
            var device_serial_number: String,
            var device_area: String,
            var dev_plan_id: String,
            var person_id: String,
            var status: String,
            var start_time: String,
            var end_time: String,
            var check_status: String,
            var check_button: String
        ):Serializable
    }
}
