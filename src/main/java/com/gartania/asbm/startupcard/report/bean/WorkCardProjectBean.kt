/*
 * Models a response with an optional DataBean carrying a count string and an optional list of
 * selectable project entries, each Serializable and identified by its id alone.
 */
package com.gartania.asbm.startupcard.report.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

//定义数据结构--实体类
data class WorkCardProjectBean(

    var data: DataBean? = null
) : ResponseDefaultBean(), Serializable {

    data class DataBean(

        var list: MutableList<ListBean>? = null,
        var count: String
    ) : Serializable {

        data class ListBean(

            var id: String,
            var name: String,
            var isSelected: Boolean
        ) : Serializable {

            /**
             * 判断两个对象是否相等
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                // Rejects null and subclasses, so two rows with the same id still compare equal
                // even when name or isSelected differ.
                if (other?.javaClass != ListBean::class.java) {
                    return false
                }
                val obj = other as ListBean
                return this.id == obj.id
            }

            /**
             * Uses id only, matching equals, so map keys and sets keep one entry per id.
             */
            override fun hashCode(): Int {
                return id.hashCode()
            }
        }
    }
}
