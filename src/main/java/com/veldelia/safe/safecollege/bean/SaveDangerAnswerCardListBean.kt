/*
 * Serializable bean pairing an id, empty by default, with a pics list that may be null.
 */
package com.veldelia.safe.safecollege.bean

import java.io.Serializable

class SaveDangerAnswerCardListBean : Serializable {
    var pics: List<String>? = null
    var id: String = ""
}
