/*
 * Describes a nested response shape: an outer bean holding an optional DataBean, which carries a
 * count, a listRows string and an optional list of ListBean rows, each with an optional list of
 * ItemBean entries that may hold picture strings. Every level implements Serializable, so the
 * whole object graph can go through Java serialization; a non-serializable field added at any
 * level would make that fail with NotSerializableException.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable
import java.util.ArrayList

/**
 * data may be null, so readers must check it before reaching count or list; the generated equals
 * and hashCode cover only this constructor property, not fields inherited from
 * ResponseDefaultBean.
 */
data class HiddenTroubleCheckCardListBean(
    var data: DataBean? = null
) : ResponseDefaultBean(), Serializable {

    /**
     * Only list is nullable with a default; count and listRows have no defaults, so every
     * constructor call must supply them.
     */
    data class DataBean(
        var count: Int,
        var listRows: String,
        var list: ArrayList<ListBean>? = null
    ) : Serializable {

        /**
         * Every property except item lacks a default and must be passed on construction;
         * isSelected is a mutable non-null Boolean held on each row, and copy() carries its
         * current value over.
         */
        data class ListBean(
            var check_card_name: String,
            var check_id: String,
            var company_id: String,
            var create_time: String,
            var tibao_user: String,
            var id: String,
            var item: List<ItemBean>? = null,
            var rel_id: String,
            var rel_type: String,
            var update_time: String,
            var risk_level: String,
            var check_object: String,
            var existing_problem: String,
            var threat_level: String,
            var threat_name: String,
            var user_id: String,
            var user_name: String,
            var isSelected: Boolean
        ) : Serializable {

            /**
             * pics is the only nullable field here, so a missing picture list is null rather than
             * empty; can_do is the only Int.
             */
            data class ItemBean(
                var can_do: Int,
                var create_time: String,
                var create_user_id: String,
                var content: String,
                var id: String,
                var item: String,
                var item_id: String,
                var location: String,
                var pics: List<String>? = null,
                var problem: String,
                var status: String,
                var threat_id: String,
                var threat_level: String,
                var threat_name: String,
                var user_name: String,
                var update_time: String,
                var has_del: String,
                var overdue_status: String,
                var issue_type_name: String
            ) : Serializable
        }
    }
}
