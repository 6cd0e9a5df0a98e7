/*
 * Models a paged picture-list response with a nullable data block holding counts and a list of
 * SnapPictureDetailBean.DataBean items; nested types stay Serializable so they serialize with the
 * outer bean.
 */
package com.veldelia.safe.personalmanagement.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

/**
 * 功能：图片列表
 */
data class SnapPictureListBean(
        var data: DataBean? = null
) : ResponseDefaultBean(), Serializable {

    /**
     * total_count and page_size have no defaults and must be supplied, while list defaults to
     * null, so callers must handle a null list as well as an empty one.
     */
    data class DataBean constructor(
            var total_count: Int,//总数
            var page_size: Int,//每页数量
            var list: MutableList<SnapPictureDetailBean.DataBean>? = null
    ) : Serializable

}
