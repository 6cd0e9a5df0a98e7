/*
 * Holds one alarm handling detail: name, user id, start and end times as Strings, plus a nullable
 * area list, all Serializable.
 */
package com.gartania.asbm.personmanage.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

/**
 * 报警处置详情 bean
 */
data class AlarmHandlerDetailBean(
        var data: DataBean? = null) : ResponseDefaultBean(), Serializable {
    data class DataBean(
            var area: ArrayList<AreaBean>? = null,
            var end_time: String,
            var name: String,
            var start_time: String,
            var user_id: String) : Serializable{
        /**
         * Each area is an id and name pair.
         */
        data class AreaBean(var id: String, var name: String) : Serializable
    }
}
