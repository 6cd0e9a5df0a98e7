/*
 * Models a response holding one exam record: an optional payload on top of the fields inherited
 * from ResponseDefaultBean, with nested classes for exam details and scoring rules. Every class in
 * the tree implements Serializable, so the whole object graph can be serialized.
 */
package com.veldelia.safe.safecollege.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

/**
 * data defaults to null, so readers must null-check it. Generated equals and hashCode compare only
 * data, not the inherited fields.
 */
data class StartExamListBean(
    var data: DataBean? = null
) : ResponseDefaultBean(),Serializable {
    /**
     * No field has a default, so every value must be supplied. Scores, counts and times are
     * Strings, while flags and status are Ints.
     */
    data class DataBean(
        var company_id: String,
        var created_at: String,
        var end_time: String,
        var group_id: String,
        var id: String,
        var is_abort: Int,
        var is_miss: Int,
        var is_pass: Int,
        var name: String,
        var paper_id: String,
        var partment: String,
        var pass_score: String,
        var rules: List<RuleBean>,
        var schedule_id: String,
        var schedule_name: String,
        var self_commit: String,
        var start_time: String,
        var status: Int,
        var submit_time: String,
        var time: String,
        var total_number: String,
        var total_score: String,
        var update_at: String,
        var user_id: String,
        var user_score: String,
        var user_start_time: String
    ):Serializable {
        /**
         * Each rules entry pairs a number and score, both Strings, with an Int type.
         */
        data class RuleBean(
            var number: String,
            var score: String,
            var type: Int
        ):Serializable
    }
}
