/*
 * Models a response whose nullable data holds a nullable list of unbind records, nested three
 * levels deep, with each level implementing Serializable.
 */
package com.veldelia.safe.personalmanagement.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

data class UnbindHistoryListBean(
    var data: DataBean? = null,
) : ResponseDefaultBean(), Serializable {
    data class DataBean(
        var list: List<ListBean>? = null,
    ) : Serializable {
        /**
         * Each record field is non-null and has no default, so every value must be supplied when a
         * record is built; status is the only numeric field.
         */
        data class ListBean(
            var account: String,
            var bound_time: String,
            var contact: String,
            var device_name: String,
            var id: String,
            var rel_unbind_time: String,
            var status: Int,
            var unbind_reason: String,
            var unbind_time: String,
            var user_id: String,
        ) : Serializable
    }
}
