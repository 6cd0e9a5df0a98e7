/*
 * Nested Serializable data classes model a response whose data holds paging counts kept as strings
 * and a nullable list of entries.
 */
package com.gartania.asbm.emergencymanager.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable
import java.util.ArrayList

data class EmergencyPlanDillBean(
    var data: DataBean? = null,
) : ResponseDefaultBean(), Serializable {

    /**
     * total_count and page_size are strings, so callers must parse them before doing arithmetic.
     */
    data class DataBean(
        var total_count: String,
        var page_size: String,
        var list: MutableList<ListBean>? = null,
    ) : Serializable {

        /**
         * isSelected has no default value, so every constructor call must supply it; theme reuses
         * the ThemeBean type from EmergencyPlanListBean.
         */
        data class ListBean(
            var display_sign_button: String,
            var company_id: String,
            var company_name: String,
            var created_at: String,
            var id: String,
            var is_sign: String,
            var name: String,
            var plan_count: String,
            var status: String,
            var theme: ArrayList<EmergencyPlanListBean.DataBean.ThemeBean>?=null,
            var updated_at: String,
            var isSelected:Boolean
        ) : Serializable
    }
}
