/*
 * Models a response whose data is a flat, nullable list of department records, built on the shared
 * response base.
 */
package com.gartania.asbm.startupcard.report.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

/**
 * 闸机部门列表实体类
 */
data class TurnstileDepartmentListBean(
    var data: List<DataBean>? = null
) : ResponseDefaultBean(), Serializable {
    /**
     * Every field, including the ids and is_deleted, is a non-null string.
     */
    data class DataBean(
        var id: String,
        var department_name: String,
        var company_id: String,
        var department_id: String,
        var is_deleted: String,
        var visitor_role_id: String,
        var visitor_role_name: String
    ) : Serializable
}
