/*
 * Describes a response carrying one page of exam entries. The outer bean optionally wraps a
 * DataBean, which holds the total count, the page size and a nullable list of ListBean rows. Every
 * class in the nesting implements Serializable.
 */
package com.veldelia.safe.safecollege.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

/**
 * Because data defaults to null, the bean can be built with no arguments, and callers must handle
 * a missing payload.
 */
data class MyExamListBean(
        var data: DataBean? = null
) : ResponseDefaultBean(), Serializable {


    /**
     * Only list has a default, so total_count and page_size must always be supplied. An absent
     * page leaves list null rather than empty.
     */
    data class DataBean(
            var total_count: Int,
            var list: List<ListBean>? = null,
            //一页显示
            var page_size: Int
    ) : Serializable
     {


        // No field has a default, and none is nullable. Scores, times and durations are Strings,
        // so numeric use needs parsing, while flags and states are Ints.
        data class ListBean(

                var company_id: String,

                var created_at : String,

                var diff_time : String,
                //结束时间
                var end_time: String,
                //排期组id
                var group_id : String,
                //考试id
                var id: String,
                //是否放弃测试1是0不是
                var is_abort : Int,
                //是否补考
                var is_miss : Int,
                //是否及格
                var is_pass : Int,
               //1.未签到 2.已签到未考试  3.已签到已考试
                var is_sign : Int,

                var is_self_continue : Int,

                var is_goto_score : Int,
                //是否展示参加考试按钮
                var is_show : Int,
                //考试名称
                var name: String,
                //试卷id
                var paper_id : String,
                //所属部门
                var partment : String,
                //及格分数
                var pass_score : String,
                //课程id
                var schedule_id : String,
                //课程名
                var schedule_name : String,
                //考试分钟
                var time: String,
                //自动提交试卷
                var self_commit : Int,
                //开始时间
                var start_time: String,
                //考试状态 1=未开始  2=已开始  3=已结束
                var status: Int,

                var number : String,
                //试卷总分
                var score : String,
                //最终得分
                var user_score : String,
                //我的最大得分
                var max_user_score : String,

                var update_at : String,

                var user_sign_url : String,

                var user_id : String,
                //课程名
                var course_names : String

        ) : Serializable
    }
}
