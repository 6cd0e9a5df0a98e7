/*
 * Wraps a nullable, serializable list of string ids that stays null until assigned.
 */
package com.veldelia.safe.personalmanagement.bean

import java.io.Serializable

class DeleteSnapTagBean : Serializable{
    var id: MutableList<String>?=null
}
