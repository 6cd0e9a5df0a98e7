/*
 * Serializable list-row model: type, deduct_points and fine default to null, while the ids, name,
 * des and isSelected have no defaults and must be passed.
 */
package com.gartania.asbm.personmanage.bean

import java.io.Serializable
import java.util.ArrayList

data class InnerPeopleDangerListBean(

    var warning_user_id: String,
    var warning_workpalce_id: String,

    var name: String,
    var des: String,
    var type: ArrayList<String>? = null,
    var deduct_points: String? = null,
    var fine: String? = null,
    var isSelected: Boolean
) : Serializable
