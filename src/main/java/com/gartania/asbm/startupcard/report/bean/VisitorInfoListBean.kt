/*
 * Models a paged list response, with optional data holding string counts and an optional item
 * list.
 */
package com.gartania.asbm.startupcard.report.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

data class VisitorInfoListBean(
        var data: DataBean? = null
) : ResponseDefaultBean(), Serializable {
    data class DataBean(
            var total_count: String,
            var page_size: String,
            var list: List<ListBean>? = null
    ) : Serializable {
        /**
         * isSelected is a var, so an item's selection can change in place.
         */
        data class ListBean(
                var id: String,
                var item_name: String,
                var isSelected: Boolean
        ) : Serializable
    }
}
