/*
 * Adds a string id to ResponseDefaultBean; it is Serializable for bundles.
 */
package com.veldelia.safe.riskpointmanagement.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean

import java.io.Serializable

data class DeleteRiskPointBean (var id: String):ResponseDefaultBean(), Serializable
