/*
 * Models a response whose optional data is a list of device rows with alert counts.
 */
package com.gartania.asbm.personmanage.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

data class DangerLedgerMonitorBean(
    var data: List<DataBean>? =null
):ResponseDefaultBean(),Serializable{
    /**
     * isSelected has no default, so every constructor call must supply it.
     */
    data class DataBean(
        var id:String,
        var device_name:String,
        var has_alert:Int,
        var history_alert:Int,
        var isSelected:Boolean
    ):Serializable
}
