/*
 * Holds a response carrying one question count; data stays null unless a payload is set.
 */
package com.veldelia.safe.safecollege.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean

import java.io.Serializable

data class CategoryQuestionCountBean(var data: DataBean? = null) : ResponseDefaultBean(), Serializable {

    data class DataBean(var count: Int) : Serializable
}
