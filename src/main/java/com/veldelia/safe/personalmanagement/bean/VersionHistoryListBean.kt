/*
 * Models a response whose nullable data pairs a nullable list of version entries with a total
 * count, and every level implements Serializable.
 */
package com.veldelia.safe.personalmanagement.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable
import java.util.ArrayList

data class VersionHistoryListBean(
    var data: DataBean? = null,
) : ResponseDefaultBean(), Serializable {
    data class DataBean(
        var list: List<ListBean>? = null,
        var total: Int,
    ) : Serializable {
        /**
         * isExpanded is a mutable flag kept beside the other fields; msg is the only nullable
         * field here and defaults to null.
         */
        data class ListBean(
            var id: String,
            var version: String,
            var create_time: String,
            var msg: ArrayList<String>? = null,
            var isExpanded: Boolean,
        ) : Serializable
    }
}
