/*
 * Serializable holder for a nullable list of id strings, which stays null until ids is assigned.
 */
package com.gartania.asbm.startupcard.report.bean

import java.io.Serializable

class DeleteMessageCommitBean : Serializable {

    var ids: List<String>? = null
}
