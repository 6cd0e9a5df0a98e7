/*
 * Models a chemicals query response whose nullable data entry describes one merchandise item, with
 * amount kept as a String and optional unit details, serializable at every level.
 */
package com.gartania.asbm.startupcard.report.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean

import java.io.Serializable

data class ChemicalsQueryInfoListBean(
    var data: DataBean? = null
) : ResponseDefaultBean(),Serializable {
    class DataBean(
        var id: String,
        var mcds_type: String,
        var merchandise_name: String,
        var trace_batch_id: String,
        var merchandise_spec: String,
        var trace_url_unicode: String,
        var trace_url_md5: String,
        var amount: String,
        var trace_merchandise_id: String,
        var merchandise_info: MerchandiseInfoBean? = null
    ) : Serializable {
        /**
         * Both fields are nullable with null defaults, so an instance can be built with no
         * arguments.
         */
        class MerchandiseInfoBean(
            var unit_count: String? = null,
            var unit: String? = null
        ) : Serializable
    }
}
