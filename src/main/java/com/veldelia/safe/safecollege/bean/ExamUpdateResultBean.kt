/*
 * Carries a response payload with one optional batch_id, both nullable, beside fields inherited
 * from ResponseDefaultBean.
 */
package com.veldelia.safe.safecollege.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

data class ExamUpdateResultBean(
    var data: DataBean? = null
) : ResponseDefaultBean(), Serializable {

    data class DataBean(
        var batch_id: String? = null
    ) : Serializable
}
