/*
 * Holds the fields sent when adding or updating an exam arrangement. group_ids starts as an empty
 * list, while schedule_courses_ids and the loop make-up data stay null until set.
 */
package com.veldelia.safe.safecollege.bean

import java.io.Serializable

class AddOrUpdateExamArrangeCommitBean : Serializable {
    var id: String = ""
    var company_id: String = ""
    var name: String = ""
    var paper_id: String = ""
    var group_ids: List<String> = ArrayList()
    var start_time: String = ""

    var end_time: String = ""
    var pass_score: Int = 0
    var time: Int = 0
    var is_make_up_circle: Int = 0
    var schedule_courses_ids: ArrayList<String>? = null

    /**
     * 循环补考 补考循环数据
     */
    var make_up: List<LoopExamBean.DataBean>? = null
}
