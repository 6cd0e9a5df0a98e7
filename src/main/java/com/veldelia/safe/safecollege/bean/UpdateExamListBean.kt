/*
 * Holds a response whose data is a list of entries, which may be null; each entry has an id,
 * nickname and creation time.
 */
package com.veldelia.safe.safecollege.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

data class UpdateExamListBean(
        var data: List<DataBean>? = null
) : ResponseDefaultBean(), Serializable {
    data class DataBean(
            var id: String,
            var nickname: String,
            var created_at: String
    ) : Serializable
}
