/*
 * Holds one start-work check card response: the inherited response fields plus an optional
 * DataBean for the card, which nests its CheckBean items. Every level implements Serializable, so
 * the whole tree serializes as one object.
 */
package com.gartania.asbm.meetingmanager.scheduling.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable
import java.util.ArrayList

/**
 * @Description 开工检查卡信息
 */
data class EditBeginCheckCardBean(
    var data: DataBean? = null
) : ResponseDefaultBean(), Serializable {
    /**
     * Only checkItems has a default (null), so every other field must be given at construction,
     * and readers of checkItems must handle a card with no item list.
     */
    data class DataBean(
        var id: String,
        var period_id: String,
        var card_template_id: String,
        var card_template_name: String,
        var company_id: String,
        var checkItems: ArrayList<CheckBean>? = null,
        var is_default: Int,
        var name: String,
        var analysis_unit_id: String,
        var analysis_unit_name: String,
        var second_type: Int,
        var type_id: Int,
        var type_name: String,
        var risk_name: String,
        var type: Int,
        var template_type: Int
    ) : Serializable {
        /**
         * isSelected is a var, so toggling it changes the item held in the checkItems list in
         * place.
         */
        data class CheckBean(
            var id: String,
            var item: String,
            var content: String,
            var isSelected: Boolean
        ) : Serializable
    }
}
