/*
 * Holds an inventory summary response: a nullable DataBean holding a nullable list of ListBean
 * rows plus a total.
 */
package com.gartania.asbm.startupcard.report.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

/**
 * 化学品盘库汇总列表bean
 */
data class ChemicalsInventoryListBean(
    var data: DataBean? = null
)  : ResponseDefaultBean(), Serializable{

    /**
     * This is a plain class, so equals compares identity; total is a String, not a number.
     */
    class DataBean(
        var list: List<ListBean>? = null,
        var total: String, //总数
        var warehouse_type: String,
    ) : Serializable {
        /**
         * Every row field is a required String with no default.
         */
        class ListBean(
            var amount: String,
            var id: String,
            var location_code: String,
            var merchandise_id: String,
            var tank_code: String,
            var tank_group_code: String,
            var temp_warehouse_code: String,
            var trace_merchandise_id: String,
            var warehouse_code: String,
            var warehouse_area_code: String,
        ) : Serializable
    }
}
