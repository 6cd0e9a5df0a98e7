/*
 * Holds the server response for risk category initialisation: a nullable payload with a total
 * count, a page size and a nullable list of risk items carrying text fields, optional work hazard
 * tags and expand and select flags.
 */
package com.gartania.asbm.startupcard.report.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import com.gartania.asbm.personmanage.bean.WorkTypeBean

import java.io.Serializable

//风险分析-类别初始化-风险清单及其清单
data class RiskListModuleBean(
    var data: DataBean? = null
) : ResponseDefaultBean(), Serializable {

    data class DataBean(
        var count: Int,//总记录数
        var page_size: Int,//显示记录数
        var list: List<ListBean>? = null
    ) : Serializable {
        /**
         * Equality is the generated one over every field, so unlike the four-colour item, toggling
         * Expanded or isSelected makes two otherwise equal items differ.
         */
        data class ListBean(
            var company_id: String,//企业id
            var create_time: String,//创建时间
            var env: String,//条件描述（环境）
            var id: String,//主键
            var name: String,//项目名称
            var work_risk: String,//工作危害
            var work_risk_arr:ArrayList<WorkTypeBean.DataBean.ListBean>? = null,//工作危害标签对象
            var emergency_measure: String,// 事故案例对应的安全措施
            var others: String,//事故案例
            var safety_measure: String,// 行为对应的安全措施
            var second_type: String,//风险行为对应的二级分类(不知道干嘛用的)
            var type: String,// 风险行为/
            var update_time: String,//更新时间
            var Expanded:Boolean,//是否是展开的
            var isSelected: Boolean // 是否选中
        ) : Serializable
    }

}
