/*
 * Holds one repair dispatch history entry, built on ResponseDefaultBean and Serializable so it can
 * be passed whole.
 */
package com.gartania.asbm.startupcard.report.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

/**
 * Generated equals, hashCode and copy use only these constructor properties, never the inherited
 * fields; pic stays null unless given, and Expanded starts true.
 */
data class RepairDispatchHistoryListBean(
    var id: String,
    var dispatchStatus: String, // not "status": ResponseDefaultBean's int status/getStatus() is inherited
    var department: String,
    var dispatcherName: String,
    var maintenancePersonName: String,
    var maintenanceStartTime: String,
    var pic: List<String>? = null,
    var Expanded: Boolean = true
) : ResponseDefaultBean(), Serializable
