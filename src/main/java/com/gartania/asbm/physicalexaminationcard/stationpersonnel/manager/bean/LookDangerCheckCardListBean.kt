/*
 * Models a response holding check cards and one dgkInfo block as nested serializable data classes.
 * Each card carries template, risk-point and unit identifiers, a list of check items and a list of
 * persons. Each item nests its own list of per-user results.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

/**
 * Because data defaults to null, this class can be built with no arguments. Its generated equals
 * and hashCode compare only data, not fields inherited from ResponseDefaultBean.
 */
data class LookDangerCheckCardListBean(
    var data: DataBean? = null
) : ResponseDefaultBean(), Serializable {


    data class DataBean(
        var checkCard: ArrayList<CheckCardBean>? = null,
        var dgkInfo: DgkInfoBean? = null
    ) : Serializable {
        /**
         * The two lists may be null, but every String field is non-null with no default, so each
         * must be supplied when a card is constructed.
         */
        data class CheckCardBean(
            var item: ArrayList<ItemBean>? = null,
            var person: ArrayList<PersonBean>? = null,
            var template_id: String,
            var template_name: String,
            var risk_point_id: String,
            var risk_point_level: String,
            var risk_point_name: String,
            var unit_id: String,
            var unit_name: String
        ) : Serializable {
            data class ItemBean(
                var item_id: String,
                var item: String,
                var content: String,
                var result: ArrayList<ResultBean>? = null
            ) : Serializable {
                /**
                 * One item can hold several results, each tagged with a person_rel_id and user_id
                 * and holding an Int result.
                 */
                data class ResultBean(
                    var person_rel_id: String,
                    var user_id: String,
                    var result: Int
                ) : Serializable
            }

            data class PersonBean(
                var id: String,
                var check_time: String,
                var level_id: String,
                var level_name: String,
                var nickname: String,
                var person_id: String,
                var signature_pic: String
            ) : Serializable
        }

        data class DgkInfoBean(
            var type_name: String,
            var working_addr: String,
            var working_end: String,
            var working_start: String
        ) : Serializable
    }
}
