/*
 * Response bean extending ResponseDefaultBean that carries an optional list of protective
 * equipment items, each with a selection flag.
 */
package com.gartania.asbm.startupcard.report.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean

import java.io.Serializable

data class ProtectiveEquipmentsBean constructor(
    var data: List<DataBean>? = null,
) : ResponseDefaultBean(), Serializable {
    data class DataBean(
        var id: String, // 防护用品id
        var name: String, // 名称
        var isSelected: Boolean, //是否被选中
    ) : Serializable {
        // Equality and hash depend on id only
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false
            other as DataBean
            // name and isSelected are ignored here, so contains or set lookups find an item by id
            // even after its selection flag changes.
            if (id != other.id) return false
            return true
        }

        override fun hashCode(): Int {
            return id.hashCode()
        }

    }


}
