/*
 * Models a response whose optional data holds count, listRows, an optional list of ListBean rows
 * and an optional allData row of the same ListBean shape. It extends ResponseDefaultBean, and
 * every nested level implements Serializable so the whole tree can be serialized.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean

import java.io.Serializable

data class HiddenTotalDetailBean(var data: DataBean? = null) : ResponseDefaultBean(), Serializable {

    data class DataBean(
        var count: Int,
        var listRows: Int,
        var list: MutableList<ListBean>? = null,
        var allData: ListBean? = null
    ) : Serializable {
        data class ListBean(
            var type: String,//分类(line:线路;point:工点;sublevel:分公司)
            var id: String,//分类ID
            var name: String,//分类名称
            var threat_numbers: Double,//总隐患数量
            var wait_reform: Double,//待整改/未处理/未验收
            var wait_verify: Double,//待复查/已处理/验收中
            var has_verify: Double,//已复查/已验收
            var wait_allocate: Double,
        ) : Serializable

    }
}
