/*
 * Gathers a draft in mutable fields: the strings start empty, and the nested parts start null
 * until filled.
 */
package com.gartania.asbm.startupcard.report.bean

import java.io.Serializable

//作业中断修改 临时保存bean
class SaveWorkInterruptBean : Serializable {
    var id: String = ""
    var time: String = ""
    var reason: String = ""
    var biaozhun: RequestAddAnalysisDataBean.BiaoZhunDataBean? = null
    var analysis_data: List<RequestAddAnalysisDataBean.JuTiDataBean>? = null
    var assessment: MutableList<String>? = null
    /**
     * Sign entries reuse the WorkInterruptListBean.DataBean shape.
     */
    var sign: MutableList<WorkInterruptListBean.DataBean>? = null
}
