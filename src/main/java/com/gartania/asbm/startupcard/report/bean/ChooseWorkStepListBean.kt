/*
 * Holds a paged response of work steps as nested data classes, each of them Serializable so the
 * whole tree can go through Java serialization. A step carries its dangers, and each danger
 * carries its own list of selectable items.
 */
package com.gartania.asbm.startupcard.report.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

data class ChooseWorkStepListBean(
        var data: DataBean? = null
): ResponseDefaultBean(),
        Serializable {

    /**
     * total_count and page_size are plain ints that are never checked against the size of list,
     * which may be null.
     */
    data class DataBean(
            var total_count: Int,
            var page_size: Int,
            var list: List<ListBean>? = null

    ): Serializable {
        /**
         * Expanded and isSelected are var constructor properties, so they take part in equals and
         * hashCode. Flipping either one changes the hash of an instance that is already held in a
         * hash-based collection.
         */
        data class ListBean(
                var id: String,
                var name: String,
                var risk_name: String,
                var dangers: ArrayList<DangersBean>? = null,
                var consequence: String,
                var measures: String,
                var step: String,
                var Expanded: Boolean,
                var isSelected: Boolean

        ): Serializable {
            data class DangersBean(
                    var name: String,
                    var gc_jishu: String,
                    var gl_cuoshi: String,
                    var px_jiaoyu: String,
                    var gt_fanghu: String,
                    var emergency_measure_str: String,
                    var note: String,
                    var type: Boolean,
                    var isSelected: Boolean,
                    var dangersList: ArrayList<DangersListBean>? = null
            ): Serializable

            data class DangersListBean(
                    var title: String,
                    var content: String,
                    var isSelected: Boolean
            ): Serializable
        }
    }
}
