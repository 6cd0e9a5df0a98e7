/*
 * Response bean with a description and a numeric value; questionType and editType default to -1.
 */
package com.veldelia.safe.personalmanagement.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

data class BoardDesBean(
    var des: String,
    var num: Double,
    var questionType: Int = -1,
    var editType: Int = -1

) : ResponseDefaultBean(), Serializable {
}
