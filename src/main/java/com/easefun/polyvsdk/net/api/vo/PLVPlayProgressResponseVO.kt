package com.easefun.polyvsdk.net.api.vo

// 播放进度响应
data class PLVPlayProgressResponseVO(
    val cts: Long?
)
