/*
 * Models a message-details response: MessageDetailsBean extends ResponseDefaultBean and wraps an
 * optional DataBean, which holds an optional TypeBean and a copy list of MessageListBean's
 * CcListBean. All three classes here implement Serializable.
 */
package com.veldelia.safe.safecollege.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

/**
 * 消息详情
 */
data class MessageDetailsBean(
    var data: DataBean ? = null
) : ResponseDefaultBean(), Serializable {

    /**
     * Only type and cc_list are nullable, defaulting to null; every other argument, including
     * extra_data, must be given non-null.
     */
    data class DataBean(
        var company_id: String,
        var content: String,
        var created_at: String,
        var deleted_at: String,
        var id: String,
        var is_send: Int,
        var labels: ArrayList<String>,
        var level: Int,
        var read_at: String,
        var relation_id: String,
        var status: Int,
        var sender_type: Int,
        var type: TypeBean ? = null,
        var type_id: String,
        var user_id: String,
        var extra_data :Any,
        var cc_list :ArrayList<MessageListBean.DataBean.ListBean.CcListBean> ? = null,
        var IsSelected: Boolean
    ):Serializable{
        /**
         * biz_conf_id and code default to empty strings, so only id, name and template are
         * required.
         */
        data class TypeBean(
            var biz_conf_id: String = "",
            var code: String = "",
            var id: String,
            var name: String,
            var template: String
        ):Serializable{}
    }
}
