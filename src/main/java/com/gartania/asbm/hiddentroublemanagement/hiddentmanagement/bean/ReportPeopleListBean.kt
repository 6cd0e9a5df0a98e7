/*
 * Models the people-list response: the fields inherited from ResponseDefaultBean plus optional
 * data, whose list holds one ListBean per person; every nested class is Serializable.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

/**
 *Description:汇报人
 */
data class ReportPeopleListBean(
    var data: DataBean? = null
) : ResponseDefaultBean(), Serializable {
    data class DataBean(
        var count: String,
        var list: MutableList<ListBean>? = null,
        var listRows: String
    ) : Serializable {
        /**
         * Each entry carries a mutable isSelected flag, so selection state travels with the
         * person.
         */
        data class ListBean(
            var company_id: String,
            var department_id: String,
            var department_name: String,
            var user_id: String,
            var nickname: String,
            var isSelected: Boolean
        ) : Serializable
    }
}
