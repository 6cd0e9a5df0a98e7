/*
 * Models a paged response of drill records: data holds a DataBean whose list holds ListBean
 * entries, every level is Serializable, and data and list may be null.
 */
package com.gartania.asbm.emergencymanager.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean

import java.io.Serializable

data class EmergencyPlanDrillManagementList(
    var data: DataBean? = null
) : ResponseDefaultBean(), Serializable {
    /**
     * Counts arrive as strings, so any arithmetic on total_count or page_size needs parsing first.
     */
    data class DataBean(
        var total_count: String,
        var page_size: String,
        var list: MutableList<ListBean>? = null
    ) : Serializable {
        /**
         * isSelected has no default, so every ListBean needs it at construction, and it takes part
         * in equals.
         */
        data class ListBean(
            var id: String,
            var category: String,
            var start_time: String,
            var end_time: String,
            var name: String,
            var plan_name: String,
            var is_assess: Int,
            var is_sign: Int,
            var general_director: String,
            var general_director_job: String,
            var general_planner: String,
            var general_planner_job: String,
            var updated_at: String,
            var isSelected: Boolean
        ) : Serializable
    }
}
