/*
 * Models a permission response as nested Serializable data classes, from data through AQSC down to
 * two sections that each hold four String flags.
 */
package com.veldelia.safe.safecollege.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean

import java.io.Serializable

/**
 * Description:报告人权限bean类
 */
data class ReportPersonPermissionBean(
    var data: DataBean? = null
) : ResponseDefaultBean(), Serializable {

    data class DataBean(
        var AQSC: AQSCBean? = null
    ) : Serializable {

        data class AQSCBean(
            var PROCESSMANAGEMENT: PROCESSMANAGEMENTBean? = null,
            var ACCEPTANCEMANAGEMENT: ACCEPTANCEMANAGEMENTBean? = null
        ) : Serializable {

            /**
             * Unlike the nullable levels above, these four Strings have no defaults, so each must
             * be given when building.
             */
            data class PROCESSMANAGEMENTBean(
                var COPY: String,
                var ADD: String,
                var EDIT: String,
                var DELETE: String
            ) : Serializable

            data class ACCEPTANCEMANAGEMENTBean(
                var COPY: String,
                var ADD: String,
                var EDIT: String,
                var DELETE: String
            ) : Serializable

        }

    }
}
