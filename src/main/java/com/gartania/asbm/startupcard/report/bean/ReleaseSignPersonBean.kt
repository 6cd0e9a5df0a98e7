/*
 * Response bean extending ResponseDefaultBean whose optional data list pairs each signer's name
 * with an optional list of picture strings.
 */
package com.gartania.asbm.startupcard.report.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean

import java.io.Serializable

data class ReleaseSignPersonBean constructor(
    var data: List<DataBean>? = null,
) : ResponseDefaultBean(), Serializable {
    data class DataBean(var name: String, var pic: ArrayList<String>? = null):Serializable
}
