/*
 * Wraps a DrillAssessmentBean.DataBean payload in the shared response type, and data stays null
 * until it is assigned.
 */
package com.gartania.asbm.emergencymanager.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean

import java.io.Serializable

data class EmergencyPlanSignBean(
        var data: DrillAssessmentBean.DataBean? = null
) : ResponseDefaultBean(), Serializable
