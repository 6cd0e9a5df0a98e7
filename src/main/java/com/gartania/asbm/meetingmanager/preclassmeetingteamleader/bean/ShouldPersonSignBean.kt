/*
 * Holds a response whose optional data list pairs each user_id with an is_director integer and an
 * optional url, all Serializable.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean

import java.io.Serializable

/**
 * Description:应签到人员签名
 */
data class ShouldPersonSignBean(var data: ArrayList<DataBean>? = null) : ResponseDefaultBean(),
    Serializable {
    data class DataBean(var user_id: String, var is_director: Int, var url: String? = null) : Serializable
}
