/*
 * Holds a report id plus one optional list of strings per personnel role. The id starts empty and
 * every list starts null until it is assigned.
 */
package com.gartania.asbm.startupcard.report.bean

import java.io.Serializable

class ReleaseSignReportBean : Serializable {
    var id: String = "" // id
    var safety_edu_people: ArrayList<String>? = null // 安全教育培训
    var operation_people: ArrayList<String>? = null // 操作
    var fire_supervisor: ArrayList<String>? = null // 消防监护
    var hot_work_people: ArrayList<String>? = null // 动火、高处、受限作业人
    var production_people: ArrayList<String>? = null // 生产安全人员
}
