/*
 * Holds a serializable response whose data carries two counts and a tree of items, each item
 * nesting further items through its child list.
 */
package com.gartania.asbm.personmanage.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

data class ManagerMeasuresListBean(
        var data: DataBean? = null

) : ResponseDefaultBean(), Serializable {
    data class DataBean(
        var count: Int,
        var listRows: Int,
        var list: MutableList<ListBean>? = null
    ) : Serializable {
        /**
         * Child is null or a list of this same type, so items can nest to any depth.
         */
        data class ListBean(
            var id: String,
            var name: String,
            var child: MutableList<ListBean>? = null,
            var risk_analyse_unit_category_id: String,
            var Expanded: Boolean,
            var isSelected: Boolean
        ) : Serializable

    }
}
