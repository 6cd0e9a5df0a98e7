/*
 * Adds a nullable DataBean payload to ResponseDefaultBean; the generated equals and hashCode
 * compare only data, not inherited fields.
 */
package com.veldelia.safe.personalmanagement.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean

import java.io.Serializable

data class SnapPictureDetailBean(
    var data: DataBean? = null
) : ResponseDefaultBean(), Serializable{

    /**
     * Only is_submit and label have defaults, so Kotlin callers must supply every other parameter,
     * isSelected included.
     */
    data class DataBean(
        var id: String,
        var pic_url: String,
        var company_id: String,
        var user_id: String,
        var is_submit: List<String> ?= null,
        var create_time: String,
        var update_time: String,
        var label: ArrayList<LabelBean> ?= null,
        var isSelected: Boolean
    ): Serializable{

        data class LabelBean(
            var id: String,
            var name: String
        ): Serializable
    }
}
