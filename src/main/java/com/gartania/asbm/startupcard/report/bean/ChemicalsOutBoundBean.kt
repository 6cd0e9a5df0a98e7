/*
 * Models an outbound chemicals response: a nullable data payload holds a list of outbound records
 * and a total. Every level is marked Serializable so the whole object graph can go through Java
 * serialization. A non-serializable type at any level would make that fail.
 */
package com.gartania.asbm.startupcard.report.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean

import java.io.Serializable

/**
 * The generated equals, hashCode and toString cover only data. DataBean is a plain class, so two
 * beans are equal only when they hold the same DataBean instance or both hold null.
 */
data class ChemicalsOutBoundBean(
    var data: DataBean? = null
) : ResponseDefaultBean(),Serializable {
    /**
     * list may be null and defaults to it, while total must always be given, and as a String
     * rather than a number.
     */
    class DataBean(
        var list: List<ListBean>? = null,
        var total: String
    ) : Serializable {
        /**
         * Every field is a non-null val with no default, so each value must be supplied at
         * construction and cannot change later.
         */
        class ListBean(
            val amount: Int,
            val bar_code: String,
            val batch_code: String,
            val carrier_container_number: String,
            val carrier_driver_idcard: String,
            val carrier_driver_name: String,
            val carrier_name: String,
            val carrier_plate_number: String,
            val carrier_plate_type: String,
            val consignee_address: String,
            val consignee_name: String,
            val create_time: String,
            val escort: String,
            val escort_idcard: String,
            val flag: String,
            val from_location_code: String,
            val from_warehouse_area_code: String,
            val from_warehouse_code: String,
            val id: String,
            val inbound_time: String,
            val inbound_type: String,
            val level_change: Int,
            val level_change_percent: Int,
            val location_code: String,
            val merchandise_id: String,
            val outbound_time: String,
            val outbound_type: String,
            val remark: String,
            val tank_operate_mount: Int,
            val to_location_code: String,
            val to_warehouse_area_code: String,
            val to_warehouse_code: String,
            val trace_id: String,
            val trace_merchandise_id: String,
            val transfer_time: String,
            val update_time: String,
            val warehouse_area_code: String,
            val warehouse_code: String,
            val warehouse_type: String,
            val way_bill_code: String
        ) : Serializable
    }
}
