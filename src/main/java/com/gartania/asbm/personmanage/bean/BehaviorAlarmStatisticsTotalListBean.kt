/*
 * Holds a paged response of per-user behavior alarm counts, where the outer bean adds an optional
 * data payload to ResponseDefaultBean and each nested level also implements Serializable.
 */
package com.gartania.asbm.personmanage.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

data class BehaviorAlarmStatisticsTotalListBean(var data: DataBean? = null) : ResponseDefaultBean(),
    Serializable {


    data class DataBean(

        var page_size: String,
        /**
         * nickname
         * user_id
         * count
         * area_id
         * name
         */
        var list: List<ListBean>? = null,
        var total_count: String
    ) : Serializable {
        /**
         * One row per user and area, with count kept as a String like the paging fields.
         */
        data class ListBean(
            var nickname: String,
            var user_id: String,
            var count: String,
            var area_id: String,
            var name: String
        ) : Serializable
    }
}
