/*
 * Models a start-exam response: the ResponseDefaultBean fields plus an optional data block holding
 * end_time as a String.
 */
package com.veldelia.safe.safecollege.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

data class StartExamBean(
    var data: DataBean? = null,
) : ResponseDefaultBean() {

    data class DataBean(
        var end_time: String,
    ) : Serializable
}
