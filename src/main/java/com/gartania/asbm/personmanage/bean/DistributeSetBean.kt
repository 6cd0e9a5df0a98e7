/*
 * Response model whose nullable data carries an id, a company_id and the to_reform Int flag, all
 * Serializable.
 */
package com.gartania.asbm.personmanage.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

/**
 * 描述：安全员是否可以派发整改
 */
data class DistributeSetBean(
    var data: DataBean? = null

) : ResponseDefaultBean(), Serializable {
    data class DataBean(
        var id: String,
        var company_id: String,
        var to_reform: Int
    ) : Serializable {
    }
}
