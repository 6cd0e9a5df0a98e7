/*
 * Models a paged maintenance-project response that can be serialized. A wrapper extending
 * ResponseDefaultBean holds an optional DataBean, which carries the page size, the total and the
 * project rows. Each project row can hold its own optional list of spare-part rows.
 */
package com.gartania.asbm.startupcard.report.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

/**
 * data defaults to null, so callers must null-check it before reading the page.
 */
data class MaintainProjectListBean(var data: DataBean? = null) : ResponseDefaultBean(),
    Serializable {
    /**
     * page_size and total are Strings, so they need parsing before any arithmetic, and list may be
     * null rather than empty.
     */
    data class DataBean(var page_size: String, var list: List<ListBean>? = null, var total: String) :
        Serializable {

        /**
         * The nested list defaults to null, so a project without spare parts may have no list at
         * all.
         */
        data class ListBean(
            var id: String,
            var code: String,
            var name: String,
            var part: String,
            var require: String,
            var remark: String,
            var maintain_level_id: String,
            var maintain_level_name: String,
            var is_replaced: String,
            var list: List<ListChildBean>? = null
        ) : Serializable {

            /**
             * Every field is a non-null String, including receive_num, so numeric use requires
             * parsing.
             */
            data class ListChildBean(
                var id: String,
                var receive_num: String,
                var spare_part_attribute: String,
                var spare_part_category: String,
                var spare_part_code: String,
                var spare_part_name: String,
                var specification_model: String,
                var unit: String
            ) : Serializable
        }
    }
}
