/*
 * Wraps a paged response on top of the shared default response fields; its list reuses drill
 * assessment entries.
 */
package com.gartania.asbm.emergencymanager.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

data class ActionInfoList(
        var data: DataBean? = null
) : ResponseDefaultBean(), Serializable {


    /**
     * Counts arrive as strings, and the list may stay null.
     */
    data class DataBean(
            var total_count: String,
            var page_size: String,
            var list: MutableList<DrillAssessmentBean.DataBean>? = null
    ) : Serializable
}
