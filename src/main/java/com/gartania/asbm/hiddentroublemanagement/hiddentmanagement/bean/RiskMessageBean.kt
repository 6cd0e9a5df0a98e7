/*
 * Models a response with one optional DataBean record that links a user to threat ids; is_accept
 * and type are kept as raw Ints, while the ids and time are Strings.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

data class RiskMessageBean(
    var data: DataBean? = null
) : ResponseDefaultBean(), Serializable{
    data class DataBean(
        var id: String,
        var user_id: String,
        var threat_id: String,
        var threat_item_id: String,
        var is_accept: Int,
        var type: Int,
        var time: String,
        var rel_id: String
    ) : Serializable
}
