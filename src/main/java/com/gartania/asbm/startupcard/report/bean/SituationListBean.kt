/*
 * Models a response whose payload is a two-level tree: top-level entries may hold leaf children,
 * and both levels carry id, name, pid and a mutable isSelected flag. Every nested class is
 * Serializable, so the whole tree can be serialized.
 */
package com.gartania.asbm.startupcard.report.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

data class SituationListBean(
    var data: DataBean? = null,
) : ResponseDefaultBean(), Serializable {

    data class DataBean(
        var page_size: String,
        var list: List<ListBean>? = null,
        var count: String,
    ) : Serializable {

        data class ListBean(
            var id: String,
            var name: String,
            var pid: String,
            var children: ArrayList<ChildrenBean>? = null,
            var isSelected: Boolean,
        ) : Serializable {

            data class ChildrenBean(
                var id: String,
                var name: String,
                var pid: String,
                var isSelected: Boolean,
            ) : Serializable
        }
    }
}
