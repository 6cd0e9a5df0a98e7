/*
 * Holds a maintenance task detail response by extending the base response type with an optional
 * data payload. The payload carries task, device and plan fields as strings, plus a nullable list
 * of assigned people with their hours. Each nested class is Serializable, so the whole object
 * graph can be serialized together.
 */
package com.gartania.asbm.startupcard.report.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

/**
 * data defaults to null, so callers must null-check it before reading task fields.
 */
data class MaintainTaskDetailBean(
    var data: DataBean? = null
) : ResponseDefaultBean(), Serializable {
    /**
     * Only task_person_info has a default, so every other field must be supplied when
     * constructing.
     */
    data class DataBean(
        var task_id: String,
        var task_name: String,
        var task_serial_number: String,
        var device_name: String,
        var device_serial_number: String,
        var device_area: String,
        var plan_type: String,
        var device_category_name: String,
        var dev_plan_id: String,
        var status: String,
        var start_time: String,
        var end_time: String,
        var person: String,
        var maintain_project_level_id: String,
        var maintain_project_level_name: String,
        var deviceCategoryName: String,
        var device_level_name: String,
        var device_unit_name: String,
        var device_professional_name: String,
        var device_business_name: String,
        var specifications: String,
        var special_equipment: String,
        var strong_inspection_equipment: String,
        var real_time_monitoring_equipment: String,
        var task_person_info: List<TaskPersonInfoBean>? = null,
        var image_urls: String,
        var remark: String
    ) : Serializable {
        /**
         * project_name is the only nullable field here; the user and hours fields are required.
         */
        data class TaskPersonInfoBean(
            var project_name: List<String>? = null,
            var user_id: String,
            var user_name: String,
            var work_hours: String
        ) : Serializable
    }
}
