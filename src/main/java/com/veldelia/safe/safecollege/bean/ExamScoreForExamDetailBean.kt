package com.veldelia.safe.safecollege.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean

import java.io.Serializable

/**
 * Response wrapper for one exam detail; data stays null unless set, so callers must check it.
 * Serializable so the whole bean can be passed between screens.
 */
data class ExamScoreForExamDetailBean(var data: DataBean? = null) : ResponseDefaultBean(), Serializable {

    /**
     * All numeric values such as counts, scores and pass rate arrive as strings. Only is_miss and
     * is_pass are Int flags, where 1 means missed or passed.
     */
    data class DataBean(

        // 计划详情参数
        var id: String,//考试计划id
        var company_id: String,//企业id
        var schedule_id: String,//培训计划id
        var schedule_name: String,//培训计划名称
        var start_time: String,//开始时间
        var end_time: String,//结束时间
        var all_count: String,//总人次
        var join_count: String,//已参加人次
        var miss_count: String,//未参加人次
        var pass_count: String,//通过人次
        var pass_percent: String,//通过率

        // 考卷详情参数
        var day: String,//限定答题天数
        var paper_id: String,//考卷id
        var paper_name: String,//考卷名称
        var pass_score: String,//考卷及格分数

        // 参加考试详情参数
        var number: String,//答题次数
        var time: String,//答题用时 eg:8:13
        var score: String,//答题得分
        var is_miss: Int,//是否缺考 1-缺考
        var is_pass: Int,//是否及格 1-及格

        var from: String//用于区分考试计划详情和考核成绩详情
    ) : Serializable

}
