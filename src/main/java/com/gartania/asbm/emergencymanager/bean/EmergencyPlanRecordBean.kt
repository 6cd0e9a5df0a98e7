/*
 * Holds one emergency drill record as mutable properties and implements java.io.Serializable. Its
 * company, name, plan and theme identifiers may be null, while its record id and descriptive text
 * fields start as empty strings.
 */
package com.gartania.asbm.emergencymanager.bean

import java.io.Serializable

class EmergencyPlanRecordBean : Serializable {

    var company_id: String? = null
    var company_name: String? = null
    var name: String? = null
    var id: String = ""
    var drill_plan_id: String? = null
    var category: String = ""
    var start_time: String = ""
    var end_time: String = ""
    var org_department: String = ""
    var attend_department: String = ""
    var place: String = ""
    var attend_person_num: String = ""
    var general_director: String = ""
    var general_director_job: String = ""
    var general_planner: String = ""
    var general_planner_job: String = ""
    var process_description: String = ""
    var drill_plan_theme_id: String? = null
    /**
     * Null rather than empty until set, so callers must check both files and pics before iterating
     * them.
     */
    var files: ArrayList<EmergencyPlanFilesBean>? = null
    var pics: ArrayList<String>? = null
}
