/*
 * Models a response whose nullable data is a list of exam plan entries, each Serializable with its
 * outer class.
 */
package com.veldelia.safe.safecollege.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

/**
 * 轮训考试计划
 */
data class LoopExamBean(
    var data: List<DataBean>? = null): ResponseDefaultBean(), Serializable {
    /**
     * Besides the plan's fields, each entry carries an isExpanded flag that has no default value.
     */
    data class DataBean(
        var id: String,
        var name: String,
        var time: Int,
        var pass_score: Int,
        var paper_id: String,
        var paper_name: String,
        var isExpanded: Boolean// 是否展开
    ) : Serializable
}
