/*
 * Wraps a response payload whose optional data lists entries, each a name with an optional list of
 * sign_url strings.
 */
package com.gartania.asbm.startupcard.report.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

data class AddMultipleSignPersonBean(
        var data: List<DataBean>? = null
) : ResponseDefaultBean(), Serializable {
    data class DataBean(
            var name: String,
            var sign_url: ArrayList<String>? = null
    ) : Serializable {

    }
}
