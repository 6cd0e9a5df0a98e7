/*
 * Holds a paged address list response whose entries compare by id alone, so sets and list lookups
 * treat two entries with the same non-empty id as one, whatever their name, coordinates, devices
 * or selection state.
 */
package com.gartania.asbm.startupcard.report.bean

import android.text.TextUtils

import com.veldelia.safe.common.bean.ResponseDefaultBean

import java.io.Serializable

data class AddressListBean(
    var data: DataBean? = null
) : ResponseDefaultBean(), Serializable {

    data class DataBean(
        var total_count: String,
        var page_size: String,
        var list: List<ListBean>? = null
    ) : Serializable {
        class ListBean(
            var id: String,
            var name: String,
            var remark: String,
            var coordinate: String,
            var area_id: String,
            var device_id: ArrayList<String>? = null,
            var isSelected: Boolean
        ) : Serializable {
            override fun hashCode(): Int {
                return id.hashCode()
            }

            // 仅当双方 id 非空且相同时视为相等
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other?.javaClass != ListBean::class.java) return false
                other as ListBean
                // An empty id makes an entry unequal even to an identical copy; only the same
                // instance still matches, through the identity check above.
                if (TextUtils.isEmpty(id) || TextUtils.isEmpty(other.id) || id != other.id)
                    return false
                return true
            }
        }
    }
}
