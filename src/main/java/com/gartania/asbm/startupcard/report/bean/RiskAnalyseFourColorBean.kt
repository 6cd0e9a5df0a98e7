/*
 * Holds the server response for the four-colour risk rating: a nullable payload with a total
 * count, a shown-row count and a nullable list of named, selectable items.
 */
package com.gartania.asbm.startupcard.report.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean

import java.io.Serializable

//风险分析-风险四色评级
data class RiskAnalyseFourColorBean(
    var data: DataBean? = null
) : ResponseDefaultBean(), Serializable {

    data class DataBean(
        var count: Int,//总记录数
        var listRows: Int,//显示记录数
        var list:

        List<ListBean>? = null
    ) : Serializable {
        data class ListBean(
            var id: String,//主键
            var name: String,//名称
            var isSelected: Boolean // 是否选中
        ) : Serializable{
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                // Requires the exact runtime class, so null or any other type never matches; name
                // and isSelected are ignored, so an item equals a same-id copy even when only one
                // is selected.
                if (other?.javaClass != ListBean::class.java) return false
                other as ListBean
                return id == other.id
            }

            /**
             * Hashes only id so that it agrees with equals, and sets or maps treat same-id items
             * as one entry.
             */
            override fun hashCode(): Int {
                return id.hashCode()
            }
        }
    }

}
