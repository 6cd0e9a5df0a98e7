/*
 * Models a response whose data holds one hidden-trouble report: identity, author, department,
 * submission status, optional signatures and optional SaveSnapRiskBean entries.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import com.veldelia.safe.personalmanagement.bean.SaveSnapRiskBean

import java.io.Serializable

class EditHiddenTroubleReportBean :ResponseDefaultBean(),Serializable {

    var data: DataBean? = null

    /**
     * Only sign and threats have defaults, so every other field must be given at construction, and
     * equality compares all eleven fields.
     */
    data class DataBean(
            var id: String,

            var user_id: String,

            var nickname:String,

            var department: String,

            var company_id: String,

            var created_at: String,

            var name: String,

            var author: String,

            var sign: List<String>? = null,

            var submit_status: String,

            var threats: List<SaveSnapRiskBean>? = null
    ) : Serializable
}
