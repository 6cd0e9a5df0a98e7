/*
 * Carries the person, certificate, company and photo fields of a request to add or edit a work
 * person.
 */
package com.gartania.asbm.startupcard.report.bean

import java.io.Serializable

/**
 * No property has a default, so callers must supply all thirteen, including pics.
 */
data class RequestEditOrAddWorkPersonBean(
    var id: String,
    var type_id: String,
    var third_part_id: String,
    var name: String,
    var phone: String,
    var certificate_type: String,
    var certificate_no: String,
    var certificate_deadline: String,
    var company_id: String,
    var tag: String,
    var tab: String,
    var pics: List<String>,
    var person_type: String
) : Serializable
