/*
 * Holds a response whose payload is a nullable list of person entries; entries compare and hash by
 * id alone, so two entries with the same id but different certificate, company or isSelected
 * values count as equal.
 */
package com.gartania.asbm.personmanage.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

data class WorkPersonListBean(
    var `data`: List<DataBean>? = null
) : ResponseDefaultBean(), Serializable {

    data class DataBean(
        var id: String,
        var name: String,
        var certificate_deadline: String,
        var certificate_no: String,
        var certificate_type: String,
        var company_id: String,
        var company_name: String,
        var is_expired: String,
        var third_part_id: String,
        var isSelected: Boolean
    ) : Serializable {

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            // Null and objects of any other class return false here, so the cast below cannot
            // throw.
            if (other?.javaClass != this.javaClass) {
                return false
            }
            val dataBean: DataBean? = other as DataBean
            return id == dataBean?.id
        }

        /**
         * Hashing only id agrees with equals, so a HashSet keeps one entry per id.
         */
        override fun hashCode(): Int = id.hashCode()
    }
}
