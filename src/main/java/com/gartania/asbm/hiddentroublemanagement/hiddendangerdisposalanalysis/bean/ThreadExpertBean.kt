/*
 * Holds one hidden-danger entry as a mutable, Serializable set of properties. It can be built
 * empty and filled field by field, or filled in one call through the secondary constructor. That
 * constructor first runs the primary constructor, so every default below is set, and then
 * overwrites each field it receives. The display objects (pictures, devices, work orders) and
 * their id lists sit side by side, and nothing in the class keeps one in step with the other.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.bean

import com.veldelia.safe.personalmanagement.bean.SnapPictureDetailBean
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.HiddenTroubleSnapListBean
import com.gartania.asbm.personmanage.bean.ReformPersonListBean
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.RiskFromListBean

import java.io.Serializable

/**
 * Java serialization also writes the picture, device, person and risk-source objects held in
 * non-empty lists, so each of those element types must itself be serializable or writing fails
 * with NotSerializableException.
 */
class ThreadExpertBean() : Serializable {

    /**
     * Takes every property except source_danger_list; passing null for a list leaves that list
     * null, while the non-null String parameters cannot receive null from Kotlin.
     */
    constructor(
        position: Int,
        id: String,
        pic: ArrayList<SnapPictureDetailBean.DataBean>?,
        devices: List<HiddenTroubleSnapListBean.DataBean.Device>?,
        tszy: List<HiddenTroubleSnapListBean.DataBean.Device>?,
        isExpanded: Boolean,
        pic_id: ArrayList<String>?,
        user_id: String,
        company_id: String,
        name: String,
        threat_level: String,
        existing_problem: String,
        existing_problem_ids: ArrayList<String>?,
        check_object: String,
        check_object_name: String,
        device_id: ArrayList<String>?,
        tszy_id: ArrayList<String>?,
        law: String,
        law_ids: ArrayList<String>?,
        location: String,
        advice: String,
        selectedFormList: ArrayList<ReformPersonListBean.DataBean.ListBean>?,
        deal_person: ArrayList<ReformPersonListBean.DataBean.ListBean.PersonBean>?,
        deal_person_type: String?,
        distribution_id: String?,
        distribution_name: String?,
        reform_id: String?,
        reform_name: String?,
        reform_deadline: String?,
        source_danger: ArrayList<String>?,
        sign: ArrayList<String>?
    ) : this() {
        // The delegation to this() runs the property initializers before this body, so these
        // assignments replace the defaults: passing position 3 leaves 3, not -2.
        this.position = position
        this.id = id
        this.pic = pic
        this.devices = devices
        this.tszy = tszy
        this.isExpanded = isExpanded
        this.pic_id = pic_id
        this.user_id = user_id
        this.company_id = company_id
        this.name = name
        this.threat_level = threat_level
        this.existing_problem = existing_problem
        this.existing_problem_ids = existing_problem_ids
        this.check_object = check_object
        this.check_object_name = check_object_name
        this.device_id = device_id
        this.tszy_id = tszy_id
        this.law = law
        this.law_ids = law_ids
        this.location = location
        this.advice = advice
        this.selectedFormList = selectedFormList
        this.deal_person = deal_person
        this.deal_person_type = deal_person_type
        this.distribution_id = distribution_id
        this.distribution_name = distribution_name
        this.reform_id = reform_id
        this.reform_name = reform_name
        this.reform_deadline = reform_deadline
        this.source_danger = source_danger
        this.sign = sign
    }

    /**
     * Not a constructor parameter, so it stays null after either constructor until set directly;
     * it holds risk-source objects, while source_danger holds plain strings.
     */
    var source_danger_list: ArrayList<RiskFromListBean.DataBean>? = null  //隐患源列表
    /**
     * Starts at -2, below any valid list index, until a caller sets it.
     */
    var position = -2//下标
    var id = "" //隐患id
    var pic: ArrayList<SnapPictureDetailBean.DataBean>?=null//图片
    /**
     * devices and tszy share one element type, so only the property they sit in tells the two
     * lists apart.
     */
    var devices: List<HiddenTroubleSnapListBean.DataBean.Device>?=null//设备
    var tszy: List<HiddenTroubleSnapListBean.DataBean.Device>?=null//特种作业工单
    var isExpanded = false//展开下拉

    var pic_id: ArrayList<String>? = null  //图片id
    var user_id =""
    var company_id = ""
    var name = ""  //隐患名称
    var threat_level = ""  //隐患级别
    var existing_problem = ""   //隐患描述
    var existing_problem_ids: ArrayList<String>? = null   //隐患描述id
    var check_object = ""  //隐患类型id
    var check_object_name = ""  //隐患类型名称
    /**
     * device_id and tszy_id are filled separately from devices and tszy, and nothing here derives
     * one from the other, so a caller that changes one list must update its partner.
     */
    var device_id: ArrayList<String>? = null  //对应设备id集合
    var tszy_id: ArrayList<String>? = null  //对应作业工单id集合
    var law =""  //相关法律
    var law_ids: ArrayList<String>? = null  //相关法律id
    var location = ""   //位置
    var advice = ""   //整改措施
    //选择下拉负责人
    var selectedFormList: ArrayList<ReformPersonListBean.DataBean.ListBean>? = null//选择下拉负责人bean
    var deal_person: ArrayList<ReformPersonListBean.DataBean.ListBean.PersonBean>? = null  //整改负责人
    var deal_person_type: String? = null //整改责任人类型
    var distribution_id: String? = null  //分配任务人id
    var distribution_name: String? = null  //分配任务人名字
    var reform_id: String? = null    //复查人id
    var reform_name: String? = null  //复查人
    var reform_deadline: String? = null  //复查时限
    var source_danger: ArrayList<String>? = null  //隐患源
    var sign: ArrayList<String>? = null  //签章
}
