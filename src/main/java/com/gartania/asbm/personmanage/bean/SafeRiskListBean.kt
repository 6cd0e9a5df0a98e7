/*
 * Models a safety-risk list response: it adds an optional DataBean page of risk events to the base
 * fields inherited from ResponseDefaultBean, and every nested class is Serializable.
 */
package com.gartania.asbm.personmanage.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean

import java.io.Serializable

/**
 * 安全风险列表实体类
 */
data class SafeRiskListBean(
    var data: DataBean? = null
) : ResponseDefaultBean(), Serializable {

    /**
     * Callers must supply count and listRows when building this object, but list defaults to null,
     * which is not the same as an empty list.
     */
    data class DataBean(
        var count: Int,
        var listRows: Int,
        var list: MutableList<ListBean>? = null
    ): Serializable {

        /**
         * Because isSelected is a constructor property, toggling it changes the data-class equals
         * and hashCode.
         */
        data class ListBean(
            var id: String,
            var company_id: String,
            var risk_analyse_unit_id: String,
            var risk_event: String,
            var uuid: String,
            var create_time: String,
            var update_time: String,
            var isSelected: Boolean
        ): Serializable
    }
}
