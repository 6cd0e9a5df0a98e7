/*
 * Holds the visitor info management list response: the outer bean extends ResponseDefaultBean and
 * wraps one optional DataBean, which carries paging counts, the visit code and a list of ListBean
 * records, all Serializable.
 */
package com.gartania.asbm.startupcard.report.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

//访客信息管理列表
data class VisitorInfoManagerListBean(
    var data: DataBean? = null
) : ResponseDefaultBean(), Serializable {


    /**
     * total_count and page_size are non-null Ints without defaults, so they must be passed on
     * construction, while list and qrcode may stay null.
     */
    data class DataBean(
        var total_count:Int,
        var page_size:Int,
        var list: MutableList<ListBean>? = null,//预约信息
        var qrcode: String? = null,//拜访码
    ) : Serializable {
        /**
         * One appointment record; isSelected is its only var, so selection can change in place
         * while every other field stays fixed.
         */
        data class ListBean(
            val company_id: String,
            val company_name: String,
            val created_at: String,
            val id: String,
            val img: String,
            val status: String,//审核状态
            val audit_status: String,//审核状态
            val examine_status: String,//审核状态
            val location_id: String,
            val visit_name: String,
            val examine_id: String,
            val department_name: String,
            val phone: String,
            val source_from: String,
            val type: String,
            val updated_at: String,
            val user_id: String,
            val visit_end_time: String,
            val visit_start_time: String,
            val visit_user_id: String,
            val qrcode: String,//拜访码
            val id_card:String,
            val item_id:String,//项目id
            val item_name:String,//项目名称
            val visitor_list:ArrayList<ResponseReservationBean.DataBean>? = null,//预约信息
            var isSelected:Boolean//是否被选中
        ) : Serializable
    }
}
