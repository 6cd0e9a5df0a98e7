/*
 * Models a response whose only payload is a pdfPath string, held in a nullable data object.
 */
package com.gartania.asbm.startupcard.report.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

data class StartUpCardDataOutPutBean(
    var data: DataBean? = null,
) : ResponseDefaultBean(), Serializable {


    data class DataBean(
        var pdfPath: String,
    ) : Serializable

}
