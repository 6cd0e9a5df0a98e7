/*
 * Holds a serializable list of DataBean entries, each optionally nesting ChildBean rows that
 * repeat its four string fields.
 */
package com.veldelia.safe.personalmanagement.bean

import java.io.Serializable

/**
 * data and verify_person default to null, not empty, so callers must null-check before iterating.
 */
data class BoardEquipmentGroupBean(var data: MutableList<DataBean>?=null) : Serializable {
    data class DataBean(val name:String,
                        val is_reback:String,
                        val is_limit:String,
                        val limit_time:String,
                        val isAcceptance:Boolean=false,
                        var verify_person: MutableList<ChildBean>?=null) :Serializable {
        data class ChildBean(val name:String,
                             val is_reback:String,
                             val is_limit:String,
                             val limit_time:String):Serializable
    }
}
