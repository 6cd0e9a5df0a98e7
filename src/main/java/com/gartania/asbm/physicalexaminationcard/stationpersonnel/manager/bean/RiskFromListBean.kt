/*
 * Holds a response payload whose optional data is a mutable list of entries, each with an id, a
 * name and a changeable isSelected flag.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

data class RiskFromListBean(
        var data: ArrayList<DataBean>? = null
) : ResponseDefaultBean(), Serializable {

    data class DataBean(
            var id: String,
            var name: String,
            var isSelected: Boolean
    ) : Serializable {

    }
}
