/*
 * Models a paged user-type response whose items carry a selection flag; ListBean equality uses
 * only id, so name and isSelected never affect matching.
 */
package com.veldelia.safe.safecollege.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

/**
 * 用户类型
 */
data class UserTypeBean(
    var data: DataBean? = null
) : ResponseDefaultBean(), Serializable {
    data class DataBean(
        var total_count: Int,
        var listRows: Int,
        var list: List<ListBean?>? = null
    ) : Serializable {
        data class ListBean(
            var id: String? = null,
            var name: String? = null,
            var isSelected: Boolean
        ) : Serializable {
            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }

                // A null or other runtime class is unequal before the cast.
                return if (other?.javaClass != ListBean::class.java) {
                    false
                } else {
                    val bean = other as ListBean
                    // Kotlin's == treats two null ids as equal, so all items without an id match
                    // each other.
                    id == bean.id
                }

            }

            override fun hashCode(): Int {
                // A null id hashes to 0, so items that are equal by id also share a hash.
                return id?.hashCode() ?: 0
            }
        }
    }
}
