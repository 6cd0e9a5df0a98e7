/*
 * Holds one time card record, reusing the list's ListBean, in a serializable response.
 */
package com.gartania.asbm.meetingmanager.scheduling.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

data class TimeCardManagerInfoBean(
    var data: TimeCardManagerListBean.DataBean.ListBean? = null,
) : ResponseDefaultBean(), Serializable
