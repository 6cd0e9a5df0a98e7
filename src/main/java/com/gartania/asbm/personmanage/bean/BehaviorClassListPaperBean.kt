/*
 * Holds one page of behavior classes inside a ResponseDefaultBean response, with page_size and
 * total_count kept as strings and a list that may be null.
 */
package com.gartania.asbm.personmanage.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

data class BehaviorClassListPaperBean(var data: DataBean? = null) : ResponseDefaultBean(),
    Serializable {

    data class DataBean(
        /**
         * page_size
         * list : items with id, name and isSelected
         * total_count
         */
        var page_size: String,
        var list: List<ListBean>? = null,
        var total_count: String
    ) : Serializable {
        /**
         * isSelected is a var, so selection can be changed on the item in place.
         */
        data class ListBean(var id: String, var name: String, var isSelected: Boolean) :
            Serializable
    }
}
