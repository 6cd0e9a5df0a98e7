/*
 * Models a paged response of danger points as four levels of nested data classes: each danger
 * point holds items, each item holds dangers, and each danger holds title and content entries.
 * Every level implements Serializable, so the whole tree can be serialized together. Mutable
 * isSelected flags at each level let callers record choices in place.
 */
package com.gartania.asbm.startupcard.report.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean

import java.io.Serializable

/**
 * 选择危险点
 */
data class ChooseDangerPointBean(
    var data: DataBean? = null
) : ResponseDefaultBean(),
    Serializable {

    /**
     * The paging counts are strings, not numbers, and list stays null unless it is set.
     */
    data class DataBean(
        var total_count: String,
        var page_size: String,
        var list: List<ListBean>? = null
    ) : Serializable {
        /**
         * isSelected is a constructor property, so it takes part in equals and hashCode, and
         * toggling it makes two otherwise identical entries compare unequal.
         */
        data class ListBean(
            var id: String,
            var company_id: String,
            var user_id: String,
            var name: String,
            var type: String,
            var activity_type: String,
            var tszy_activity_type: String,
            var device_name: String,
            var status: String,
            var level: String,
            var create_time: String,
            var type_str: String,
            var items: ArrayList<ItemsBean>? = null,
            var items_split: ArrayList<ItemsBean>? = null,
            var number: String,
            var score: String,
            var created_at: String,
            var is_related: Boolean,
            var isSelected: Boolean
        ) : Serializable {
            /**
             * Expanded, like isSelected, is a mutable flag kept alongside the response fields and
             * also counts in equality.
             */
            data class ItemsBean(
                var id: String,
                var name: String,
                var risk_point_id: String,
                var sort: String,
                var dangers: ArrayList<DangersBean>? = null,
                var Expanded: Boolean,
                var isSelected: Boolean,
            ) : Serializable {
                /**
                 * Both dangersList and items_split hold DangersListBean entries and default to
                 * null.
                 */
                data class DangersBean(
                    var name: String,
                    var main_result: String,
                    var gc_jishu: String,
                    var gl_cuoshi: String,
                    var px_jiaoyu: String,
                    var gt_fanghu: String,
                    var emergency_measure_str: String,
                    var note: String,
                    var isSelected: Boolean,
                    var dangersList: ArrayList<DangersListBean>? = null,
                    var items_split: ArrayList<DangersListBean>? = null
                ) : Serializable

                /**
                 * This is the leaf of the tree and carries its own selection flag.
                 */
                data class DangersListBean(
                    var title: String,
                    var content: String,
                    var isSelected: Boolean
                ) : Serializable
            }
        }
    }
}
