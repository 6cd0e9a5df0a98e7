/*
 * Holds a response whose payload carries page_size and count as strings plus a nullable list of
 * entries with id, name and a selection flag.
 */
package com.gartania.asbm.personmanage.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

data class WorkTypeBean(
    var data: DataBean? = null
) : ResponseDefaultBean(), Serializable {

    data class DataBean(
        var page_size: String,
        var list: List<ListBean>? = null,
        var count: String
    ) : Serializable {

        data class ListBean(
            var id: String,
            var name: String,
            var isSelected: Boolean
        ) : Serializable {

            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                // Null or another class returns false first, so the cast below cannot throw.
                if (other?.javaClass != this.javaClass) {
                    return false
                }
                val lisBean: ListBean? = other as ListBean
                return id == lisBean?.id
            }

            /**
             * Matching equals, only id is hashed, so toggling isSelected never changes an entry's
             * set or map position.
             */
            override fun hashCode(): Int = id.hashCode()
        }
    }
}
