/*
 * Models a paged response of goods-movement records. The outer bean adds a nullable data payload
 * to what ResponseDefaultBean provides. The payload carries total and page_size plus an optional
 * list of records, each holding warehouse, location, merchandise, carrier and time values beside a
 * selection flag. Every level implements Serializable, so the whole tree can go through Java
 * serialization.
 */
package com.gartania.asbm.startupcard.report.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

/**
 * data defaults to null, so callers must check it before reading the page. Only data takes part in
 * the generated equals and hashCode, since inherited fields sit outside the primary constructor.
 */
data class ChemicalsSendGoodsRecordBean(var data: DataBean? = null) : ResponseDefaultBean(), Serializable {

    /**
     * total and page_size are strings, so paging arithmetic needs a conversion first. A null list
     * is distinct from an empty one.
     */
    data class DataBean(var total:String,
    var page_size:String,
    var list: List<ListBean>? = null):Serializable{

        /**
         * As a plain class, not a data class, records compare by identity. isSelected has no
         * default and must be passed when constructing.
         */
        class ListBean(var id: String,//入仓单id
                       var warehouse_type: String,
                       var warehouse_code: String,
                       var to_warehouse_code: String,
                       var from_warehouse_code: String,
                       var warehouse_area_code: String,
                       var to_warehouse_area_code: String,
                       var from_warehouse_area_code: String,
                       var location_code: String,
                       var to_location_code: String,
                       var from_location_code: String,
                       var merchandise_id: String,
                       var merchandise_name: String,
                       var merchandise_spec: String,
                       var trace_merchandise_id: String,//溯源物品id
                       var bar_code: String,//条码
                       var batch_code: String,//批次号
                       var amount: String,//数量
                       var tank_operate_mount: String,//小表值
                       var level_change: String,//液位值变化值
                       var level_change_percent: String,//液位变化率
                       var inbound_type: String,//入库类型
                       var outbound_type: String,//出库类型
                       var way_bill_code: String,//运输单号
                       var carrier_name : String,//承运商名称
                       var carrier_plate_number: String,//车牌号
                       var carrier_plate_type: String,//车牌类型
                       var carrier_container_number: String,//车厢号
                       var carrier_driver_name: String,//司机
                       var carrier_driver_idcard: String,//身份证
                       var escort: String,//押运员
                       var escort_idcard: String,//押运员身份证
                       var flag: String,//是否归档
                       var update_time: String,
                       var create_time: String,
                       var inbound_time: String,//入库时间
                       var outbound_time: String,//出库时间
                       var transfer_time: String,//转库时间
                       var isSelected:Boolean
                       ) : Serializable {

        }
    }


}
