/*
 * Response wrapping one nullable settings record, so callers must handle a missing data field.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean

import java.io.Serializable

//整改措施飞书设置接口
data class DangerSetBean(
    var data: DataBean? = null
) : ResponseDefaultBean(), Serializable {

    /**
     * is_all is an Int rather than a Boolean.
     */
    data class DataBean(
        var id: String,
        var user_id: String,
        var company_id: String,
        /**整改措施飞书设置*/
        var is_all: Int
    ) : Serializable
}
