/*
 * Models a paged list of exam update reports alongside the fields inherited from
 * ResponseDefaultBean; all three nested levels implement Serializable, so the whole tree can be
 * serialized together.
 */
package com.veldelia.safe.safecollege.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

data class ExamUpdateReportBean(
    var data: DataBean? = null
) : ResponseDefaultBean(), Serializable {

    /**
     * list can be null rather than empty, so readers must null-check it separately from
     * total_count and page_size.
     */
    data class DataBean(
        var total_count: Int,
        var page_size: Int,
        var list: List<ListBean>? = null
    ) : Serializable {

        data class ListBean(
            var id: String,
            var name: String,
            var question_number: String,
            var update_question: String,
            var update_answer: String,
            var question_replace: String,
            var update_fail: String,
            var delete_question: String,
            var not_update: String,
            var created_at: String,
            var is_change: Int,
            var is_related: Boolean,
            var isSelected: Boolean
        ) : Serializable
    }
}
