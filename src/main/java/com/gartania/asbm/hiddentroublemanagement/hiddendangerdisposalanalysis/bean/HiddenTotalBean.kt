/*
 * Models a response whose optional data is a list of per-type rows of Double counters, with each
 * level Serializable.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

data class HiddenTotalBean(

    var data:List<DataBean>?= null): ResponseDefaultBean() , Serializable {
    /**
     * All fields are non-null; the counters are Doubles.
     */
    data class DataBean(
        var type: String,
        var name: String,
        var threat_numbers: Double,
        var wait_reform: Double,
        var wait_verify: Double,
        var has_verify: Double,
        var wait_allocate: Double

        ) : Serializable

}
