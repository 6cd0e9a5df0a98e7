/*
 * Holds an exam question-list response: an optional payload with a total count, a page size and a
 * list of questions, each carrying its answer options. Every nested class is Serializable, so the
 * whole tree can go through Java serialization together.
 */
package com.veldelia.safe.safecollege.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

/**
 * data defaults to null, so readers must handle a missing payload.
 */
data class StartExamQuestionListBean(
        var data: DataBean? = null
) : ResponseDefaultBean(), Serializable {

    /**
     * total_count and page_size must be supplied, while list may stay null.
     */
    data class DataBean(
            var total_count: Int,
            var list: List<ListBean>? = null,
            var page_size: Int

    ) : Serializable {
        /**
         * Only answer_options has a default; every other field must be given when a ListBean is
         * built.
         */
        data class ListBean(
                var answer: String,
                var answer_options: List<AnswerOption>? = null,
                var company_id: String,
                var created_at: String,
                var group_id: String,
                var id: String,
                var is_correct: Int,
                var paper_id: String,
                var paper_user_id: String,
                var question: String,
                var question_id: String,
                var rule_id: String,
                var schedule_id: String,
                var sort: Int,
                var type: String,
                var score: Int,
                var update_at: String,
                var user_answer: String,
                var user_id: String
        ) : Serializable {

            /**
             * isSelected and status are mutable and part of the data-class equality, so changing
             * either changes equals and hashCode.
             */
            data class AnswerOption(
                    var option: String,
                    var value: String,
                    var isSelected: Boolean,
                    var status: Int
            ) : Serializable
        }
    }

}
