/*
 * Holds one hazard check-card submission as mutable fields: the card, company and user ids, a
 * signature picture, and a nullable list of checks, each carrying a nullable list of hazard items.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean

import com.gartania.asbm.personmanage.bean.ReformPersonListBean
import java.io.Serializable

class DangerCheckCardCommitBean: Serializable {
    /**
     * Starts at 0, and each id below starts as an empty string, until a caller sets it.
     */
    var status = 0
    var dgk_id = ""
    var company_id = ""
    var user_id = ""
    var signature_pic = ""//电子签名
    /**
     * Stays null rather than empty until assigned, so readers must null-check it.
     */
    var check_arr:MutableList<CheckArrBean>? = null

    /**
     * Groups hazard items under one check_id.
     */
    class CheckArrBean: Serializable {
        var check_id = ""
        /**
         * Also null until assigned, like check_arr.
         */
        var item_arr:MutableList<ItemArrBean>? = null
        /* 隐患内容 */
        data class ItemArrBean(
            var id: String,
            var item_id: String, // 隐患检查标准id
            var threat_level: Int,//隐患等级
            var problem: String,
            var location: String,//隐患位置
            var pics: ArrayList<String>? = null,
            var result: Int,//处理结果
            var deal_person_type: String, //处理人类型
            var distribution_id: String, //负责部门ID
            var distribution_name: String,//负责部门名称
            var reform_id: String, //负责人ID
            var reform_name: String,//负责人名称
            var reform_deadline: String,//截至时间
            var selectedFormList: ArrayList<ReformPersonListBean.DataBean.ListBean>? = null,
            var deal_person: ArrayList<ReformPersonListBean.DataBean.ListBean.PersonBean>? = null,
            var source_danger: ArrayList<String>? = null,//风险源
        ): Serializable
    }
}
