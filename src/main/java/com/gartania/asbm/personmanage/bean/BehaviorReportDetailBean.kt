/*
 * Holds a paged unsafe-behavior detail response: inherited response fields plus a nullable page of
 * records, with every class here declared Serializable.
 */
package com.gartania.asbm.personmanage.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean

import java.io.Serializable

/**
 * @Description: 不安全行为详情
 */
data class BehaviorReportDetailBean(var data: DataBean? = null) : ResponseDefaultBean(),Serializable {


    data class DataBean(var total_count: Int, var page_size: Int, var list: List<ListBean>? = null):Serializable {


        /**
         * Each record carries a mutable isSelected flag next to its id, picture and creation time;
         * it has no default.
         */
        data class ListBean(var id: String, var pic: String, var create_time: String,var isSelected :Boolean ):Serializable
    }
}
