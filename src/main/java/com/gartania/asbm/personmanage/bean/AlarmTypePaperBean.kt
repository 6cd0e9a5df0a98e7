/*
 * Models a paged response of named entries, each with an id and a selection flag, nested as
 * Serializable classes.
 */
package com.gartania.asbm.personmanage.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

data class AlarmTypePaperBean(
    var data: DataBean? = null,
) : ResponseDefaultBean(), Serializable {
    data class DataBean(
        var page_size: String,
        var list: List<ListBean>? = null,
        var total_count: String,
    ) : Serializable {
        data class ListBean(
            var id: String,
            var name: String,
            var isSelected: Boolean,
        ) : Serializable
    }
}
