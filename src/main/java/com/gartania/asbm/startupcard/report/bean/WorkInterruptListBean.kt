/*
 * Data classes for a response whose data is a list of entries, each with a name, a pic and an
 * is_delete flag.
 */
package com.gartania.asbm.startupcard.report.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

/**
 * data defaults to null, so code reading it must handle a missing list.
 */
data class WorkInterruptListBean(
    var data: List<DataBean>? = null
) : ResponseDefaultBean(), Serializable {

    data class DataBean(
        var name: String,
        var pic: String,
        var is_delete: Boolean,
    ) : Serializable {

        /**
         * ItemBean sits under DataBean, but no DataBean field holds it;
         * WorkRecordListBean.DataBean.item refers to it by this path.
         */
        data class ItemBean(
            var name: String,
            var assessment: String,
        ) : Serializable
    }
}
