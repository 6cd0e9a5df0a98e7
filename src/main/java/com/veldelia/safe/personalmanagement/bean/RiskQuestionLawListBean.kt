/*
 * Models a paged response: data holds a total count, a page size and an optional list of text
 * entries, each with a selection flag.
 */
package com.veldelia.safe.personalmanagement.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

data class RiskQuestionLawListBean(
    var data: DataBean? = null
) : ResponseDefaultBean(), Serializable {


    data class DataBean(
        var total_count: Int,
        var page_size: Int,
        var list: MutableList<ListBean>? = null
    ) : Serializable {

        data class ListBean(
            var company_id: String,
            var content: String,
            var created_time: String,
            var id: String,
            var update_time: String,
            var user_id: String,
            var isSelected: Boolean
        ) : Serializable
    }
}
