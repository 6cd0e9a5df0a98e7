/*
 * Models a continue-exam response whose data defaults to null, so callers must check it before
 * reading ids.
 */
package com.veldelia.safe.safecollege.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

/**
 * 继续考试考卷
 */

data class PaperContinueBean(
    var data: DataBean? = null
) : ResponseDefaultBean(), Serializable {

    /**
     * Both ids are required non-null Strings.
     */
    data class DataBean(
        var id: String,  //我的考试记录  id
        var schedule_id: String,  //课程  id
    ) : Serializable

}
