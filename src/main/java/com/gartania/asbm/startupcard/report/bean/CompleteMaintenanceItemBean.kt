/*
 * Serializable payload for one completed maintenance record: department, user, hours worked and an
 * optional list of project entries reused from MaintainProjectListBean.
 */
package com.gartania.asbm.startupcard.report.bean

import java.io.Serializable
import java.util.ArrayList

data class  CompleteMaintenanceItemBean(
        var data: DataBean? = null)
    : Serializable {
    /**
     * A plain class rather than a data class, so equality is by reference; every field except
     * project_json must be supplied, and project_json defaults to null.
     */
    class DataBean(var department_id: String,
                   var department_name: String,
                   var user_id: String,
                   var user_name: String ,
                   var work_hours: String,
                   var project_json: ArrayList<MaintainProjectListBean.DataBean.ListBean>? = null)
        : Serializable
}
