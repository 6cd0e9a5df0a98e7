/*
 * Serializable response bean for a paged question-bank list, where data carries count, page,
 * listRows and the bank entries.
 */
package com.veldelia.safe.safecollege.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean

import java.io.Serializable

data class ChooseQuestionBankBean(
    var data: DataBean? = null
) : ResponseDefaultBean(), Serializable {

    data class DataBean(
        var count: Int,
        var list: List<ListBean>? = null,
        var listRows: Int,
        var page: Int
    ) : Serializable {

        /**
         * isSelected is a non-null var, so each bank entry holds its own mutable selection state.
         */
        data class ListBean(
            var id: String,
            var name: String,
            var isSelected: Boolean,
            var category_id: String
        ) : Serializable
    }
}
