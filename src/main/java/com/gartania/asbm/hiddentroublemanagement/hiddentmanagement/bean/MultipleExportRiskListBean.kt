/*
 * Models a response whose data block carries a count, a row value and a list of export records;
 * every nested class implements Serializable so the whole tree can be serialized together.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

data class MultipleExportRiskListBean(var data: DataBean? = null) : ResponseDefaultBean(), Serializable {

    data class DataBean(var count: String, var list: List<ListBean>? = null, var listRows: String) : Serializable {

        /**
         * All fields, including number and success_number, are non-null Strings.
         */
        data class ListBean(
            var id: String,
            var company_id: String,
            var user_id: String,
            var nickname: String,
            var name: String,
            var status: String,
            var number: String,
            var success_number: String,
            var type: String,
            var message: String,
            var url: String,
            var updated_at: String,
            var created_at: String
        ) : Serializable
    }
}
