/*
 * A response bean that adds an optional nested payload holding one time string to
 * ResponseDefaultBean.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean

import java.io.Serializable

/**
 * data defaults to null, so callers must handle a response without a payload.
 */
data class AddEditPhysicalCardResultBean(var data:DataBean?=null):ResponseDefaultBean(), Serializable {
    /**
     * time is non-null, so a payload cannot be built without a time value.
     */
    data class DataBean(var time:String):Serializable
}
