/*
 * Models a response with a nullable list of id and name entries, each carrying a selection flag.
 */
package com.veldelia.safe.safecollege.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

class ExamNameListBean: ResponseDefaultBean(),Serializable{
    var data:List<DataBean>?= null

    data class DataBean(var id: String,
                        var name: String,
                        var isSelected: Boolean) : Serializable
}
