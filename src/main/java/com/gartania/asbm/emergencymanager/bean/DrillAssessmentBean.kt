/*
 * Models a server response carrying one drill assessment record. The outer bean inherits its
 * general response fields from ResponseDefaultBean and adds an optional data payload, null by
 * default. Both it and the nested record implement Serializable, so the full object graph can go
 * through Java serialization only if every field type can as well.
 */
package com.gartania.asbm.emergencymanager.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

/**演练评估bean
 */
data class DrillAssessmentBean(
        var data: DataBean?=null
) : ResponseDefaultBean(), Serializable {

    /**
     * One assessment record. Ids, timestamps, names and attendance counts are kept as strings, and
     * the rated items are integers. Only sign_table has a default (null), so every other field
     * must be passed when constructing it.
     */
    data class DataBean(
            var id: String,
            var company_id: String,
            var create_time: String,
            var drill_id: String,
            var nickname: String,
            var update_time: String,
            var user_id: String,
            var action: Int,
            var comfort: Int,
            var join_people: Int,
            var scene_goods: Int,//现场物资保障
            var safety_action: Int,
            var command: Int,
            var group_action: Int,
            var information_report: Int,
            var department: Int,
            var government: Int,
            var others: Int,
            var interlock: Int,
            var comment: Int,//亮点措施点评
            var commander_sign: String,//演练指挥签名(日期)
            var design_sign: String,//方案编制签名(日期)
            var is_cancel: String,
            var problem: String,//问题
            var commander: String,//指挥
            var commander_sign_time: String,
            var design: String,
            var design_sign_time: String,
            var type: String,//类型
            var operate: String,
            var company_name: String,//企业名称
            var name: String,
            var drill_name: String,//演练名称
            var drill_theme: String,//演练主题
            var drill_start: String,
            var drill_end: String,
            var yingdao: String,//应到人数
            var shidao: String,//实到人数
            var qingjia: String,//请假人数
            var chidao: String,//迟到人数
            var weidao: String,//未到人数
            var sign_table: ArrayList<EmergencyPlanFilesBean>? = null//签名图片列表
    ) : Serializable
}
