package com.pelrinex.foundationsdk.log.qos.loading

/**
 * 标记的网络请求由 [PLVQosLoadingTracerInterceptor] 记录为 [value] 类型的耗时事件
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class QosLoadingTrace(val value: PLVQosLoadingTraceEventType)
