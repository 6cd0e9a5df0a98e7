/*
 * Holds a response payload made of the inherited response fields plus an optional data body, and
 * both levels can be serialized. The body pairs destination storage fields with a from_ prefixed
 * set for the source, and carries merchandise, trace and consignee details as nullable strings,
 * along with two lists of batch entries.
 */
package com.gartania.asbm.startupcard.report.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

/**
 * 送货 - 数据
 */
data class ChemicalsSendGoodsBean(
    var data: DataBean? = null,
) : ResponseDefaultBean(), Serializable {

    /**
     * Unlike the outer type, this is a plain class, so it gets no generated equals or copy.
     * isExpanded has no default and must be passed on every construction, while quantities such as
     * amount and unit_count are kept as strings.
     */
    class DataBean(
        var warehouse_type: String? = null,
        var warehouse_code: String? = null,
        var warehouse_area_code: String? = null,
        var location_code: String? = null,
        var tank_group_code: String? = null,
        var temp_warehouse_code: String? = null,
        var position_desc: String? = null,
        var tank_code: String? = null,
        var merchandise_name: String? = null,
        var merchandise_spec: String? = null,
        var unit_count: String? = null,
        var unit: String? = null,
        var trace_batch_id: String? = null,
        var trace_url_unicode: String? = null,
        var trace_url_md5: String? = null,
        var amount: String? = null,
        var consignee_enterprise_id: String? = null,
        var consignee_enterprise_name: String? = null,
        var is_to_outer: String? = null,
        var receive_purpose: String? = null,
        var trace_merchandise_id: String? = null,
        var from_warehouse_code: String? = null,
        var from_warehouse_area_code: String? = null,
        var from_location_code: String? = null,
        var from_tank_group_code: String? = null,
        var from_tank_code: String? = null,
        var from_temp_warehouse_code: String? = null,
        var from_position_desc: String? = null,
        var merchandise_id: String? = null,
        var mcds_type: String? = null,
        var batch_info: ArrayList<BatchIdListBean.DataBean.ListBean>? = null,
        var outbound_warehouse: ArrayList<BatchIdListBean.DataBean.ListBean>? = null,
        var isExpanded: Boolean,
    ) : Serializable

}
