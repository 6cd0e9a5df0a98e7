/*
 * Models a response whose optional DataBean holds a tree of category ListBean nodes. Each node may
 * list children of its own type, so nesting has no fixed depth, and each carries an isSelected
 * flag beside its id, name and remark.
 */
package com.gartania.asbm.startupcard.report.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

data class DeviceCategoryBean(
    var data: DataBean? = null
) : ResponseDefaultBean(), Serializable {

    data class DataBean(
        var list: List<ListBean>? = null
    ) : Serializable {

        data class ListBean(
            var id: String,
            var categoryName: String,
            var child: List<ListBean>? = null,
            var remark: String,
            var isSelected: Boolean
        ) : Serializable{
            /**
             * Includes child, so printing one node also prints its whole subtree.
             */
            override fun toString(): String {
                return "ListBean(id=$id, categoryName=$categoryName, child=$child, remark=$remark, isSelected=$isSelected)"
            }
        }

        override fun toString(): String {
            return "DataBean(list=$list)"
        }

    }

    override fun toString(): String {
        return "DeviceCategoryBean(data=$data)"
    }
}
