/*
 * Carries one device entry as four read-only strings, the count num included.
 */
package com.veldelia.safe.personalmanagement.bean

import java.io.Serializable

data class RiskDevicesBean(
    val type: String,
    val id: String,
    val name: String,
    val num: String
) : Serializable
