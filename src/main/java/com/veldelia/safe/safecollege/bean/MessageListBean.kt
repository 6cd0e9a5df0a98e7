/*
 * Models a message-list response: a top-level bean wraps a DataBean with a count and optional
 * messages, each with an optional type and optional CC recipients, all Serializable together.
 */
package com.veldelia.safe.safecollege.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

/**
 * Generated equals and hashCode use only data, so fields inherited from ResponseDefaultBean never
 * affect equality.
 */
data class MessageListBean(var data: DataBean) : ResponseDefaultBean(), Serializable {
    /**
     * count is a String, not a number; list is null when omitted.
     */
    data class DataBean(var count: String,
                        var list: List<ListBean>? = null) : Serializable {
        /**
         * IsSelected takes part in equals and hashCode, so toggling it makes two otherwise
         * identical messages unequal.
         */
        data class ListBean(var company_id: String,
                            var content: String,
                            var created_at: String,
                            var deleted_at: String,
                            var id: String,
                            var is_send: Int,
                            var labels: Int,
                            var level: Int,
                            var read_at: String,
                            var relation_id: String,
                            var sender_type: Int,
                            var status: Int,
                            var type: TypeBean? = null,
                            var type_id: String,
                            var user_id: String,
                            var cc_total: String,
                            var read_total: String,
                            var extra_data: String,
                            var cc_list: ArrayList<CcListBean>? = null,
                            var is_status: String,
                            var IsSelected: Boolean
        ) : Serializable {

            /**
             * Only id has no default; the other fields fall back to empty strings.
             */
            data class TypeBean(
                var biz_conf_id: String = "",var code: String = "",var id: String,
                var name: String = "",var template: String = ""):Serializable
            /**
             * is_read has no default and must always be supplied.
             */
            data class CcListBean(var nickname:String = "",var is_read:Boolean):Serializable
        }

    }


}
