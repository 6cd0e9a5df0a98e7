/*
 * Holds a paged exam-record list response: the inherited ResponseDefaultBean fields plus a
 * nullable data holder, with every nested class Serializable.
 */
package com.veldelia.safe.safecollege.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

/**
 * 考试记录-列表-bean类
 */
data class ExamRecordListBean(var data: DataBean? = null) : ResponseDefaultBean(), Serializable {

    /**
     * Page size and total count are kept as strings, and list defaults to null.
     */
    data class DataBean(var page_size: String, var total_count: String, var list: List<ListBean>? = null) : Serializable {

        /**
         * isSelected has no default, so every constructor call must pass it.
         */
        data class ListBean(var id: String, var name: String, var partment: String, var start_time: String, var count: Int, var is_miss: Int, var is_pass: Int, var is_goto_score: Int, var user_id: String, var user_score: String,
                            var paper_name: String, var schedule_id: String, var schedule_name: String, var from: String, var isSelected: Boolean) : Serializable
    }
}
