/*
 * Models a response whose nullable data holds the content, time and user id and name of one
 * explanation, all as non-null strings.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

data class UnReportInstructionsBean(
    var data: DataBean? = null,
) : ResponseDefaultBean(), Serializable {

    data class DataBean(
        var explain_content: String,
        var explain_time: String,
        var explain_user_id: String,
        var explain_user_name: String,
    ) : Serializable
}
