/*
 * Gathers an emergency plan's name, id, company and themes into one serializable object; text
 * fields start empty.
 */
package com.gartania.asbm.emergencymanager.bean

import java.io.Serializable

class AddOrUpdateEmergencyPlanCommitBean : Serializable {
    var theme: List<EmergencyPlanListBean.DataBean.ThemeBean>? = null
    var company_id: String = ""
    var company_name: String = ""
    var name: String = ""
    var id: String = ""
}
