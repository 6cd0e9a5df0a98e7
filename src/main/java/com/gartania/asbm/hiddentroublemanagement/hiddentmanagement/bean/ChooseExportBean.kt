/*
 * Response carrying a nullable, mutable list of export filter options, each of which can be
 * selected.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean

import java.io.Serializable

//筛选导出 选项总数据
data class ChooseExportBean(
    var data: MutableList<DataBean>? = null
) : ResponseDefaultBean(), Serializable {
    /**
     * This class must stay Serializable, or serializing the outer bean fails on its list.
     */
    data class DataBean(
        var id: String,//选项id
        var name: String,//选项名称
        var isSelected: Boolean//是否选中
    ) : Serializable
}
