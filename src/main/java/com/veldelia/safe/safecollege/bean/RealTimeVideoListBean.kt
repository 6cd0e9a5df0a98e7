/*
 * Models a paged live-preview video response: nullable data wraps total, page_size and a nullable
 * list of device entries.
 */
package com.veldelia.safe.safecollege.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

/**
 * 实时预览视频列表实体类
 */
data class RealTimeVideoListBean(
    var data: DataBean? = null
) : ResponseDefaultBean(), Serializable {

    /**
     * rows defaults to null, so readers must handle an absent list as well as an empty one.
     */
    data class DataBean(
        var total: Int,
        var page_size: Int,
        var rows: List<ListBean>? = null,
    ) : Serializable {

        /**
         * One device entry; every field is required and non-null.
         */
        data class ListBean(
            var id: String,
            var area_id: String,
            var area_name: String,
            var device_no: String,
            var device_name: String,
            var backgroud_img: String,
            var play_flag: Int,
            var preview_url: String,
            var status: Int,
            var zhineng: Int,
        ) : Serializable

    }

}
