/*
 * Models one drill record response: the outer bean adds a single nullable DataBean to the fields
 * inherited from ResponseDefaultBean. Both classes implement Serializable, so the whole object can
 * be written out together.
 */
package com.gartania.asbm.emergencymanager.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

/**
 * Data defaults to null, so callers must null-check it before reading any drill field.
 */
data class EmergencyPlanDrillManagerInfoBean(
        var data: DataBean? = null
) : ResponseDefaultBean(), Serializable {
    /**
     * Every field except pics and files has no default and is non-null, so all of them must be
     * supplied when constructing.
     */
    data class DataBean(
            var id: String,
            var company_id: String,
            var company_name: String,
            var name: String, //演练名称
            var drill_plan_id: String,
            var drill_plan_name: String,
            var drill_plan_theme_id: String,
            var drill_plan_theme_name: String,
            var category: String, //演习类别
            var start_time: String,
            var end_time: String,
            var org_department: String,
            var org_department_name: String,
            var attend_department: String,
            var attend_department_name: String,
            var attend_person_num: String,
            var general_director: String,
            var general_director_job: String,
            var general_planner: String,
            var general_planner_job: String,
            var place: String,
            var pics: ArrayList<String>? = null,
            var files: ArrayList<EmergencyPlanFilesBean>? = null,
            var process_description: String
    ) : Serializable
}
