/*
 * Models a stop/resume-work record response: it adds an optional DataBean page of records to the
 * base response fields, and every nested class is Serializable.
 */
package com.gartania.asbm.personmanage.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean

import java.io.Serializable

/**
 * 停复工记录实体类
 */
data class StopResetWorkRecordBean(
    var data: DataBean? = null

) : ResponseDefaultBean(), Serializable {

    /**
     * Callers must supply count and page_size, but list may stay null.
     */
    data class DataBean(var count: Int, var page_size: Int, var list: MutableList<ListBean>? = null) :
        Serializable {

        data class ListBean(
            var id: String,
            var company_id: String,
            var business_id: String,
            var created_by: String,
            var created_at: String
        ): Serializable
    }
}
