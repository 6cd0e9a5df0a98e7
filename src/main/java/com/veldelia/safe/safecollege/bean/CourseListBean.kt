/*
 * Serializable response bean for a course list with total and listRows, where each course entry's
 * identity comes only from its id.
 */
package com.veldelia.safe.safecollege.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean

import java.io.Serializable

data class CourseListBean(
    var data: DataBean? = null
) : ResponseDefaultBean(), Serializable {

    data class DataBean(
        var total: Int,
        var listRows: Int,
        var list: List<ListBean>? = null
    ) : Serializable {

        data class ListBean(
            var id: String? = null,
            var name: String? = null,
            var industry_names: String? = null,
            var isSelected: Boolean
        ) : Serializable {
            // Two courses are equal when their ids match
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                // Requires the exact same runtime class, so a subclass instance never equals a
                // ListBean.
                if (javaClass != other?.javaClass) return false
                other as ListBean
                // name, industry_names and isSelected are ignored, so toggling isSelected keeps a
                // course equal and findable in sets.
                if (id != other.id) return false
                return true
            }

            override fun hashCode(): Int {
                // Consistent with equals: a null id hashes to 0, and two null-id courses compare
                // equal.
                return id?.hashCode() ?: 0
            }

            override fun toString(): String {
                return "ListBean(id=$id, name=$name, industry_names=$industry_names, isSelected=$isSelected)"
            }
        }
    }
}
