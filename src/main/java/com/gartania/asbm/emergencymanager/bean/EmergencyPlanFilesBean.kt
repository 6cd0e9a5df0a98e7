/*
 * A Serializable file record whose fields default to empty strings or false; not being a data
 * class, it compares by identity.
 */
package com.gartania.asbm.emergencymanager.bean

import java.io.Serializable

class EmergencyPlanFilesBean : Serializable {
    var isSelected: Boolean = false
    var id: String = ""
    var drill_plan_id: String = ""
    var drill_plan_theme_id: String = ""
    var name: String = ""
    var type: String = ""
    var size: String = ""
    var url: String = ""
}
