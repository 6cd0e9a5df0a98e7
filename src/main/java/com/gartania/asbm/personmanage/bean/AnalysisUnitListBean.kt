/*
 * Holds an analysis-unit response: the outer bean extends ResponseDefaultBean and wraps a DataBean
 * with two counters and a row list. Every level is Serializable, so the whole tree serializes
 * together.
 */
package com.gartania.asbm.personmanage.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

/**
 * 分析数据
 */
data class AnalysisUnitListBean(var data: DataBean? = null):ResponseDefaultBean(),Serializable {
    /**
     * count and listRows are non-null, but list may be null, so callers must treat a missing list
     * apart from an empty one.
     */
    data class DataBean(var count: Int,var listRows: Int,var list: MutableList<ListBean>? = null):Serializable{
        /**
         * isSelected has no default, so every row must be given one when built, and it takes part
         * in equals and hashCode.
         */
        data class ListBean(var id: String,//id
                            var company_id: String,//公司id
                            var category: String,//风险类型
                            var name: String,//风险名称
                            var control_obj: String,//控制对象
                            var department: String,//责任部门
                            var danger_level: String,//危险等级
                            var people: String,//受影响人
                            var risk_event: String,//事故类型
                            var create_time: String,//创建时间
                            var update_time: String,//更新时间
                            var update_time_ymd: String,//更新日期
                            var update_time_info: String,//更新时间
                            var stop_status: Int,
                            var isSelected:Boolean):Serializable
    }
}
