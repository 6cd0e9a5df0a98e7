/*
 * Models one tag reading on top of ResponseDefaultBean, with value, status and unit each nullable
 * and null by default.
 */
package com.gartania.asbm.startupcard.report.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

data class InfluxdbInfoTagBean(
    var data: DataBean? = null
) : ResponseDefaultBean(), Serializable {
    data class DataBean(
        var value: String? =null,
        var value_status: String? =null,
        var unit: String? =null
    ): Serializable
}
