/*
 * Mutable Serializable bean whose ids default to empty strings and whose check_item list defaults
 * to null.
 */
package com.veldelia.safe.safecollege.bean

import java.io.Serializable

class SaveBeginCheckCardBean : Serializable {
    var check_item: MutableList<String>? = null
    var id: String = ""
    var check_id: String = ""
        var rel_id:String=""
}
