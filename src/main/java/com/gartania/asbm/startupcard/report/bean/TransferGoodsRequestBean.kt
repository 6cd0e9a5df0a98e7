/*
 * Holds the request payload for moving an amount of one barcoded item from a source warehouse,
 * area and location to a target one.
 */
package com.gartania.asbm.startupcard.report.bean

import java.io.Serializable

/**
 * 管理汇报设备流转提交
 */
data class TransferGoodsRequestBean(
    var data: DataBean? = null
) : Serializable {
    /**
     * Every field must be supplied at construction; amount is a Float, so fractional quantities
     * are allowed.
     */
    class DataBean(
        var warehouse_type: Int,
        var from_warehouse_code: String,
        var from_warehouse_area_code: String,
        var from_location_code: String,
        var to_warehouse_code: String,
        var to_warehouse_area_code: String,
        var to_location_code: String,
        var bar_code: String,
        var amount: Float
        ) :  Serializable
}
