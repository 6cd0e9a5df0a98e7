/*
 * Serializable response bean holding one record's id, its risk_id and an optional list of picture
 * strings.
 */
package com.veldelia.safe.safecollege.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean

import java.io.Serializable

/**
 * DESC : 隐患对应的答题卡照片和对应的隐患ID
 */
data class DangerAnswerCardListBean(
    var data: DataBean? = null
) : ResponseDefaultBean(), Serializable {

    data class DataBean(
        var id: Int,
        var risk_id: Int,
        var pics: List<String>? = null
    ) : Serializable
}
