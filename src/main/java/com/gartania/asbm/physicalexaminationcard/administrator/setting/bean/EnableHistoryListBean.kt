/*
 * Models a card enable/disable history response: the response carries an optional DataBean, which
 * holds a list with one ListBean per record and a total kept as a string.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

/**
 * data defaults to null, so callers must null-check it before reading list or total.
 */
data class EnableHistoryListBean(
    var data:DataBean?=null
) : ResponseDefaultBean(), Serializable {
    /**
     * list defaults to null, but total has no default and must always be supplied.
     */
    data class DataBean(
        var list:MutableList<ListBean>?=null
    , var total:String
    ):Serializable{
        /**
         * Expanded defaults to true, so each record starts expanded; check and content_arr default
         * to null.
         */
        data class ListBean(

            var id: String
            , var card_id: String
            , var entity_type: Int

            //卡片启用/停用数据信息
            , var start_time: String
            ,var end_time: String
            ,var actual_end_time: String
            ,var reason: String
            ,var operator: String
            ,var operating_time: String
            ,var create_time: String
            ,var update_time: String
            ,var nickname: String
            ,var stop_start_time: String
            ,var stop_end_time: String
            // 标识是否展开
            , var Expanded: Boolean=true
            ,var check:List<PhysicaCotentlListModel.DataBean.CheckBean>?=null
            ,var content_arr:List<PhysicaCotentlListModel.DataBean.CheckBean>?=null

        ):Serializable
    }

}
