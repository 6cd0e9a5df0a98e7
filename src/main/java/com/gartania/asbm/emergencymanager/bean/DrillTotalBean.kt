/*
 * Wraps a response that lists, per category, a count string and a pass flag, on top of the shared
 * default response fields.
 */
package com.gartania.asbm.emergencymanager.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

data class DrillTotalBean(
        var data: MutableList<DataBean>? = null
) : ResponseDefaultBean(), Serializable {
    data class DataBean(
            var category: String,
            var count: String,
            var pass: Boolean
    ) : Serializable
}
