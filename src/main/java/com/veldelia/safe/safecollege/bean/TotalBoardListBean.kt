/*
 * Holds a response whose data carries one page of entries, with a total count and page size; each
 * entry holds one schedule's all, join, miss and pass counts.
 */
package com.veldelia.safe.safecollege.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

data class TotalBoardListBean(
        var data: DataBean? = null
) : ResponseDefaultBean(), Serializable {
    /**
     * Nested beans are Serializable too, because Java serialization of the outer bean fails on any
     * field value that is not serializable.
     */
    data class DataBean(
            var total_count: Int,
            var list: MutableList<ListBean>? = null,
            var page_size: Int
    ) : Serializable {
        data class ListBean(
                var company_id: String,
                var schedule_id: String,
                var start_time: String,
                var all_count: String,
                var join_count: String,
                var miss_count: String,
                var id: String,
                var name: String,
                var partment: String,
                var pass_count: String,
                var pass_percent: Int,
                var day: String,
                var total_count: String,
                var user_id: String
        ) : Serializable
    }
}
