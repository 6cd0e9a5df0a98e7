/*
 * Models a response listing operation records, each with a name, time and optional per-user
 * entries; every nested level is Serializable.
 */
package com.gartania.asbm.personmanage.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

data class AlertOperationRecordBean(
    var data: DataBean? = null
) : ResponseDefaultBean(), Serializable {
    data class DataBean(
        var list: List<ListBean>? = null,
        var total_count: String,
    ) : Serializable {
        data class ListBean(
            var id: String,
            var name: String,
            var operate_time: String,
            var operation_name: String,
            var desc: ArrayList<WarningUserBean>?=null
        ) : Serializable{
            /**
             * Links a user and a workplace to a warning by id, with a handling comment.
             */
            data class WarningUserBean(
                var handle_comment:String,
                var handle_user_id: String,
                var user_name: String,
                var warning_id: String,
                var warning_user_id: String,
                var warning_workpalce: String,
                var warning_workpalce_id: String
            ):Serializable
        }
    }
}
