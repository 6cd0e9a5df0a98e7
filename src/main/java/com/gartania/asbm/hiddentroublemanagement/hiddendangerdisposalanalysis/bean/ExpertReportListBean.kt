/*
 * Holds a response whose nullable data wraps two integer counters and an optional list of report
 * rows, all Serializable so the whole tree can be Java-serialized.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

/**
 * 类描述: 专家报告列表
 */
data class ExpertReportListBean(var data: DataBean? = null) : ResponseDefaultBean(), Serializable {

    /**
     * The list defaults to null, so a missing list differs from an empty one.
     */
    data class DataBean(
        var count: Int,
        var listRows: Int,
        var list: List<ListBean>? = null
    ) : Serializable {
        data class ListBean(
            var author: String,
            var change_status: String,
            var company_id: String,
            var create_at: String,
            var id: String,
            var name: String,
            var pic: String,
            var submit_status: String,
            var updated_at: String,
            var user_id: String
        ) : Serializable
    }
}
