/*
 * Holds a paged list response: the outer bean adds a nullable data payload to what
 * ResponseDefaultBean holds, and that payload carries the counts and a nullable list of rows, all
 * Serializable.
 */
package com.gartania.asbm.personmanage.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

/**
 * The generated equals and hashCode compare only data, not the inherited fields.
 */
data class AlarmHandlerListBean (
        var data: DataBean? = null
): ResponseDefaultBean(), Serializable {

    data class DataBean(
            var total_count : Int,
            var page_size : Int,
            var list : MutableList<ListBean>? = null
    ): Serializable {

        data class ListBean(
                var id: String,
                var user_id : String,
                var company_id: String,
                var start_time : String,
                var end_time : String,
                var create_time : String,
                var update_time : String,
                var nickname: String,
                var area: String,
                var area_ids: String,
                var department_name_str: String,
                var not_edit: String
        ): Serializable
    }
}
