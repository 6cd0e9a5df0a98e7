/*
 * Models a response whose nullable data wraps a count and a nullable list of card entries; every
 * nested class is Serializable, so the whole tree serializes together.
 */
package com.veldelia.safe.safecollege.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

/**
 * 查岗卡片列表
 */
data class LookBeginCheckCardListBean(
    var data: DataBean? = null
) : ResponseDefaultBean(), Serializable {
    /**
     * count is held as its own String and is not computed from the list's size.
     */
    data class DataBean(
        var count: String,
        var list: List<ListBean>? = null
    ) : Serializable {
        data class ListBean(
            var card_template_name: String,
            var create_time: String,
            var id: String,
            var level: Int,
            var has_rel:Int,
            var update_time: String
        ) : Serializable
    }
}
