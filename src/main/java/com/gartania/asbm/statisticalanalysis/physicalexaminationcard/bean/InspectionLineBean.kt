/*
 * Models a paged inspection-line response extending ResponseDefaultBean; DataBean holds paging
 * values and rows, ListBean one row, all Serializable.
 */
package com.gartania.asbm.statisticalanalysis.physicalexaminationcard.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

data class InspectionLineBean(
    var data: DataBean? = null
): ResponseDefaultBean(), Serializable{
    /**
     * Paging values are Strings and need parsing before arithmetic; data may be null.
     */
    data class DataBean(
        var per_page: String,
        var current_page: String,
        var last_page: String,
        var data: List<ListBean>? = null,
        var total: String):Serializable{
        /**
         * isSelected, the only non-String field, has no default.
         */
        data class ListBean(
            var id: String,
            var name: String,
            var cycle: String,
            var node_num: String,
            var status: String,
            var has_error: String,
            var nickname: String,
            var update_time: String,
        var      isSelected: Boolean):Serializable
    }
}
