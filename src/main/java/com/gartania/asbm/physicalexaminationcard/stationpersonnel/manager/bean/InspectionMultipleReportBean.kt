/*
 * Models a response describing one inspection report. The outer bean adds an optional DataBean to
 * ResponseDefaultBean, and DataBean holds the inspection name, a count string and a nullable list
 * of ListBean records for each card. Every level is Serializable. Java serialization of a filled
 * tree also requires the reused PhysicaCotentlListModel point and check beans to be serializable.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.PhysicaCotentlListModel
import java.io.Serializable

/**
 * Because data defaults to null, readers must null-check it. The generated equals and hashCode use
 * only data and ignore fields inherited from ResponseDefaultBean.
 */
data class InspectionMultipleReportBean(var data: DataBean? = null) : ResponseDefaultBean(), Serializable {
    /**
     * Only list is nullable, so a missing list means null rather than an empty list.
     */
    data class DataBean(var inspection_name: String,var list: MutableList<ListBean>? = null, var num: String) : Serializable{
        /**
         * Expanded defaults to true but isSelected has no default, so every constructor call must
         * pass it. Both flags take part in equals and hashCode, so toggling them changes equality.
         */
        data class ListBean(var num:String,var card_name: String,var card_time: String, var analysis_unit_id: String, var analysis_unit_name: String,
                            var analysis_unit_base_str: String,
                            var role_user_name: String,
                            var type: Int, var type_str: String,
                            var device_id: String,
                            var device_name: String,
                            var device_point_info: List<PhysicaCotentlListModel.DataBean.DevicePointInfoBean>,
                            var tibao_time: String,
                            var update_time: String,
                            var tibao_user: String,
                            var nfc_id: String,
                            var sign:ArrayList<String>,
                            var control_objects: String,
                            var check: ArrayList<PhysicaCotentlListModel.DataBean.CheckBean>,
                            var content_arr: ArrayList<PhysicaCotentlListModel.DataBean.CheckBean>,
                            var set_type: String,
                            var pic: ArrayList<String>,
                            var Expanded:Boolean=true,var isSelected : Boolean):Serializable
    }
}
