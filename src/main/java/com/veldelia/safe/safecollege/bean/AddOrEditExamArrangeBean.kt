/*
 * Models the response to adding or editing an exam arrangement: the response wraps a DataBean,
 * which holds an optional InfoBean with the plan's fields, its department groups with their users,
 * and its exam days with their time slots. Every nested class implements Serializable. Java
 * serialization of a filled instance also needs the reused course, make-up and time-slot beans to
 * be serializable.
 */
package com.veldelia.safe.safecollege.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

/**
 * @Description: 考试安排 添加编辑
 */
data class AddOrEditExamArrangeBean(var data: DataBean ?= null) : ResponseDefaultBean(), Serializable {

    /**
     * Because info defaults to null, DataBean() can be built with no arguments, so readers must
     * null-check info.
     */
    data class DataBean(
        /*** 计划信息*/
        var info: InfoBean ?= null
    ) : Serializable {

        /**
         * The String, Int and Boolean fields have no defaults and must all be given. Of the lists,
         * only times is non-null and starts empty; the other lists default to null.
         */
        data class InfoBean(
            /*** 考试计划ID*/
            var id: String,
            /*** 考试计划名称*/
            var name: String,
            /*** 公司ID*/
            var company_id: String,
            /*** 课程列表*/
            var courses: ArrayList<CourseListBean.DataBean.ListBean> ? = null,
            /*** 创建时间*/
            var created_at: String,
            /*** 结束时间*/
            var time: String,
            /*** 考试通过分数*/
            var pass_score: String,
            /** 试卷ID */
            var paper_id: String,
            /*** 是否删除*/
            var is_deleted: String,
            /*** 0 不开启补考； 1 开启补考*/
            var is_make_up: Int,
            /*** 是否循环补考*/
            var is_make_up_circle: Int,
            /*** 循环补考列表*/
            var make_up: List<LoopExamBean.DataBean> ?= null,
            /*** 试卷名*/
            var paper_name: String,
            var paper_score: String,
            var paper_question_number: String,
            var start_time: String,
            var end_time: String,
            var times: List<TimesBean> = ArrayList(),

            /*** 部门员工id*/
            var group_user: ArrayList<GroupUserBean> ?= null,

            /*** 部门员工name*/
            var group_user_view: ArrayList<GroupUserBean> ?= null
        ) : Serializable {
            /**
             * Both group_user and group_user_view use this type; users may be null.
             */
            data class GroupUserBean(

                var id: String,
                var company_id: String,
                var schedule_id: String,
                var group_id: String,
                var group_name: String,
                var pass_count: Int,
                var user_count: Int,

                var users: List<UsersBean> ?= null

            ) : Serializable {
                /**
                 * is_pass is an Int flag.
                 */
                data class UsersBean(
                    var user_id: String,
                    var name: String,
                    var partment: String,
                    var is_pass: Int
                ) : Serializable
            }

            /**
             * The flags here are Booleans, unlike the Int flags in InfoBean; time starts as an
             * empty list.
             */
            data class TimesBean(
                /*** 考试开始时间*/
                var day: String,
                /*** 是否能改变 */
                var can_change: Boolean,
                /*** 是否正在进行*/
                var is_going: Boolean,
                /**
                 * 时间段是否小于一小时
                 * */
                var is_less_than_one_hour: Boolean,
                /*** 考试结束时间*/
                var time: List<ExamArrangeListBean.DataBean.ListBean.TimeBean> = ArrayList()

            ) : Serializable
        }
    }
}
