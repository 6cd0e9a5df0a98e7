/*
 * Extends ResponseDefaultBean with an optional data record that nests a list of
 * ResponseSafetyMeasuresBean entries, and every level is Serializable.
 */
package com.gartania.asbm.startupcard.report.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

data class SafeMeasureBean(
    var data: DataBean? = null
) : ResponseDefaultBean(), Serializable {

    /**
     * Only safety_measure has a default (null); every other property is non-null and must be
     * passed to the constructor.
     */
    data class DataBean(
        var id: String,
        var name: String,
        var company_id: String,
        var user_id: String,
        var type: String,
        var second_type: String,
        var safety_measure: List<ResponseSafetyMeasuresBean.DataBean>? = null,
        var is_default: String,
        var create_time: String,
        var update_time: String,
        var isSelected: Boolean,
        var isExpanded: Boolean
    ) : Serializable
}
