package com.veldelia.safe.safecollege.bean

import java.io.Serializable
import java.util.ArrayList

/**
 * 考试成绩
 *
 * */
data class ExamScoreDetailRequestBean(
        var schedule_id:String,//考试ID
        var schedule_start_time: String,
        var user_ids:ArrayList<String>? = null
):Serializable
