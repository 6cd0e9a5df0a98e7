/*
 * Wraps a picture response whose data is a non-null mutable list, defaulting to an empty
 * ArrayList, so callers can iterate it without a null check.
 */
package com.veldelia.safe.personalmanagement.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean

/**
 * 随手拍-图片
 */
data class SnapshotPictureBean(
    var data: MutableList<DataBean> = ArrayList()
) : ResponseDefaultBean() {

    /**
     * Each item also extends ResponseDefaultBean, and isSelected, being mutable and part of
     * data-class equality, changes equals and hashCode when toggled.
     */
    data class DataBean constructor(
        var id : Int,
        var image : String,
        var name : String,
        var time : String,
        var tag: String,
        var type : Int,
        var isSelected: Boolean//是否已选择
    ) : ResponseDefaultBean()
}
