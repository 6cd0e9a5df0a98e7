/*
 * Models a paged tag-list response. A nullable data block carries the counts and a list of tags,
 * and each tag holds ids, string timestamps and a selection flag.
 */
package com.veldelia.safe.personalmanagement.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

/**
 * 功能：图片标签
 */
data class SnapTagListBean(
        var data: DataBean? = null
) : ResponseDefaultBean(), Serializable {

    /**
     * Same paging shape as the picture list, and the list again defaults to null rather than
     * empty.
     */
    data class DataBean constructor(
            var total_count: Int,//总数
            var page_size: Int,//每页数量
            var list: MutableList<ListBean>? = null
    ) : Serializable {

        /**
         * isSelected is a var beside the server fields, so it can be toggled in place, and as a
         * data-class property it changes equals and hashCode.
         */
        data class ListBean constructor(
                var id: String,
                var name: String,
                var company_id: String,
                var user_id: String,
                var create_time: String,
                var update_time: String,
                var isSelected: Boolean
        ) : Serializable
    }
}
