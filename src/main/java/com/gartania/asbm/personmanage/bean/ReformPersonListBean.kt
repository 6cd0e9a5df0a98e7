/*
 * Holds a paged response as nested data classes: DataBean carries total_count and page_size and
 * wraps a nullable list of ListBean entries, each of which carries a nullable list of PersonBean.
 * Every level implements Serializable, so the whole tree can go through Java serialization
 * together.
 */
package com.gartania.asbm.personmanage.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

/**
 * data defaults to null, so callers must null-check it before reading the counts or the list.
 */
data class ReformPersonListBean(
    var data: DataBean? = null,
) : ResponseDefaultBean(),Serializable{

    data class DataBean(
        var total_count: Int,
        var page_size: Int,
        var list: MutableList<ListBean>? = null,
    ): Serializable{

        /**
         * Expanded and isSelected have no defaults, unlike person, so every construction must
         * supply them.
         */
        data class ListBean(
            var accept_report: Int,
            var appoint_acceptance: Int,
            var appoint_acceptance_check: Int,
            var appoint_check: Int,
            var check: Int,
            var company_id: String,
            var create_time: String,
            var deliver_distribution: Int,
            var distribution: Int,
            var groupStr:String,
            var id: String,
            var name: String,
            var person: MutableList<PersonBean>? = null,
            var reform: Int,
            var update_time: String,
            var is_show: String,
            var Expanded: Boolean,
            var isSelected: Boolean,
        ): Serializable{
            /**
             * id is the only nullable String in this class; every other field must be given a
             * non-null value.
             */
            data class PersonBean(
                var danger_group_id: String,
                var department_name: String,
                var id: String?,
                var logo: String,
                var logo_name: String,
                var user_id: String,
                var user_name: String,
                var is_show: String,
                var isSelected: Boolean,
            ): Serializable
        }

    }

}
