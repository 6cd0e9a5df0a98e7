/*
 * Pairs a record id with a nullable list of label ids.
 */
package com.veldelia.safe.personalmanagement.bean

import java.io.Serializable

class SaveSnapTagBean : Serializable{
    var id: String = ""
    var label_id: List<String> ?= null
}
