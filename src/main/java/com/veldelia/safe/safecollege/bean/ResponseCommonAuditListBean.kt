/*
 * Holds a list response whose rows reuse ResponseCheckListBean.DataBean; the list may be null,
 * while count, listRows and page are required Ints.
 */
package com.veldelia.safe.safecollege.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean

import java.io.Serializable

/**
 * Description:列表返回类
 */
data class ResponseCommonAuditListBean(
    var data: DataBean? = null
) : ResponseDefaultBean(), Serializable {

    data class DataBean(
        var count: Int,
        var list: List<ResponseCheckListBean.DataBean>? = null,
        var listRows: Int,
        var page: Int
    ) : Serializable

}
