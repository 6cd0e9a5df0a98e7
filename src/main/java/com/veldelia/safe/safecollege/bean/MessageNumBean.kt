/*
 * Models a response that adds a required DataBean of message counts to ResponseDefaultBean.
 */
package com.veldelia.safe.safecollege.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

/**
 * 消息数量实体类
 */
data class MessageNumBean(
    var data: DataBean
) : ResponseDefaultBean(), Serializable {

    /**
     * Three required Int counts, one per message kind named in the field comments.
     */
    data class DataBean(
        var reminder_msg: Int,  //培训提醒消息数
        var warning_msg: Int,   //违规提醒消息数
        var app_notice: Int,   //公告提醒消息数
    ) : Serializable

}
