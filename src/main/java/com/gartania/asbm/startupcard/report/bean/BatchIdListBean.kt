/*
 * Holds a paged query result as nested data classes: the outer bean adds an optional DataBean to
 * ResponseDefaultBean, and DataBean carries the page fields and a row list. Every level is
 * Serializable, as Java serialization of the whole tree requires.
 */
package com.gartania.asbm.startupcard.report.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable
import java.util.ArrayList

/**
 * 描述：查询入库关联商品信息 实体类
 */
data class BatchIdListBean(var data: DataBean? = null) : ResponseDefaultBean(), Serializable {
    /**
     * page_size and total are Strings, not numbers; list defaults to null, so callers must handle
     * null as well as empty.
     */
    data class DataBean(
        var page_size: String,
        var list: ArrayList<ListBean>? = null,
        var total: String
    ) : Serializable {
        /**
         * Every field is a required var; because isSelected is part of the data class, toggling it
         * changes equals and hashCode.
         */
        data class ListBean(
            var amount: String,
            var bar_code: String,
            var batch_code: String,
            var inbound_time: String,
            var location_code: String,
            var merchandise_id: String,
            var merchandise_name: String,
            var merchandise_spec: String,
            var specification: String,//规格
            var trace_merchandise_id: String,
            var unit: String,
            var unit_count: String,
            var volume: String,
            var warehouse_area_code: String,
            var warehouse_code: String,
            var warehouse_type: String,
            var isSelected: Boolean
        ) : Serializable
    }
}
