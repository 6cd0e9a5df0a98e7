/*
 * Models a paged maintenance-task response: an optional page of tasks, each with optional spare
 * parts, and both tasks and parts carry a mutable selection flag.
 */
package com.gartania.asbm.startupcard.report.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

data class MaintainTaskInfoBean(
    var data: DataBean? = null
) : ResponseDefaultBean(), Serializable {
    /**
     * total and page_size are strings, so any numeric use needs parsing first.
     */
    data class DataBean(
        var total: String,
        var page_size: String,
        var list: MutableList<ListBean>? = null
    ) : Serializable {
        /**
         * Not a data class, so equality is by identity: two pages whose tasks have matching
         * contents still compare unequal.
         */
        class ListBean(
            var id:String,
            var name: String,
            var part: String,
            var require: String,
            var maintain_level_id: String,
            var maintain_level_name: String,
            var spare_parts_list: ArrayList<SparePartsListBean>? = null,
            var isSelected: Boolean
        ) : Serializable {

            /**
             * selected is separate from the parent task's isSelected, and nothing here keeps the
             * two in sync.
             */
            class SparePartsListBean(
                var id:String,
                var unit: String,
                var receive_num: String,
                var spare_part_name: String,
                var spare_part_code:String,
                var specification_model:String,
                var spare_part_attribute: String,
                var spare_part_category: String,
                var selected: Boolean
            ):Serializable
        }
    }
}
