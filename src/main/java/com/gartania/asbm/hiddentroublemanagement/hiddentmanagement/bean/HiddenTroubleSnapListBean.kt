/*
 * Defines the serializable response payload for one hidden-trouble record. The outer bean adds a
 * single nullable data field to whatever ResponseDefaultBean already carries. The nested DataBean
 * holds the record's many string fields alongside lists of people, signatures, pictures, reform
 * entries and devices. Several field types are borrowed from ResponseHiddenTroubleInfoBean,
 * ReformPersonListBean and RiskFromListBean, so changing those beans also changes the shape of
 * this one. No behaviour lives here beyond the members Kotlin generates for data classes.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import com.gartania.asbm.personmanage.bean.ReformPersonListBean
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.RiskFromListBean
import java.io.Serializable

/**
 * data defaults to null, so a caller must null-check it before reading any record field. Being a
 * data class, its generated equals, hashCode, toString and copy cover only data, not anything
 * inherited from ResponseDefaultBean.
 */
data class HiddenTroubleSnapListBean(
    var `data`: DataBean? = null
) : ResponseDefaultBean(), Serializable {
    /**
     * Every property without a default, including devices, tszy and is_last_distribution, must be
     * passed when constructing; only the nullable ones declared with = null may be omitted, and
     * they then stay null. Java serialization walks every non-null nested object, so each type
     * stored in these lists must itself be Serializable or writing the bean fails at runtime.
     */
    data class DataBean(
        var author: String,
        var advice: String,
        var check_card_name: String,
        var check_id: String,
        var company_id: String,
        var create_time: String,
        var existing_problem: String,
        var id: String,
        var is_draft: String,
        var law: String,
        var location: String,
        var name: String,
        var nickname: String,
        var department_name: List<String>? = null,
        var pic: List<String>? = null,
        var rel_id: String,
        var rel_type: String,
        var threat_level: String,
        var threat_name: String,
        var check_object: String,
        var devices: List<Device>,
        var tszy: List<Device> ,
        var update_time: String,
        var user_id: String,
        var threat_num: String,
        var reform: List<ResponseHiddenTroubleInfoBean.DataBean.ReformBean>? = null,
        var config: ResponseHiddenTroubleInfoBean.DataBean.ConfigBean? = null,
        var verification: List<ResponseHiddenTroubleInfoBean.DataBean.ReformBean>? = null,
        var reformVerification: List<ResponseHiddenTroubleInfoBean.DataBean.ReformBean>? = null,
        var check_deadline: String,
        var check_id_true: String,
        var check_name: String,
        var check_content: String,//检查内容

        var result: String, //检查结果

        var check_person: ArrayList<ReformPersonListBean.DataBean.ListBean.PersonBean>? = null,
        var deal_person: ArrayList<ReformPersonListBean.DataBean.ListBean.PersonBean>? = null,
        var deal_person_type: String,
        var source_danger: ArrayList<RiskFromListBean.DataBean>? = null,
        var sign: ArrayList<String>? = null,
        var issue_type: String,
        var deal_type: String,
         var distribution_id: String,
         var distribution_name: String,
         var distribution_person: ArrayList<ReformPersonListBean.DataBean.ListBean.PersonBean>? = null,
         var distribution_sign: ArrayList<String>? = null,
         var distribution_datetime: String,
         var is_last_distribution: Int,
        var reform_deadline: String,
        var reform_deadline_true: String,
        var reform_id: String,
        var reform_name: String,
        var reform_person: ArrayList<ReformPersonListBean.DataBean.ListBean.PersonBean>? = null,
         var distribution_user_name: String,
         var distribution_user_department: String,
        var issue_level_position: String,//问题等级position
         var issue_type_position: String, //问题类型
        var deal_type_position: String,//整改类型
        var reform_person_position: String,//人员
         var reform_deadline_position: String, //期限
        var check_person_position: String,//人员
         var check_deadline_position: String, //期限

        var area_name: String,//作业场所
         var gas_name: String, //气体名称
         var channel_str: String,//检测通道
         var device_info_name: String, //设备名称
         var device_info_number: String, //设备编号

        var adr: String,
        var plan_name: String,//预案名称
         var task_name: String, //演练科目
         var task_start_time: String, //开始期限
         var task_end_time: String,//结束期限
         var harm_type: String,//危害类型

        var money: String,//金额

        var obj_name: String,
        var responsible_task_name: String,//负责人任务
        var responsible_task_entry: String,//负责人录入

        ) : Serializable {
        // Only id is required, and the other five properties default to null. Equality compares
        // all six, so two entries with id 5 but names A and B are not equal.
        data class Device(
            var id: String,
            var name: String?=null,
            var number: String?=null,
            var second_type: String?=null,
            var type_id: String?=null,
            var type_name: String?=null
        ) : Serializable
    }
}
