/*
 * Models a response that adds one optional nested record of string and integer fields to what
 * ResponseDefaultBean already carries.
 */
package com.veldelia.safe.safecollege.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

/**
 * data defaults to null, so the bean can be built with no record and callers must null-check it
 * before reading fields.
 */
data class ExamScoreBean(var data: DataBean?=null ) : ResponseDefaultBean(), Serializable {
    /**
     * DataBean implements Serializable itself because serializing the outer bean also serializes
     * this nested object.
     */
    data class DataBean(
            var all: String,
            var company_id: String,
            var diff_time: String,
            var id: String,
            var is_abort: Int,
            var is_miss: Int,
            var is_pass: Int,
            var tips: Int,
            var right: String,
            var start_time: String,
            var submit_time: String,
            var user_score: String,
            var user_start_time: String,
            var user_id: String,
            var paper_user_id: String,
            var schedule_id: String,
            var wrong: String,
            var from:String
    ):Serializable
}
