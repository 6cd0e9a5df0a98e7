/*
 * Models a response whose optional data holds an analysis person, update time and nullable list of
 * analysis entries; every nested class is Serializable so the whole tree serializes.
 */
package com.veldelia.safe.safecollege.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean

import java.io.Serializable
import java.util.ArrayList

data class WorkSafeAnalyticalStatementBean(var data: DataBean? = null) :
    ResponseDefaultBean(), Serializable {

    data class DataBean(
        var analysis_person: String,
        var update_time: String,
        var analysis: ArrayList<AnalysisBean>? = null
    ) : Serializable {

        /**
         * Since isExpanded is a constructor property, it counts in equals, hashCode and copy
         * alongside the content fields.
         */
        data class AnalysisBean(
            var id: String,
            var step: String,
            var consequence: String,
            var measures: String,
            var sign: String,
            var analysis_people_type_name: String,
            var isExpanded: Boolean
        ) : Serializable
    }

}
