/*
 * Models an exam schedule record response: inherited response fields plus an optional data block
 * whose list holds schedule entries with string ids and times.
 */
package com.veldelia.safe.safecollege.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

/**
 * @Des 考试安排记录列表
 *
 */
class ExamArrangeDataBean : ResponseDefaultBean(), Serializable
{
    var data: DataBean? = null

    // Both data and list default to null, so readers must check each level before walking entries.
    data class DataBean(

            var list: MutableList<ListBean>? = null

    ) : Serializable
    {
        data class ListBean(

                var id: String,
                var company_id: String,
                var schedule_id: String,
                var schedule_name: String,
                var start_time: String,
                var end_time: String

        ) : Serializable
    }
}
