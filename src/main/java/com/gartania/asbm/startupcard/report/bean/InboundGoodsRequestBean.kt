/*
 * Holds one inbound goods request: the wrapper's optional data carries the record's warehouse
 * location, goods identity, batch, quantity, waybill and carrier details. Every field of the inner
 * class must be given, since none has a default.
 */
package com.gartania.asbm.startupcard.report.bean

import java.io.Serializable

data class InboundGoodsRequestBean(
    var data: DataBean? = null,
) : Serializable {
    /**
     * A plain class rather than a data class, so equals and toString fall back to identity and the
     * default form.
     */
    class DataBean(
        var inbound_type: Int,
        var inbound_time: String,
        var warehouse_type: Int,
        var warehouse_code: String,
        var warehouse_area_code: String,
        var location_code: String,
        var bar_code: String,
        var batch_code: String,
        var amount: Float,
        var way_bill_code: String,
        var carrier_name: String,
        var carrier_plate_number: String,
        var carrier_plate_type: Int,
        var carrier_container_number: String,
        var carrier_driver_name: String,
        var carrier_driver_idcard: String,
        var escort: String,
        var escort_idcard: String,
        var merchandise_id: String,
        var mcds_type: String,
    ) : Serializable
}
