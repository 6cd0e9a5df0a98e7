/*
 * Holds a response that carries a list of check cards, nested three levels deep: each card lists
 * check items, and each item may carry one threat record. Every level is java.io.Serializable, so
 * serializing the tree succeeds only if every nested type, including the referenced person and
 * risk-source beans, is Serializable too.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import com.gartania.asbm.personmanage.bean.ReformPersonListBean
import java.io.Serializable

/**
 * The card list defaults to null, so readers must handle both a missing list and an empty one.
 */
data class DangerCheckCardListBean(
    var data: List<DataBean>? = null
) : ResponseDefaultBean(), Serializable {
    /**
     * Only the item list may be omitted; the six string fields have no defaults and must be given.
     */
    data class DataBean(
        var card_name: String,
        var template_id: String,
        var risk_point_id: String,
        var risk_point_name: String,
        var unit_id: String,
        var unit_name: String,
        var item: ArrayList<ItemBean>? = null,
    ) : Serializable {
        /**
         * Threats stays null unless a record is attached.
         */
        data class ItemBean(
            var content: String,
            var id: String,
            var item: String,
            var item_id: String,
            var result: Int,
            var threats: ThreatsBean?=null,
        ) : Serializable {
            /**
             * Pics starts as an empty list, never null by default, while the three selection lists
             * at the end default to null.
             */
            data class ThreatsBean(
                var check_card_name: String,
                var check_id: String,
                var company_id: String,
                var create_time: String,
                var create_user_id: String,
                var id: String,
                var is_draft: Int,
                var item_id: String,
                var location: String,
                var pics: ArrayList<String> = ArrayList(),
                var problem: String,
                var rel_id: String,
                var rel_type: String,
                var status: Int,
                var threat_id: String,
                var threat_level: Int,
                var update_time: String,

                /**
                 * 隐患整改相关字段
                 */
                var deal_person_type: String,
                var distribution_id: String,
                var distribution_name: String,
                var reform_id: String,
                var reform_name: String,
                var reform_deadline: String,
                var selectedFormList: ArrayList<ReformPersonListBean.DataBean.ListBean>? = null,
                var deal_person: ArrayList<ReformPersonListBean.DataBean.ListBean.PersonBean>? = null,
                var source_danger: ArrayList<RiskFromListBean.DataBean>? = null,
            ):Serializable

        }
    }
}
