/*
 * Models a paged list response: the outer bean adds a nullable data payload to the shared response
 * base, DataBean carries the paging counts and rows, and each ListBean row holds one applicant
 * unit.
 */
package com.gartania.asbm.startupcard.report.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

//第三方公司列表
data class ThirdCompanyListBean(
    var data: DataBean? = null
) : ResponseDefaultBean(), Serializable {


    /**
     * Both counts are non-null strings, so callers must parse them as numbers; list may be null.
     */
    data class DataBean(
        var total_count: String,
        var page_size: String,
        var list: List<ListBean>? = null
    ) : Serializable {

        /**
         * A plain class, not a data class, so equality is by identity; isChecked is a mutable
         * selection flag.
         */
        class ListBean(
            var id: String,
            var applicant_unit: String,
            var applicant_is_third: String,
            var search_applicant_unit: String,
        var isChecked: Boolean
        ) : Serializable

    }
}
