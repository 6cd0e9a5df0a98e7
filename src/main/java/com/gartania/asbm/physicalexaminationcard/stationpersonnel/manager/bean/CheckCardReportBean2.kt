/*
 * Response model for a check-card report: it extends ResponseDefaultBean and holds one optional
 * DataBean for a risk point, with that point's list of ListBean rows. Every level is Serializable,
 * so the whole tree can be passed as one object.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

/**
 *描述：岗位月度体检卡报表-体检卡报表列表
 *
 */
data class CheckCardReportBean2(
    var data: DataBean? = null,
) : ResponseDefaultBean(), Serializable{
    /**
     * Every field except list has no default, so callers must supply it. The item count num is
     * held as a String.
     */
    data class DataBean(
        var risk_point_id: String,//	是	string	风险点ID
        var risk_point_name: String,//	是	string	风险点名称
        var analysis_unit_name: String,//	是	string	分析单元
        var list: MutableList<ListBean>? = null,
        var num: String,//	是	string	项数
    ) : Serializable {
        /**
         * Expanded starts true and isSelected must be given. Child rows are typed from
         * CheckCardReportBean's ListBean, not this class's.
         */
        data class ListBean(
            var type: String,
            var name: String,
            var num: String,
            var card_time: String,
            var unit_name: String,
            var control_objects: String,
            var risk_point_name: String,
            var child: MutableList<CheckCardReportBean.DataBean.ListBean>? = null,
            var set_type: String,
            var Expanded: Boolean = true,//	默认展开
            var isSelected: Boolean,
        ) : Serializable
    }
}
