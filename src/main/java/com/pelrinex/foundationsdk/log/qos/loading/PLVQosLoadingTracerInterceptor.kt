/*
 * This OkHttp interceptor times Retrofit calls whose service method carries QosLoadingTrace. It
 * records the span in the PLVQosLoadingTracer attached to the request as a tag. Requests that lack
 * the Invocation tag, the annotation or a tracer pass through untimed.
 */
package com.pelrinex.foundationsdk.log.qos.loading

import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Invocation

/**
 * 识别网络请求接口是否有添加注解：[QosLoadingTrace]
 * 有添加 [QosLoadingTrace.value] 对应的类型
 * 将会在请求发起时开始记录耗时，请求结束时自动结束事件的记录
 */
object PLVQosLoadingTracerInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val proceed = { chain.proceed(request) }
        val invocation = request.tag(Invocation::class.java)
        val annotation =
            invocation?.method()?.getAnnotation(QosLoadingTrace::class.java) ?: return proceed()
        val tracer = request.tag(PLVQosLoadingTracer::class.java) ?: return proceed()
        val event = tracer.startEvent(annotation.value)
        // If proceeding throws, endEvent is skipped and the event is never stored.
        val response = proceed()
        tracer.endEvent(event)
        return response
    }
}
