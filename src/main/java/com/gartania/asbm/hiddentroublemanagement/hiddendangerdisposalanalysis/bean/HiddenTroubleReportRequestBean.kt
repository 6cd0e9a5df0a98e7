/*
 * Holds the parameters of a report request: three nullable id lists, plus string fields that
 * default to an empty string rather than null.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.bean

import java.io.Serializable

class HiddenTroubleReportRequestBean : Serializable {
    /**
     * Unlike the string fields, the id lists start as null, so code using them must tell an unset
     * list apart from an empty one.
     */
    var device_id: MutableList<String>? = null
    var pic_id: MutableList<String>? = null
    var tszy_id: MutableList<String>? = null


    var company_id: String = ""//	公司id
    var start_time: String = ""//	开始时间
    var end_time: String = ""//	结束时间
    var submit_status: String = ""//	报告状态 draft:草稿;completed:已完成;firm:已确认
    var author: String = ""//	编制人名称
    var user_id: String = ""//	编制人id
    var name: String = ""//	检查人

    var threat_level: String = ""//	威胁等级
    var existing_problem: String = ""//	现存问题
    var check_object: String = ""//检查对象
    var law: String = ""//	依据
    var location: String = ""//	部位
    var advice: String = ""//	整改建议
}
