/*
 * Response whose data is an optional list of RectificationBean entries, serializable along with
 * its base response.
 */
package com.veldelia.safe.safecollege.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.RectificationBean

import java.io.Serializable

data class WorkTypeListBean(var data: List<RectificationBean>? = null) : ResponseDefaultBean(),
    Serializable
