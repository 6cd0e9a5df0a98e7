/*
 * Holds a paged visitor list response: the outer bean carries an optional DataBean, which carries
 * counts, an optional qrcode and an optional list of ListBean records, with each nested class
 * implementing Serializable.
 */
package com.gartania.asbm.startupcard.report.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

data class VisitorUserManagerListBean(

    var data: DataBean?=null

): ResponseDefaultBean(), Serializable {


    /**
     * total_count and page_size are required non-null Ints, while list and qrcode default to null.
     */
    data class DataBean(
        var total_count:Int,
        var page_size:Int,
        var list: List<ListBean>?=null,
        var qrcode:String?=null
    ):Serializable{


        /**
         * role_name and isSelected are var, so only they can be changed after construction.
         */
        data class ListBean(
            val company_id:String,
            val company_name:String,
            val created_at:String,
            val id:String,
            val img:String,
            val is_yuyue:String,
            val location_id:String,
            val name:String,
            val phone:String,
            val source_from:String,
            val role_id:String,
            var role_name:String,
            val updated_at:String,
            val user_id:String,
            val visit_end_time:String,
            val visit_start_time:String,
            val qrcode:String,
            val id_card:String,
            var isSelected: Boolean


        ):Serializable

    }





}
