/*
 * Models a response carrying a nullable list of exam history entries, serializable together with
 * its nested entry type.
 */
package com.veldelia.safe.safecollege.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

data class ExamHistoryListBean(
    var data: List<DataBean>?= null
) : ResponseDefaultBean(), Serializable {

    /**
     * Times and score stay raw strings; nothing here parses them.
     */
    data class DataBean(
        var id: String,
        var final_name: String,
        var user_start_time: String,
        var submit_time: String,
        var user_id: String,
        var user_score: String,
        var is_pass: Int
    ) : Serializable
}
