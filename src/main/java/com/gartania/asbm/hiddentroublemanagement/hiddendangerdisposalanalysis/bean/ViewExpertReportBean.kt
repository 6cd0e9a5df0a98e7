/*
 * Carries the same hidden-danger fields as ThreadExpertBean as a Serializable bean with only a
 * no-argument constructor. Each field is assigned one by one after creation. source_danger holds
 * RiskFromListBean.DataBean objects instead of strings, and the class has no source_danger_list.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.bean

import com.veldelia.safe.personalmanagement.bean.SnapPictureDetailBean
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.HiddenTroubleSnapListBean
import com.gartania.asbm.personmanage.bean.ReformPersonListBean
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.RiskFromListBean

import java.io.Serializable

/**
 * A new instance has position -2, empty strings and null lists until the caller sets them.
 */
class ViewExpertReportBean : Serializable {
    var position = -2//下标
    var id = "" //隐患id
    var pic: ArrayList<SnapPictureDetailBean.DataBean>? =null//图片
    var devices: List<HiddenTroubleSnapListBean.DataBean.Device>?=null//设备
    var tszy: List<HiddenTroubleSnapListBean.DataBean.Device>?=null//特种作业工单
    var isExpanded = false//展开下拉

    var pic_id: ArrayList<String>? =null //图片id
    var user_id =""
    var company_id = ""
    var name = ""  //隐患名称
    var threat_level = ""  //隐患级别
    var existing_problem = ""   //隐患描述
    var existing_problem_ids: ArrayList<String>? = null   //隐患描述id
    var check_object = ""  //隐患类型id
    var check_object_name = ""  //隐患类型名称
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
    /**
     * Same name as ThreadExpertBean.source_danger but a different element type, so copying between
     * the two beans needs a conversion between objects and strings; a direct assignment does not
     * compile.
     */
    var source_danger: ArrayList<RiskFromListBean.DataBean>? = null  //隐患源
    var sign: ArrayList<String>? = null  //签章
}
