/*
 * Models a paged reservation-management list response. The outer bean extends ResponseDefaultBean
 * and holds an optional DataBean, which carries paging counts, header fields and a nullable
 * mutable list of ListBean rows. Each class declared here implements Serializable.
 */
package com.gartania.asbm.startupcard.report.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

/**
 * 预约管理列表的数据结构
 */
data class ReservationManagerListBean(var data: DataBean? = null) : ResponseDefaultBean(), Serializable {
    /**
     * Only list has a default, so every other field must be passed to construct a DataBean. list
     * defaults to null rather than empty, so callers must handle a missing list apart from an
     * empty page.
     */
    data class DataBean(
            var total_count: Int,
            var page_size: Int,
            var list: MutableList<ListBean>? = null,
            var company_name: String,
            var name: String,
            var phone: String,
            var type: String,
            var qrcode: String) : Serializable {
        /**
         * One reservation row. visitor_arr and cars_arr reuse the nested beans of
         * ResponseReservationBean and VisitCarBean and default to null. isSelected is a
         * constructor var, so it takes part in the generated equals and hashCode, and toggling it
         * changes a row's equality.
         */
        data class ListBean(
                var id: String,
                var name: String,
                var type: String,// 类型
                var phone: String,// 电话
                var company_name: String,// 公司名
                var department_id: String,
                var department_name: String,
                var is_send: String,
                var is_send_qrcode: String,
                var status: String,// 状态
                var visit_name: String,
                var visit_start_time: String, var visit_end_time: String,
                var visit_user_id: String,
                var qrcode: String,
                var visitor_arr: List<ResponseReservationBean.DataBean>? = null,
                var id_card: String,
                var item_id: String, var item_name: String,
                var item_descri: String,
                var examine_id: String,
                var cars_arr: List<VisitCarBean.DataBean>? = null,
                var isSelected: Boolean // 是否被选中
        ) : Serializable
    }
}
