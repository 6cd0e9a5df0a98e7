/*
 * Data classes for a response whose data is a list of work records, each with times, state,
 * assessments, items, signatures and analysis data. It borrows ItemBean from WorkInterruptListBean
 * and two types from RequestAddAnalysisDataBean.
 */
package com.gartania.asbm.startupcard.report.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

data class WorkRecordListBean(
    var data: List<DataBean>? = null
) : ResponseDefaultBean(), Serializable {

    /**
     * The list fields and biaozhun default to null. Every String field and isExpanded has no
     * default, so each must be passed in when a record is built.
     */
    data class DataBean(
        var id: String,
        var name: String,
        var reason: String,
        var time: String,
        var startTime: String,
        var endTime: String,

        var state: String,
        var create_time: String,
        var update_time: String,
        var assessment: List<String>? = null,

        var item: List<WorkInterruptListBean.DataBean.ItemBean>? = null,

        var sign: List<SignBean>? = null,

        var analysis_data: List<RequestAddAnalysisDataBean.JuTiDataBean>? = null,
        var biaozhun: RequestAddAnalysisDataBean.BiaoZhunDataBean? = null,
        var isExpanded: Boolean,
    ) : Serializable {
        /**
         * A signature entry pairs a name with a pic.
         */
        data class SignBean(
            var name: String,
            var pic: String,
        ) : Serializable
    }
}
