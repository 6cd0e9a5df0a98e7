/*
 * Models a response wrapper whose optional DataBean holds two counts and an optional list of
 * ListBean rows; every nested class is also Serializable, so the whole tree can be serialized as
 * one object.
 */
package com.gartania.asbm.personmanage.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

data class DangerLedgerListBean(
    var data:DataBean?=null
): ResponseDefaultBean(),Serializable{

    /**
     * list defaults to null, so callers must treat a missing list separately from an empty one.
     */
    data class DataBean(
        var count:Int,
        var listRows:Int,
        var list:List<ListBean>?=null
    ):Serializable{
        data class ListBean(
            var id:String,
            var company_id:String,
            var code:String,
            var name:String,
            var level:Int,
            var area:String,
            var describe:String,
            var department_name:String,
            var user_name:String,
            var has_alert:Int,
            var history_alert:Int,
            var create_time:String,
            var update_time:String,
            var has_device:Int
        ):Serializable
    }
}
