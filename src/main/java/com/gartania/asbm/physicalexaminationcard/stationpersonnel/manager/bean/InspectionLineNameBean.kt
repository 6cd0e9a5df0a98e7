/*
 * Wraps the inspection route response: nullable data carries one route name atop
 * ResponseDefaultBean's common fields.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

/**
 * 日常巡检--线路信息
 */
data class InspectionLineNameBean(
    var data: DataBean? = null
) : ResponseDefaultBean(),Serializable {
    data class DataBean(
        var name: String//线路名称
    ):Serializable
}
