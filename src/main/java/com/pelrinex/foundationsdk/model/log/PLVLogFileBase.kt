package com.pelrinex.foundationsdk.model.log

/**
 * 日志附带的内容：说明、异常堆栈、播放器参数、系统日志
 */
data class PLVLogFileBase(
    var information: String?,
    var exception: String? = null,
    var playerParam: String? = null,
    var systemLog: String? = null,
)
