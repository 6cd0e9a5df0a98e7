/*
 * Holds a response whose data is a nullable list of entries, each carrying one sign string.
 */
package com.gartania.asbm.startupcard.report.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

data class FireAuditSignBean(
    var data: MutableList<DataBean>? = null
) : ResponseDefaultBean() {
    data class DataBean(
        var sign: String
    ) : Serializable
}
