/*
 * Models a response, based on ResponseDefaultBean, whose optional DataBean carries a merchandise
 * name, spec, trace batch id and trace URL text, all Serializable so the object travels as one
 * unit.
 */
package com.gartania.asbm.startupcard.report.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

data class DangerChemicalsQueryBean(
    var data: DataBean? = null
) : ResponseDefaultBean(), Serializable {

    data class DataBean(
        var merchandise_name: String,
        var trace_url_unicode: String,
        var trace_batch_id: String,
        var merchandise_spec: String
    ) : Serializable {
        override fun toString(): String {
            return "DataBean(merchandise_name=$merchandise_name, trace_url_unicode=$trace_url_unicode, trace_batch_id=$trace_batch_id, merchandise_spec=$merchandise_spec)"
        }

    }

    /**
     * Prints the nested DataBean through its own toString, or null when data is absent.
     */
    override fun toString(): String {
        return "DangerChemicalsQueryBean(data=$data)"
    }


}
