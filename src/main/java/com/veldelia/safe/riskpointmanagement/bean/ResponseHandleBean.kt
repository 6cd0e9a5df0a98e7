/*
 * Models a paged response: ResponseHandleBean extends ResponseDefaultBean and wraps an optional
 * DataBean holding a nullable item list, page size and total count.
 */
package com.veldelia.safe.riskpointmanagement.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean

import java.io.Serializable

/**
 * data defaults to null, so readers must handle its absence.
 */
data class ResponseHandleBean(
    var data: DataBean? = null
) : ResponseDefaultBean(), Serializable {


    /**
     * Each nested class also implements Serializable, which lets the whole object graph serialize;
     * list may be null, unlike page_size and total_count.
     */
    data class DataBean(
        var list: List<ListBean>? = null,
        var page_size: Int,
        var total_count: Int
    ) : Serializable {
        /**
         * Every field is non-null with no default, so each must be supplied at construction.
         */
        data class ListBean(
            var id: Int,
            var type: Int,
            var name: String,
            var programme: String,
            var note: String,
            var create_time: String,
            var update_time: String,
            var create_user_id: String,
            var result_name: String,
            var isDepart: Boolean,
            var isFirst: Boolean,
            var isSearch: Boolean,
            var isSelected: Boolean,
            var addPostion: Int,
            var addPostionType: Int,
            var addPostionTypeThree: Int,
            var company_id: String,
            var is_copy: Int,
            var parent_company_id: String,
            var result_id: String,
            var source_company_id: String,
            var isExpand: Boolean
        ) : Serializable
    }

}
