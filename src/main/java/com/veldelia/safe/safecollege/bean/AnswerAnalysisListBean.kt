/*
 * Holds one response whose payload is a single answered question: the correct answer, the user's
 * answer, a correctness flag and its option/value choices, all as mutable fields.
 */
package com.veldelia.safe.safecollege.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean

import java.io.Serializable

/**
 * data defaults to null, so callers must check it before reading. Each nested type is also
 * Serializable, because Java serialization writes the whole object graph.
 */
data class AnswerAnalysisListBean(var data: DataBean? = null) : ResponseDefaultBean(), Serializable {

    data class DataBean(
            var id: String,
            var company_id: String,
            var paper_user_id: String,
            var paper_id: String,
            var schedule_id: String,
            var user_id: String,
            var rule_id: String,
            var group_id: String,
            var question_id: String,
            var question_name: String,
            var answer: String,
            var user_answer: String,
            var created_at: String,
            var update_at: String,
            var type: Int,
            var question: Int,
            var is_correct: String,
            var sort: Int,
            var answer_options: List<AnswerOptionsBean>

    ): Serializable {
        /**
         * One selectable choice, as an option label paired with its value.
         */
        data class AnswerOptionsBean(
                var option: String,
                var value: String
        ): Serializable {

        }

    }
}
