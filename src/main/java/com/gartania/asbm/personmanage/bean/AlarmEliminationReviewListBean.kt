/*
 * Models a paged response of alarm-elimination review batches, nested under the shared response
 * base type. The outer data and its row list both default to null, so consumers must check each
 * before use. Every nested level implements Serializable, so serializing the outer bean also
 * covers its rows.
 */
package com.gartania.asbm.personmanage.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

/**
 * 报警解除审批 bean
 */
data class AlarmEliminationReviewListBean(
        var data: DataBean? = null) : ResponseDefaultBean(), Serializable {
    /**
     * Page metadata: total and page_size have no defaults and must be supplied.
     */
    data class DataBean(
            var total: Int,
            var page_size: Int,
            var list: List<ListBean>? = null) : Serializable {
        /**
         * One batch row, where counts and statuses arrive as Strings.
         */
        data class ListBean(
                var batch_id: String,
                var apply_title: String,
                var record_count: String,
                var remove_reason: String,
                var apply_user_name: String,
                var apply_time: String,
                var audit_status: String,
                var examine_status: String,
                var program_id: String,
                var examine_id: String
        ) : Serializable
    }
}
