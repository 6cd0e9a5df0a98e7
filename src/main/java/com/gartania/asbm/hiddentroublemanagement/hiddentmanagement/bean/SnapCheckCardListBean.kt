/*
 * Holds a paged list of check-card records in nested data classes. The outer bean adds a nullable
 * DataBean to ResponseDefaultBean, and DataBean holds a count, listRows and a nullable list of
 * ListBean rows. Every nested class implements Serializable, so the whole object graph can be
 * written out.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable
import java.util.ArrayList

/**
 * data defaults to null, so readers must handle a response with no payload.
 */
data class SnapCheckCardListBean (
    var data: DataBean?=null
) : ResponseDefaultBean(), Serializable {
    /**
     * list may be null as well as empty, and count is stored separately rather than derived from
     * list.
     */
    data class DataBean(
        var count: Int,
        var listRows: String,
        var list: ArrayList<ListBean>?=null
    ):Serializable {
        /**
         * Every field is in the primary constructor, so equals and hashCode include the mutable
         * isSelected flag. Toggling it changes a row's hash, so rows kept in hash-based
         * collections should not be toggled. Only pic has a default, so every other field must be
         * passed in.
         */
        data class ListBean(
            var advice: String,
            var check_card_name: String,
            var check_id:String,
            var can_do:Int,
            var check_object: String,
            var company_id: String,
            var create_time: String,
            var existing_problem: String,
            var id: String,
            var is_draft: String,
            var law: String,
            var location: String,
            var pic: List<String>?=null,
            var rel_id: String,
            var rel_type: String,
            var threat_level: String,
            var threat_level_name: String,
            var threat_name: String,
            var threat_status: String,
            var update_time: String,
            var user_id: String,
            var user_name: String,
            var issue_type_name: String,
            var overdue_status: String,
            var area_name: String,
            var gas_name: String,
            var has_del: String,
            var is_risk: String,
            var device_info_name: String,
            var device_info_number: String,
            var adr: String,
            var danger_level: String,
            var obj_name: String,
            var obj_category: String,
            var obj_level: String,
            var task_name: String,
            var check_name: String,
            var check_content: String,
            var plan_name: String,
            var isSelected:Boolean
        ):Serializable
    }
}
