/*
 * Nested serializable data classes model a response: optional data holding count, listRows and an
 * optional list of entries, each carrying optional depart_user members.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean

import java.io.Serializable

/**
 * Description:应解析人员集合
 */
data class ShouldPersonListBean(var data: DataBean? = null) : ResponseDefaultBean(),
    Serializable {
    data class DataBean(
        var count: Int,
        var listRows: Int,
        var list: List<ListBean>? = null
    ) : Serializable {

        /**
         * isSelected and isExpanded take part in the generated equals and hashCode, so flipping
         * either changes how an entry compares or hashes in sets and maps.
         */
        data class ListBean(
            var id: String,
            var name: String,
            var company_id: String,
            var create_time: String,
            var depart_id: String,
            var depart_user: List<DepartUserBean>? = null,
            var isSelected: Boolean,
            var isExpanded: Boolean
        ) : Serializable {
            data class DepartUserBean(
                var user_id: String,
                var user_name: String,
                var isSelected: Boolean
            ):Serializable {

            }
        }
    }
}
