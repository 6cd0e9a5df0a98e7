/*
 * Server reply to creating or updating an exam paper; data stays null until a value is set.
 */
package com.veldelia.safe.safecollege.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean

import java.io.Serializable

/**
 * Describe: 考试 新增/更新试卷
 *
 */
data class AddOrUpdateExamBean(var data: DataBean? = null) : ResponseDefaultBean(), Serializable {
    /**
     * paper_id is non-null, so every DataBean carries one.
     */
    data class DataBean(
        var paper_id: String
    ) : Serializable
}
