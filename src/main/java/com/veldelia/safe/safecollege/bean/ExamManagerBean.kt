/*
 * Models a paged response whose nullable data holds total count, page size and a nullable list of
 * exam entries, all nested types Serializable.
 */
package com.veldelia.safe.safecollege.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

data class ExamManagerBean(
    var data: DataBean?= null
): ResponseDefaultBean(), Serializable {

    data class DataBean(
        var total_count: Int,
        var page_size: Int,
        var list: List<ListBean>?= null
    ): Serializable {

        /**
         * Because isSelected is a constructor property, it takes part in equals, hashCode and copy
         * like the other fields.
         */
        data class ListBean(
            var id: String,
            var company_id: String,
            var name: String,
            var number: String,
            var score: String,
            var created_at: String,
            var update_at: String,
            var is_change: Int,
            var is_related: Boolean,
            var isSelected: Boolean
        ): Serializable
    }
}
