/*
 * Wraps the response reporting whether data analysis is valid and when it expires, both kept as
 * strings with no parsing here.
 */
package com.gartania.asbm.startupcard.report.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean

import java.io.Serializable

/**
 * 描述 :  数据分析的数据整理情况bean
 */
data class AnalysisDataStatusBean(
    var data: DataBean? = null
) : ResponseDefaultBean() {

    data class DataBean(
        var fenxi_data_valid: String,   //数据分析状态
        var fenxi_data_expire_time: String  //数据分析到期时间
    ) : Serializable
}
