/*
 * Holds a paged list response with the same nested shape, whose rows carry plain string fields.
 */
package com.gartania.asbm.personmanage.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

data class AlarmHandlerShieldDetailListBean (
        var data: DataBean? = null
): ResponseDefaultBean(), Serializable {

    data class DataBean(
            var total_count : Int,
            var page_size : Int,
            var list : MutableList<ListBean>? = null
    ): Serializable {

        /**
         * Each row field is a non-null String without a default, so all six must be supplied when
         * building one.
         */
        data class ListBean(
                var time: String,
                var name : String,
                var device_no: String,
                var type : String,
                var value : String,
                var unit : String
        ): Serializable
    }
}
