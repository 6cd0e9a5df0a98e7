/*
 * Holds one snap-risk record as a mutable Java-serializable bean; plain strings start empty, while
 * optional strings and every list start as null.
 */
package com.veldelia.safe.personalmanagement.bean

import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.HiddenTroubleSnapListBean
import com.gartania.asbm.personmanage.bean.ReformPersonListBean
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.RiskFromListBean

import java.io.Serializable

/**
 * Java serialization of an instance succeeds only if each non-null list and its elements are
 * serializable too; the picture entries are, while the other element types are declared elsewhere.
 */
class SaveSnapRiskBean : Serializable{

    var id: String = ""
    var user_id: String = ""
    var company_id: String = ""
    var name: String = ""
    var threat_level: String = ""
    var threat_num: String ?= null
    var existing_problem: String = ""
    var reform_deadline: String ?= null
    var check_object: String = ""
    var check_object_name: String = ""
    var distribution_id: String ?= null
    var distribution_name: String ?= null
    var law: String = ""
    var location: String = ""
    var advice: String = ""
    var reform_id: String ?= null
    var reform_name: String ?= null
    /**
     * Id lists such as device_id and object lists such as devices are separate fields, and nothing
     * here keeps them in step.
     */
    var device_id: ArrayList<String> ?= null
    var devices: List<HiddenTroubleSnapListBean.DataBean.Device> ?= null
    var tszy_id: ArrayList<String> ?= null
    var tszy: List<HiddenTroubleSnapListBean.DataBean.Device> ?= null
    var deal_person_type: String ?= null
    var deal_person: ArrayList<ReformPersonListBean.DataBean.ListBean.PersonBean> ?= null
    var sign: ArrayList<String> ?= null
    var pic: ArrayList<SnapPictureDetailBean.DataBean> ?= null
    /**
     * Starting at -2 rather than 0 keeps a fresh bean distinct from one set to the first index.
     */
    var position: Int = -2
    var source_danger: ArrayList<RiskFromListBean.DataBean> ?= null    //风险来源
    var law_ids: ArrayList<String>?= null
    var isExpanded: Boolean = false
    var selectedFormList: ArrayList<ReformPersonListBean.DataBean.ListBean> ?= null
    var existing_problem_ids: ArrayList<String> ?= null //隐患标签
    var pic_id: ArrayList<String> ?= null


}
