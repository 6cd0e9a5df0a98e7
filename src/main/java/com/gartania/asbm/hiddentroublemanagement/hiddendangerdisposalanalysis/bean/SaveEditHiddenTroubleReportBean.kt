/*
 * Carries the fields for saving or editing a report: nullable sign and threats lists, plus string
 * fields that default to an empty string.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.bean

import java.io.Serializable

class SaveEditHiddenTroubleReportBean : Serializable {
    var sign: MutableList<String>? = null
    /**
     * ThreadExpertBean items must also be Serializable for this object to serialize.
     */
    var threats: MutableList<ThreadExpertBean>? = null

    var id: String = ""
    var user_id: String = ""//编制人Id
    var nickname: String = ""//昵称
    var company_id: String = ""//公司Id
    var name: String = ""//检查人名称
    var author: String = ""//编制人名称
    var submit_status: String = ""//状态   draft:草稿;completed:已完成;firm:已确认
}
