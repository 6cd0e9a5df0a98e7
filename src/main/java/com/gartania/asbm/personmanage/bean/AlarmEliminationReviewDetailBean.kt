/*
 * Describes a serializable response that adds a nullable data payload to the fields inherited from
 * ResponseDefaultBean.
 */
package com.gartania.asbm.personmanage.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

/**
 * @ClassName AlarmEliminationReviewDetailBean
 * @Description 报警解除审核-详情-Bean
 */
data class AlarmEliminationReviewDetailBean(
    var data: DataBean? = null
) : ResponseDefaultBean(), Serializable {
    /**
     * The String fields, record_count included, have no default and cannot be null, while images
     * and records may be null, and records holds untyped Any entries that callers must cast.
     */
    data class DataBean(
        var batch_id: String,
        var apply_title: String,
        var record_count: String,
        var remove_reason: String,
        var apply_user_name: String,
        var apply_time: String,
        var audit_status: String,
        var examine_status: String,
        var images: ArrayList<String>? = null,
        var records: ArrayList<Any>? = null
    ) : Serializable
}
