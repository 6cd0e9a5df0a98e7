/*
 * Response listing sign persons, where each entry carries a name, a signature URL and an is_delete
 * flag.
 */
package com.gartania.asbm.startupcard.report.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

data class SignPersonBean(
    var data: MutableList<DataBean>? = null
) : ResponseDefaultBean(), Serializable {
    data class DataBean(
        var name: String,
        var sign_url: String,
        var is_delete: Boolean
    ) : Serializable
}
