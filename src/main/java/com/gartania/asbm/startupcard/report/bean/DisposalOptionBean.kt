/*
 * Models a response whose optional DataBean carries count and listRows as strings, plus a nullable
 * list of ListBean rows. Each row holds an id, creation time text, event text and an isSelected
 * flag.
 */
package com.gartania.asbm.startupcard.report.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

data class DisposalOptionBean(
    var data: DataBean? = null
) : ResponseDefaultBean(), Serializable {

    data class DataBean(
        var count: String,
        var listRows: String,
        var list: List<ListBean>? = null
    ) : Serializable {

        data class ListBean(
            var id: String,
            var create_time: String,
            var event: String,
            var isSelected: Boolean
        ) : Serializable {
            override fun toString(): String {
                return "ListBean(id=$id, create_time=$create_time, event=$event, isSelected=$isSelected)"
            }
        }

        override fun toString(): String {
            return "DataBean(count=$count, listRows=$listRows, list=$list)"
        }

    }

    override fun toString(): String {
        return "DisposalOptionBean(data=$data)"
    }
}
