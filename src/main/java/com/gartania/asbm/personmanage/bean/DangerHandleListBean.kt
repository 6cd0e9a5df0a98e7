/*
 * Data classes model a response that wraps one optional page of list rows, inheriting its base
 * fields from ResponseDefaultBean. DataBean carries the count, listRows and a nullable row list,
 * and ListBean holds one row's fields. Every level is Serializable.
 */
package com.gartania.asbm.personmanage.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

/**
 * Describe:隐患列表数据的实体类
 */
data class DangerHandleListBean(
    var data: DataBean? = null
) : ResponseDefaultBean(), Serializable {


    /**
     * The printout lists only data, so fields inherited from ResponseDefaultBean do not appear.
     */
    override fun toString(): String {
        return "DangerHandleListBean(data=$data)"
    }

    /**
     * list defaults to null, so callers must handle null as well as an empty list.
     */
    data class DataBean(
        var count: Int,
        var listRows: Int,
        var list: List<ListBean>? = null
    ) : Serializable {

        data class ListBean(
            var id: String,
            var company_id: String,
            var name: String,
            var distribution: Int,
            var accept_report: Int,
            var deliver_distribution: Int,
            var appoint_acceptance_check: Int,
            var reform: Int,
            var appoint_acceptance: Int,
            var check: Int,
            var appoint_check: Int,
            var has_rel: Int,
            var create_time: String,
            var update_time: String
        ) : Serializable {
            override fun toString(): String {
                // This follows the property order of the constructor.
                return "ListBean(id=$id, company_id=$company_id, name=$name, distribution=$distribution, accept_report=$accept_report, deliver_distribution=$deliver_distribution, appoint_acceptance_check=$appoint_acceptance_check, reform=$reform, appoint_acceptance=$appoint_acceptance, check=$check, appoint_check=$appoint_check, has_rel=$has_rel, create_time=$create_time, update_time=$update_time)"
            }

        }

        override fun toString(): String {
            // Printing the list calls ListBean.toString for each row.
            return "DataBean(count=$count, listRows=$listRows, list=$list)"
        }

    }
}
