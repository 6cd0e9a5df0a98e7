/*
 * Wraps an exam score detail response: the fields inherited from ResponseDefaultBean plus an
 * optional DataBean payload, which defaults to null. Both classes implement Serializable, so the
 * whole result, payload included, can go through Java serialization.
 */
package com.veldelia.safe.safecollege.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean

import java.io.Serializable

/**
 * 考试成绩
 *
 * */
data class ExamScoreDetailBean(
        var data: DataBean? = null): ResponseDefaultBean(), Serializable
{


    // Holds no defaults, so every field must be supplied. The is_abort, is_miss and is_pass fields
    // are Ints, but the scores and counts are Strings, so they need parsing before any arithmetic.
    data class DataBean (
            var question_number:String,
            var diff_time:String,
            var id:String,
            var name:String,
            var partment:String,
            var schedule_id:String,
            var schedule_name:String,
            var is_abort:Int,
            var is_miss:Int,
            var is_pass:Int,
            var right_count:String,
            var start_time:String,
            var end_time:String,
            var paper_name:String,
            var schedule_time:String,
            var pass_score:String,
            var user_score:String,
            var submit_time:String,
            var user_start_time: String,
            var wrong_count:String,
            var total_score: String,
            var from:String
    ):Serializable

}
