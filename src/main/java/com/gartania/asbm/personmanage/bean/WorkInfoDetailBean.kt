/*
 * Holds a parsed response whose payload is one record of sign-offs: advice, signature and
 * sign-time strings for each approving party, seven fixed safety-measure strings and an optional
 * list of itemised measures. Every nested type is Serializable, so the whole object graph can go
 * through Java serialization.
 */
package com.gartania.asbm.personmanage.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

/**
 * Generated equals, hashCode, toString and copy use only data. Fields inherited from
 * ResponseDefaultBean are ignored by them, and are serialized only if that class is itself
 * Serializable.
 */
data class WorkInfoDetailBean(
    var data: DataBean? = null
) : ResponseDefaultBean(), Serializable {

    /**
     * Every property except safety_measure is a non-null String with no default, so all of them
     * must be supplied when constructing.
     */
    data class DataBean(
        var id: String,
        var company_id: String,
        var donggongka_id: String,
        var business_id: String,
        var applicant_advise: String,
        var applicant_signature: String,
        var applicant_sign_time: String,
        var safety_management_department_advise: String,
        var safety_management_department_signature: String,
        var safety_management_department_sign_time: String,
        var safety_management_person_advise: String,
        var safety_management_person_signature: String,
        var safety_management_person_sign_time: String,
        var enterprise_principal_person_advise: String,
        var enterprise_principal_person_signature: String,
        var enterprise_principal_person_sign_time: String,
        var enterprise_principal_person_confirm_advise: String,
        var enterprise_principal_person_confirm_signature: String,
        var enterprise_principal_person_confirm_sign_time: String,
        var safety_measure_first: String,
        var safety_measure_second: String,
        var safety_measure_third: String,
        var safety_measure_fourth: String,
        var safety_measure_fifth: String,
        var safety_measure_sixth: String,
        var safety_measure_seventh: String,
        var safety_measure: ArrayList<SafetyMeasureBean>? = null,
        var created_by: String,
        var created_at: String
    ) : Serializable {
        /**
         * Each item pairs its content with its own signature.
         */
        data class SafetyMeasureBean(
            var id: String,
            var content: String,
            var signature: String
        ) : Serializable
    }
}
