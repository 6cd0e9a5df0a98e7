/*
 * Models a response whose optional payload holds four string fields, all Serializable so the
 * response can be passed as one object.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean

import java.io.Serializable

/**
 * data defaults to null, so readers must null-check it before using the payload.
 */
data class CheckCardQrBean(var data: DataBean? = null) : ResponseDefaultBean(), Serializable {


    /**
     * All four fields are non-null and have no defaults, so each must be given when constructing.
     */
    data class DataBean(var id: String,
                        var key: String,
                        var name: String,
                        var pic: String,
    ) : Serializable
}
