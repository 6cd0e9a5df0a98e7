/*
 * Wraps one page of safety measures in a nullable data field, next to the fields from
 * ResponseDefaultBean.
 */
package com.gartania.asbm.startupcard.report.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

/**
 * 安全措施模型类
 * */
data class SafeMeasureListBean(
    var data : DataBean? = null
) : ResponseDefaultBean(), Serializable {

    /**
     * list may be null on its own while count still holds a number; each entry is a
     * SafeMeasureBean.DataBean.
     */
    data class DataBean(
        var count : Int,//总条数
        var listRows : Int,//每页条数
        var list : List<SafeMeasureBean.DataBean>? = null
    ): Serializable
}
