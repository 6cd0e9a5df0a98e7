/*
 * Models a paged time card list response: DataBean carries counts and items, each ListBean holds
 * one card with its time periods, and every level is Serializable.
 */
package com.gartania.asbm.meetingmanager.scheduling.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

data class TimeCardManagerListBean(
    var data: DataBean? = null,
) : ResponseDefaultBean(), Serializable {

    data class DataBean(
        var total_count: Int,
        var page_size: Int,
        var list: List<ListBean>? = null,
    ) : Serializable {

        /**
         * Scalar fields are Strings, even time_period_count; the two Boolean flags lack defaults,
         * so constructors must receive them.
         */
        data class ListBean(
            var id: String,
            var created_at: String,
            var start: String,
            var end: String,
            var interval_duration: String,
            var name: String,
            var time_period: List<TimePeriodBean>? = null,
            var time_period_count: String,
            var type: String,
            var isSelected: Boolean,
            var isExpanded: Boolean
        ) : Serializable {
            /**
             * Each period keeps its own isSelected flag.
             */
            data class TimePeriodBean(
                var start: String,
                var end: String,
                var isSelected: Boolean
            ) : Serializable
        }
    }
}
