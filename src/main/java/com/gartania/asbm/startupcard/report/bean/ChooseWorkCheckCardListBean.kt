/*
 * Describes a list response of check cards: each card carries a risk level, a tree of check items,
 * the assigned people, and its own selection and expansion state.
 */
package com.gartania.asbm.startupcard.report.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable
import java.util.ArrayList

data class ChooseWorkCheckCardListBean(
    var data: List<DataBean>? = null
) : ResponseDefaultBean(), Serializable {

    /**
     * isSelected and Expanded have no defaults, so every construction must supply them.
     */
    data class DataBean(
        var card_id: String,
        var card_name: String,
        var risk_level: Int,
        var item_arr: ArrayList<ItemArrBean>? = null,
        var personArr: ArrayList<CheckPersonArrArrBean>? = null,
        var isSelected: Boolean,
        var Expanded: Boolean
    ) : Serializable {
        /**
         * item_arr uses this same type, so items can nest to any depth; null means no children.
         */
        data class ItemArrBean(
            var item_id: String,
            var content: String,
            var item_name: String,
            var isSelected: Boolean,
            var item_arr: ArrayList<ItemArrBean>? = null,
        ) : Serializable

        /**
         * Links a person to a level.
         */
        data class CheckPersonArrArrBean(
            var level_id: String,
            var level_name: String,
            var person_id: String,
            var nickname: String,
        ) : Serializable
    }
}
