/*
 * Response to a sign submission whose data, null by default, carries the record id, the signature
 * image and an Int result.
 */
package com.gartania.asbm.startupcard.report.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

data class SafeMeasureSignSubmitBean(
    var data: DataBean? = null
) : ResponseDefaultBean(), Serializable {
    data class DataBean(
        var id: String,
        var person_sign: String,//签名图片
        var result: Int//审核结果
    ) : Serializable
}
