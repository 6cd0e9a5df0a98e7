/*
 * Server reply carrying the handler settings for alarm handling, with the setting record held in a
 * nullable data block.
 */
package com.veldelia.safe.safecollege.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean

import java.io.Serializable

/**
 * Describe: 获取报警处理 处理人设置
 *
 */
data class AlarmHandlerSetBean(var data: DataBean? = null) : ResponseDefaultBean(), Serializable {
    /**
     * company_id is an Int, while the other ids here are Strings.
     */
    data class DataBean(
        var id: String,
        var user_id: String,
        var company_id: Int,
        var is_all: String,
        var envir_is_all: String
    ) : Serializable
}
