/*
 * Gathers nullable id lists and user string fields, which default to empty, into one serializable
 * object.
 */
package com.veldelia.safe.personalmanagement.bean

import java.io.Serializable

class MultipleExportBean : Serializable{
    var check_ids: MutableList<String>?=null
    var ids: MutableList<String>?=null
    var params: MutableList<ParamsBean>?=null
    var company_id = ""
    var user_id= ""
    var nickname= ""
    var type= ""
    /**
     * Pairs one threat_id with its own nullable check_ids list.
     */
    class ParamsBean : Serializable{
        var threat_id= ""
        var check_ids:MutableList<String>?=null
    }
}
