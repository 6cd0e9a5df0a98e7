/*
 * Holds a hazard assessment response as nested serializable data classes: a work record and an
 * evaluation sheet with its measures and signers, both nullable under data.
 */
package com.gartania.asbm.startupcard.report.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

/**
 * data defaults to null, so readers must handle a response that carries no payload.
 */
data class HazardAssessBean(var data: DataBean? = null) : ResponseDefaultBean(), Serializable {

    data class DataBean(
        var workInfo: WorkInfoBean? = null,
        var harm_evaluate_sheet: HarmEvaluateSheetBean? = null
    ) : Serializable {
        /**
         * Every property is a non-null String with no default, so all nine values must be supplied
         * on construction.
         */
        data class WorkInfoBean(
            var id: String,
            var workTypeId: String,
            var workName: String,
            var apply_Company_id: String,
            var apply_Company_name: String,
            var execute_section: String,
            var working_start: String,
            var working_end: String,
            var working_detail: String
        ):Serializable
        /**
         * Only measure and sign_person may be null; the is_measure_tpl flag and both times are
         * kept as plain Strings.
         */
        data class HarmEvaluateSheetBean(
            var id: String,
            var measure: List<ResponseSafetyMeasuresBean2.DataBean>? = null,
            var is_measure_tpl: String,
            var measure_tpl_name: String,
            var another_measure: String,
            var sign_person: MutableList<SignPersonBean.DataBean>? = null,
            var create_time: String,
            var update_time: String
        ):Serializable
    }

}
