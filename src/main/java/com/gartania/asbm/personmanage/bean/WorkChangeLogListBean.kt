/*
 * Models a paged change-log response: a data block with totals and a nullable list of entries,
 * each holding old and new values and confirmation signatures.
 */
package com.gartania.asbm.personmanage.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import com.gartania.asbm.startupcard.report.bean.SignPersonBean
import java.io.Serializable

//变更日志
data class WorkChangeLogListBean (var data:DataBean?=null): ResponseDefaultBean(), Serializable{
    /**
     * The list may be null while total and total_pages are non-null Ints.
     */
    data class DataBean(var total:Int,var list:List<ListBean>?=null,var total_pages:Int): Serializable{
        /**
         * new and old are typed Any?, so their shape is not fixed here.
         */
        data class ListBean(var id:String,var donggongka_id:String,var type:String,var guardian:String,
            var change_time:String,var change_reason:String,var new:Any?=null,var old:Any?=null,
            var confirm_sign:List<SignPersonBean.DataBean>?=null,var created_by:String,var created_at:String,var isExpanded:Boolean): Serializable{
            data class PersonBean(var id:String,var name:String,var person_type:String): Serializable {

            }
        }
    }
}
