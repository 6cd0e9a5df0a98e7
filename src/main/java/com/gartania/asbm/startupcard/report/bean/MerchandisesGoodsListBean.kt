/*
 * Models a response whose optional DataBean holds a total and an optional list of merchandise rows
 * with trace fields; these nested classes are plain classes, so the outer data class compares its
 * DataBean by reference.
 */
package com.gartania.asbm.startupcard.report.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean

import java.io.Serializable

data class MerchandisesGoodsListBean(
    var data:DataBean ?=null
) : ResponseDefaultBean() ,Serializable {

    class DataBean(
        var list: List<ListBean>? = null,
        var total: String
    ):Serializable{

        /**
         * Every field is nullable with a null default except isSelected, the only non-String
         * field, which each caller must always pass.
         */
        class ListBean(
            var id: String? = null,
            var merchandise_name: String? = null,
            var merchandise_spec: String? = null,
            var unit_count: String? = null,
            var unit: String? = null,
            var trace_batch_id: String? = null,
            var trace_url_unicode: String? = null,
            var trace_url_md5: String? = null,
            var amount: String? = null,
            var trace_merchandise_id: String? = null,
            var inner_merchandise_id: String? = null,
            var mcds_type: String? = null,
            var isSelected: Boolean
        ):Serializable

    }
}
