/*
 * Models an exam answer list response: inherited response fields plus an optional data block
 * holding a total count and one status entry per question.
 */
package com.veldelia.safe.safecollege.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

/**
 * @Des 考试答案列表
 *
 */
data class ExamAnswerListBean(

        var data: DataBean? = null

) : ResponseDefaultBean(), Serializable
{
    // The total count arrives as a string kept apart from the list, so it need not match the list
    // size.
    data class DataBean(

            var total_count: String,
            var list: MutableList<ListBean>

    ) : Serializable
    {
        data class ListBean(

                var id: String,
                var is_write: Int, //0.未作答，1.已作答
                var is_right: Int //0.错误，1.正确，-1.主观题

        ) : Serializable
    }

}
