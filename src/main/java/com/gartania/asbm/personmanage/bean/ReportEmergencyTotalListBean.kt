/*
 * Holds a response whose data is a list of named groups, each with counts, a page size and an
 * optional list of records carrying status, timestamps and handling details.
 */
package com.gartania.asbm.personmanage.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

/**
 * data defaults to null, so readers must handle a missing list.
 */
data class ReportEmergencyTotalListBean(
        var data: List<DataBean>? = null
) : ResponseDefaultBean(), Serializable {

    /**
     * count is a String while total_count is an Int, so comparing them needs conversion.
     */
    data class DataBean(
            var name: String,
            var count: String,
            var total_count: Int,
            var list: List<ListBean>? = null,
            var page_size: Int
    ) : Serializable {

        /**
         * Serializable here too, since serializing the outer object reaches these records and
         * would otherwise throw NotSerializableException.
         */
        data class ListBean(
                var id: String,
                var company_id: String,
                var pic: String,
                var area_id: String,
                var type_id: String,
                var status: Int,
                var status_str: String,
                var create_time: String,
                var update_time: String,
                var warning_id: String,
                var warning_user_id: String,
                var warning_user: String,
                var warning_workpalce: String,
                var handle_user: String,
                var handle_comment: String,
                var handle_time: String,
                var handle_user_id: String,
                var area: String,
                var type: String
        ):Serializable
    }


}
