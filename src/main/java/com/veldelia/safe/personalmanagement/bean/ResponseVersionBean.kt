/*
 * Version-check response that adds an optional DataBean payload to the shared response fields;
 * Serializable, including the nested payload.
 */
package com.veldelia.safe.personalmanagement.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

/**
 *@Package:com.veldelia.safe.personalmanagement.bean
 */
data class ResponseVersionBean(
    var data: DataBean? = null
) : ResponseDefaultBean(),Serializable{
    /**
     * is_update is non-nullable, so parsing it needs a value.
     */
    data class DataBean(
        var is_update:Int,
        var item : MutableList<String>? = null
    ):Serializable
}
