/*
 * Response model for a list of custom numbering entries, inheriting the shared fields of
 * ResponseDefaultBean and holding an optional list that stays Serializable so it can be passed
 * whole.
 */
package com.gartania.asbm.startupcard.report.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

/**
 * 自定义编码对象
 */
data class CustomCertificateNumListBean(var data: List<DataBean>? = null)
    : ResponseDefaultBean(), Serializable {

    /**
     * None of the eighteen properties has a default, so every one must be supplied; year, month,
     * day and object_id are Int, while num_length is a String. Being a data class, equality and
     * copy cover all eighteen properties.
     */
    data class DataBean(var after: String,
                        var before: String,
                        var company_id: String,
                        var user_id: String,
                        var conn: String,
                        var create_time: String,
                        var day: Int,
                        var id: String,
                        var month: Int,
                        var num_length: String,
                        var second_type: String,
                        var time_conn: String,
                        var type_id: String,
                        var type_name: String,
                        var update_time: String,
                        var year: Int,
                        var shili: String,
                        var object_id:Int)
        : Serializable
}
