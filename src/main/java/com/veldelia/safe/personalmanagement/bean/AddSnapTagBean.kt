/*
 * Response bean carrying one string data payload on top of the shared response fields.
 */
package com.veldelia.safe.personalmanagement.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

data class AddSnapTagBean(
    var data: String
) : ResponseDefaultBean(), Serializable {
}
