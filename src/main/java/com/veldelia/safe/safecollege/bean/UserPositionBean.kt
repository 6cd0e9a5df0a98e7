/*
 * Models a paged user-position response whose items carry a selection flag; ListBean overrides
 * data-class equality so list lookups match items by id or name and ignore isSelected.
 */
package com.veldelia.safe.safecollege.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

data class UserPositionBean(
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
            // id 或 name 相同即视为同一项
            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                // A null or other runtime class, subclasses included, is unequal, which keeps the
                // cast below from failing.
                return if (other?.javaClass != ListBean::class.java) {
                    false
                } else {
                    val bean = other as ListBean
                    (null != id && id == bean.id) || (null != name && name == bean.name)

                }
            }

            /**
             * A null id or name adds 0; for example, id null and name "a" gives 31 * 0 + 97 = 97.
             */
            override fun hashCode(): Int {
                var result = id?.hashCode() ?: 0
                result = 31 * result + (name?.hashCode() ?: 0)
                return result
            }


        }
    }
}
