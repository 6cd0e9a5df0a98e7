/*
 * Data classes holding a paged list of entry/exit log records, each record carrying event,
 * personnel, tool and signature details. Every nested class implements Serializable, so the whole
 * tree from the response down to each signature can be serialized together.
 */
package com.gartania.asbm.personmanage.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

/**
 * data is nullable and defaults to null, so callers must handle a response without it.
 */
data class EntryExitLogListBean(
    var data: DataBean? = null
) : ResponseDefaultBean(),Serializable {
    /**
     * Unlike list, count and total_pages are non-nullable and have no defaults.
     */
    data class DataBean(
        var count: Int,
        var list: List<ListBean>? = null,
        var total_pages: Int
    ) : Serializable {
        data class ListBean(
            var event_time: String,
            var entry_exit_category: String,
            var entry_exit_category_text: String,
            var entry_exit_type: String,
            var entry_exit_type_text: String,
            var personnel_names: String,
            var personnel_quantity: String,
            var tool_equipment_name: String,
            var tool_equipment_code: String,
            var quantity_carried_returned: String,
            var reason: String,
            var supervisor_signatures: ArrayList<SignPersonBean>? = null,
            var other_signatures: ArrayList<SignPersonBean>? = null,
            var created_at: String,
            var created_user_name: String,
            var updated_at: String,
            var event_time_formatted: String,
            var isExpanded: Boolean
        ) : Serializable {
            /**
             * Shared by both supervisor_signatures and other_signatures.
             */
            data class SignPersonBean(
                var user_name:String,
                var signature:String
            ):Serializable
        }
    }
}
