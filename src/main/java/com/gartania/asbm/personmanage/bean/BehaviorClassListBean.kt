/*
 * Carries a response whose data is an optional list of behavior classes, each with a type, id,
 * name and a mutable isChecked flag.
 */
package com.gartania.asbm.personmanage.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

data class BehaviorClassListBean(var data: List<DataBean>? = null) : ResponseDefaultBean(),
    Serializable {

    data class DataBean(
        /**
         * type
         * id
         * name
         * isChecked
         */
        var type: Int, var id: String, var name: String, var isChecked: Boolean
    ) : Serializable

}
