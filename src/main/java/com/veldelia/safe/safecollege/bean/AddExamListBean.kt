/*
 * Holds an exam paper response: the inherited response fields plus a nullable data object. That
 * object carries the paper header, its rules and its questions, which reuse the start-exam
 * question bean. Each nested class is also Serializable, because serializing the outer object
 * fails on any field whose value is not.
 */
package com.veldelia.safe.safecollege.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

class AddExamListBean : ResponseDefaultBean(), Serializable {

    /**
     * data : paper, paper_rules, paper_questions
     */
    var data: DataBean? = null

    data class DataBean(
            /**
             * id, company_id, name, number, score, created_at
             */
            var paper: PaperBean? = null,
            var paper_rules: List<PaperRulesBean>? = null,
            /**
             * to_judge, to_choice, multi_choice, to_write
             */

            var paper_questions: StartExamQuestionListBean.DataBean? = null
    ) : Serializable {

        data class PaperBean(
                var id: String,
                var company_id: String,
                var name: String,
                var number: String,
                var score: String,
                var created_at: String
        ) : Serializable


        /**
         * Every field has a default, so a rule can be built with no arguments. categoryName is
         * filled in by business code rather than by the response, and position starts at -2 until
         * an item id is set.
         */
        data class PaperRulesBean(
                var id: String = "",
                var paper_id: String = "",
                var number: Int = 0,
                var score: Int = 0,
                var type: Int = 0,
                var sort: Int = 0,
                var created_at: String = "",
                var category_list: ArrayList<ChooseQuestionBankBean.DataBean.ListBean>? = null,
                var category_ids:String = "",
                var categoryName:String = "",//业务添加
                var position:Int = -2 //item的唯一id
        ) : Serializable
    }
}
