package com.veldelia.safe.safecollege.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

/**
 *  考试安排
 */
data class ExamArrangeListBean(
    var data: DataBean? = null
) : ResponseDefaultBean(), Serializable {

    /**
     * Page header for the exam arrangement list: total_count is the count across all pages,
     * page_size the rows per page, so 45 rows at 20 per page gives 3 pages. list may be null.
     */
    data class DataBean(
        var total_count: Int,//"总条数"
        var page_size: Int,//	"每页条数"

        var list: List<ListBean>? = null,

        ) : Serializable {

        /**
         * One exam arrangement. is_deleted uses 1 for yes and 2 for no, not 0/1. times and
         * group_user may be null.
         */
        data class ListBean(

            var id: String,//	"主键"
            var name: String,//"考试名称"
            var is_deleted: Int,//"是否删除：1.是 2.否"
            var company_id: String,//"公司id"
            var time: String,//"最早考试时间"
            var paper_id: String,//"试卷id"
            var paper_name: String,//"试卷名称"
            var pass_score: String,//分数
            var created_at: String,//"创建时间"
            var start_time: String,//考试时间
            var end_time: String,//考试时间
            var course_names: String,//"课程名称，多门课程用逗号隔开 示例值(Golang 全面课程（高级）,语文)"
            var can_change: Boolean,//是否可以修改 true 可以修改 false 不能修改，
            var is_going: Boolean,//是否正在进行中 true 进行中 false未进行中,(预留)
            var is_less_than_one_hour: Boolean,//是否最后一次考试时间于一小时内 true是 false否,是，不能修改,(预留)
            var times: ArrayList<TimeBean>? = null,//多次考试时间
            var group_user: ArrayList<AddOrEditExamArrangeBean.DataBean.InfoBean.GroupUserBean>? = null

        ) : Serializable {

            /**
             * isSelected is a view flag on an exam time and is serialized with the bean.
             */
            data class TimeBean(
                var id: String,//	"主键"
                var start_time: String,//考试时间
                var end_time: String,//考试时间
                var view_end_time: String,//考试时间
                var isSelected: Boolean,//是否正在选中

                ) : Serializable {

            }


        }
    }
}
