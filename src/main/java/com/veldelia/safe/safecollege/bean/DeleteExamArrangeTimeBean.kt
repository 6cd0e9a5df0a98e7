/*
 * Serializable request bean whose id and company_id default to empty strings.
 */
package com.veldelia.safe.safecollege.bean

import java.io.Serializable

/**
 * DESC : 删除排考时，传此类型
 */
class DeleteExamArrangeTimeBean : Serializable {
    var id: String = ""
    var company_id: String = ""
}
