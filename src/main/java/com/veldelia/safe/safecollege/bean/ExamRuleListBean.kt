/*
 * Models an exam rule list response: ExamRuleListBean adds a nullable DataBean to
 * ResponseDefaultBean, and DataBean carries one exam's fields along with a list of RuleBean
 * entries. Each nested class is also Serializable, because Java serialization of the outer bean
 * throws NotSerializableException if any non-transient field holds an object that isn't.
 */
package com.veldelia.safe.safecollege.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean

import java.io.Serializable

/**
 * <p>
 * 类描述：考试规则列表成功传回Bean
 */
data class ExamRuleListBean(var data: DataBean? = null) : ResponseDefaultBean(), Serializable {

    /**
     * No constructor parameter has a default, so building a DataBean requires every field. Scores,
     * counts and times are Strings while the flags and status are Int, so numeric work needs
     * parsing first.
     */
    data class DataBean(var company_id: String,//公司id
                        var created_at: String,//创建时间
                        var end_time: String,//结束时间
                        var group_id: String,//群组id
                        var id: String,//考试id
                        var is_abort: Int,//是否弃考
                        var is_miss: Int,//是否缺考
                        var is_pass: Int,//是否通过
                        var name: String,//考试名称
                        var paper_id: String,//试卷id
                        var partment: String,//部门名称
                        var pass_score: String,//及格分数
                        var rules: List<RuleBean>,//规则列表
                        var schedule_id: String,//计划id
                        var schedule_name: String,//计划名称
                        var self_commit: String,//是否离职提交
                        var start_time: String,//开始时间
                        var status: Int,//考试状态
                        var submit_time: String,//提交时间(考完后)
                        var time: String,//考试时间
                        var total_number: String,//总人数
                        var total_score: String,//总分
                        var update_at: String,//更新时间
                        var user_id: String,//用户id
                        var user_score: String,//你的分数
                        var user_start_time: String//选择时开始时间

    ) : Serializable {

        /**
         * Holds one rule: the type is an Int code with no values defined here, and number and
         * score are Strings to parse before any arithmetic.
         */
        data class RuleBean(var number: String,//数量
                            var score: String,//分数
                            var type: Int) : Serializable

    }

}
