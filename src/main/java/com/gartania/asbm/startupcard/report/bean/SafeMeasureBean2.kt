/*
 * Extends ResponseDefaultBean with an optional, Serializable data record nesting
 * ResponseSafetyMeasuresBean2 entries.
 */
package com.gartania.asbm.startupcard.report.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

data class SafeMeasureBean2(
    var data: DataBean? = null
) : ResponseDefaultBean(), Serializable {

    /**
     * Except items, which defaults to null, every property must be passed to the constructor.
     */
    data class DataBean(
        var id: String,
        var name: String,
        var items: List<ResponseSafetyMeasuresBean2.DataBean>? = null,
        var isSelected: Boolean,
        var isExpanded: Boolean
    ) : Serializable
}
