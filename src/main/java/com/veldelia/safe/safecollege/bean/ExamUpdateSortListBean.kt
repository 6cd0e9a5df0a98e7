/*
 * Holds a response whose nullable list pairs old_ and new_ question fields with Int counters; each
 * nested class implements Serializable so the list's contents can be serialized with the outer
 * bean.
 */
package com.veldelia.safe.safecollege.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

/**
 * data defaults to null, so callers must handle a missing list; generated equals and copy cover
 * only data, not inherited ResponseDefaultBean fields.
 */
public data class ExamUpdateSortListBean(
    var data: List<DataBean>? = null
): ResponseDefaultBean(), Serializable {

    public data class DataBean(
        var id: String,
        var name: String,
        var update_all: Int,
        var update_question: Int,
        var update_answer: Int,
        var question_replace: Int,
        var update_fail: Int,
        var delete_question: Int,
        var not_update: Int,
        var old_type: String,
        var score: String,
        var old_question: String,
        var old_answer: String,
        var old_answer_options: List<AnswerOption>,
        var new_type: String,
        var new_question: String,
        var new_answer: String,
        var new_answer_options: List<AnswerOption>
    ): Serializable {
        /**
         * Both option lists in DataBean hold these, so a non-serializable field here would make
         * serializing the bean fail.
         */
        public data class AnswerOption(
            var option: String,
            var value: String,
            var isSelected: Boolean,
            var status: Int
        ) : Serializable
    }
}
