package com.gartania.asbm.startupcard.report.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable
import java.util.ArrayList

/**
 * @Name 通用作业检查卡列表
 */
data class CommonWorkCheckCardListBean(
        var data: ArrayList<ChooseWorkCheckCardListBean.DataBean>? = null)
    : ResponseDefaultBean(), Serializable
