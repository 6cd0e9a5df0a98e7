/*
 * Response bean whose optional data list holds time-card entries, each with a role user, start and
 * end text, recorders and a selection flag; every nested class is Serializable, so the whole
 * object graph can be serialized.
 */
package com.gartania.asbm.meetingmanager.scheduling.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

data class TimeCardResponsePeopleBean(
    var data: List<DataBean>? = null
) : ResponseDefaultBean(), Serializable {
    /**
     * DataBean has no default values, so every field, including the Any-typed role_user_id, must
     * be supplied when it is built.
     */
    data class DataBean(
        var id: String,
        var role_user_id:Any,
        var role_user_name: String,
        var start: String,
        var end: String,
        var recorder: ArrayList<RecorderBean>,
        var isSelected:Boolean
    ) : Serializable {
        data class RecorderBean(
            var user_id: String,
            var nickname: Any
        ) : Serializable
    }
}
