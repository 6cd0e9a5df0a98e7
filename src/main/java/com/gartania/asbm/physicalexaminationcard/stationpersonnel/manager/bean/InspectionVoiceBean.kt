/*
 * Pairs a voice record's id with its duration, both kept as strings, atop ResponseDefaultBean's
 * fields.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

data class InspectionVoiceBean(
    var id: String,     // 语音ID
    var lenght: String  // 语音文件的时长
):ResponseDefaultBean(), Serializable
