/*
 * Holds a paged list response whose data, null by default, carries a total count and a page size.
 */
package com.gartania.asbm.startupcard.report.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

data class SafeMeasureListFourTokenBean(
    var data: DataBean? = null
) : ResponseDefaultBean(), Serializable {
    /**
     * Rows reuse SafeMeasureFourTokenBean.DataBean, and list may be null.
     */
    data class DataBean(
        var count: Int,
        var listRows: Int,//pageSize
        var list: MutableList<SafeMeasureFourTokenBean.DataBean>? = null
    ) : Serializable
}
