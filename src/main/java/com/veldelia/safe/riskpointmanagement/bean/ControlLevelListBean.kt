/*
 * Holds a paged list response: ResponseDefaultBean fields plus a DataBean with the items, page
 * size and total count. Every level is Serializable, so the whole object can be put into a Bundle
 * or intent.
 */
package com.veldelia.safe.riskpointmanagement.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean

import java.io.Serializable

data class ControlLevelListBean(var data: DataBean?= null):ResponseDefaultBean(),Serializable{

    data class DataBean(
            var list: List<ListBean>? = null,
            var page_size: Int,
            var total_count: Int
    ):Serializable{

        data class ListBean(
            var id: Int,
            var name: String,
            var isSelected: Boolean,
            var addPostion: Int,
            var addPostionType: Int
        ):Serializable
    }
}
