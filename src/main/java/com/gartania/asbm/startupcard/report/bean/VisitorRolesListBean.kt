/*
 * Holds a paged list of roles under a shared response base type, and each nested class implements
 * Serializable as well.
 */
package com.gartania.asbm.startupcard.report.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

data class VisitorRolesListBean(var data: DataBean? = null) : ResponseDefaultBean(), Serializable {
    data class DataBean(
        var total_count: String,
        var page_size: String,
        var list: List<ListBean>? = null
    ) : Serializable {
        data class ListBean(
            var id: String,
            var role_name: String,
            var company_id: String,
            var isSelected: Boolean
        ) : Serializable
    }
}
