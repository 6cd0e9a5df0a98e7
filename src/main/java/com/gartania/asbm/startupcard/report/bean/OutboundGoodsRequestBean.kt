/*
 * Models an outbound record for a hazardous chemical: a wrapper holding one optional DataBean with
 * shipment, carrier, driver, escort and consignee details, whose optional batch_info list splits
 * the shipment into BatchInfoBean entries by batch and warehouse location. Every level implements
 * Serializable so the whole object graph can be serialized together.
 */
package com.gartania.asbm.startupcard.report.bean

import java.io.Serializable

data class OutboundGoodsRequestBean constructor(
    var data: DataBean? = null,
) : Serializable {

    /**
     * A plain class, not a data class, so two instances are equal only when they are the same
     * object. Only batch_info, merchandise_id and mcds_type have defaults and may be left out when
     * constructing it.
     */
    class DataBean(
        var outbound_type: Int, // 操作类型
        var outbound_time: String, // 出库时间
        var bar_code: String, // 危化品条形码
        var batch_code: String, // 出库批次编码
        var batch_info: ArrayList<BatchInfoBean>? = null,
        var amount: Float, // 出库量
        var way_bill_code: String, // 运单编号
        var carrier_name: String, // 承运单位名称
        var carrier_plate_number: String, // 车牌号
        var carrier_plate_type: Int, // 车牌颜色
        var carrier_container_number: String, // 运输车箱号
        var carrier_driver_name: String, // 驾驶员姓名
        var carrier_driver_idcard: String, // 驾驶员身份证号码
        var escort: String, // 押运员
        var escort_idcard: String, // 押运员身份证号
        var consignee_name: String, // 收货单位
        var consignee_address: String, // 收货单位地址
        var merchandise_id: String? = null, // 危化品id
        var mcds_type: String? = null, // 委托模式
    ) : Serializable {
        /**
         * Each entry records one batch's outbound amount and where it sits: warehouse, area and
         * location.
         */
        class BatchInfoBean(
            var batch_code: String, // 批次编号
            var amount: Float, // 出库量
            var warehouse_type: String, // 仓库类型
            var warehouse_code: String, // 仓库编号
            var warehouse_area_code: String, // 分区编号
            var location_code: String // 仓位编号
        ) :
            Serializable
    }
}
