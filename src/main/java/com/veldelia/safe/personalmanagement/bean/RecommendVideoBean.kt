/*
 * Models a response whose data is a list of id-and-name groups, each holding optional
 * RecommendBean entries.
 */
package com.veldelia.safe.personalmanagement.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

data class RecommendVideoBean(
    var data: MutableList<DataBean> = mutableListOf()
) : ResponseDefaultBean() {


    data class DataBean(
        var id: Int,
        var name: String,
        var arr: List<RecommendBean.DataBean>? = null
    ) : Serializable


}
