/*
 * Request body for creating or updating an exam paper; each paper rule sets a question type,
 * count, score, category ids and the chosen question-bank items.
 */
package com.veldelia.safe.safecollege.bean

import java.io.Serializable

/**
 * Describe: 新增/更新试卷 ：提交到服务器的bean
 *
 */
class AddOrUpdateExamCommitBean : Serializable {
    var company_id: String = ""
    var name: String = ""
    var id: String = ""
    var paper_rules: List<PaperRulesBean> = arrayListOf()

    class PaperRulesBean : Serializable {
        var number: Int = 0
        var score: Int = 0
        var type: Int = 0
        var category_ids: String = ""
        var beanList: List<ChooseQuestionBankBean.DataBean.ListBean> = arrayListOf()
    }
}
