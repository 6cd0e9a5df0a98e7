/*
 * Holds a hidden-danger handling detail response: inherited response fields plus one nullable
 * record of Int fields and a person list.
 */
package com.gartania.asbm.personmanage.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean

import java.io.Serializable

/**
 * @Description: 隐患治理-详情
 */
data class DangerHandleDetailBean(var data: DataBean? = null): ResponseDefaultBean() {


    /**
     * Unlike the outer bean, this inner record declares Serializable itself. Only person has a
     * default, null, and it reuses AddOrEditDangerBean.PersonBean.
     */
    data class DataBean(var id: String, var name: String, var distribution: Int, var accept_report: Int, var deliver_distribution: Int, var appoint_acceptance_check: Int, var reform: Int, var appoint_acceptance: Int, var check: Int,
                        var appoint_check: Int, var person: ArrayList<AddOrEditDangerBean.PersonBean>? = null):Serializable
}
