/*
 * Models a paged response listing analysis tabs: the inherited response fields plus an optional
 * DataBean holding total_count, page_size and an optional list of ListBean rows. Every level is
 * Serializable, so the whole tree can travel as one object.
 */
package com.gartania.asbm.startupcard.report.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

//定义数据结构--实体类
data class WorkAnalysisTabListBean(

    var data: DataBean? = null
) : ResponseDefaultBean(), Serializable {

    data class DataBean(

        var total_count: Int,
        var page_size: Int,
        var list: MutableList<ListBean>? = null
    ) : Serializable {

        data class ListBean(

            var id: String,
            var name: String? = null, //tab名称
            var analysis_type: String,
            var work_types: ArrayList<String>? = null,
            var work_type_name: String,
            var is_default: String,
            var sign_status: String,
            var analysis_person: String,
            var creator_id: String,
            var creator_name: String,
            var updater_name: String,
            var create_time: String,
            var update_time: String
        ) : Serializable {

            /**
             * 判断两个对象是否相等
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                // The exact-class check returns false for null, since null?.javaClass is null, and
                // for any subclass. After that only id is compared, so two rows whose names or
                // times differ are still equal.
                if (other?.javaClass != ListBean::class.java) {
                    return false
                }
                val obj = other as ListBean
                return this.id == obj.id
            }

            /**
             * Hashing by id alone keeps it consistent with equals, so hash sets hold one row per
             * id.
             */
            override fun hashCode(): Int {
                return id.hashCode()
            }
        }
    }
}
