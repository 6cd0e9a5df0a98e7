/*
 * Turns a Retrofit call's HTTP method into a strategy for reading and rewriting its parameters
 * during request signing. parseMethod picks GetHandler for @GET methods, PostFormHandler for @POST
 * with @FormUrlEncoded, and null otherwise. parseRequestParam copies the incoming parameters into
 * the shared PLVSecurityRequestContext maps, appendRequestParam adds more, and newRequest rebuilds
 * the request from those maps plus the extra security headers. parseRequestParam must run before
 * newRequest, or the rebuilt request loses the original values.
 */
package com.pelrinex.foundationsdk.net.security

import androidx.annotation.RestrictTo
import okhttp3.FormBody
import okhttp3.Headers.Companion.toHeaders
import okhttp3.Request
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import java.lang.reflect.Method

/**
 * 请求方法的处理器
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
internal sealed class RequestMethodHandler {

    abstract fun newRequest(context: PLVSecurityRequestContext, request: Request): Request

    abstract fun parseRequestParam(context: PLVSecurityRequestContext, request: Request)

    abstract fun appendRequestParam(context: PLVSecurityRequestContext, key: String, value: String)

    object GetHandler : RequestMethodHandler() {
        override fun appendRequestParam(context: PLVSecurityRequestContext, key: String, value: String) {
            context.urlRequestParamMap[key] = value
        }

        override fun newRequest(context: PLVSecurityRequestContext, request: Request): Request {
            val requestBuilder = request.newBuilder()
            // The original encoded query is cleared and rebuilt only from urlRequestParamMap, so
            // each name appears once: ?a=1&a=2, once parsed, comes back as ?a=1.
            val urlBuilder = request.url
                .newBuilder()
                .encodedQuery(null)
            context.urlRequestParamMap.forEach { (key, value) -> urlBuilder.addQueryParameter(key, value) }
            // The security headers are appended to the existing headers, not set over them.
            return requestBuilder
                .url(urlBuilder.build())
                .headers(
                    request.headers
                        .newBuilder()
                        .addAll(context.securityExtraHeaderMap.toHeaders())
                        .build()
                )
                .build()
        }

        override fun parseRequestParam(context: PLVSecurityRequestContext, request: Request) {
            // A name with no value, such as a bare ?flag, gives a null from queryParameter and is
            // skipped.
            request.url.queryParameterNames.forEach { name ->
                request.url.queryParameter(name)?.let { value ->
                    context.urlRequestParamMap[name] = value
                }
            }
        }
    }

    object PostFormHandler : RequestMethodHandler() {
        override fun appendRequestParam(context: PLVSecurityRequestContext, key: String, value: String) {
            context.formRequestParamMap[key] = value
        }

        /**
         * The query is rebuilt as in GetHandler, and the body is replaced by a new FormBody built
         * only from formRequestParamMap, keeping the original HTTP method.
         */
        override fun newRequest(context: PLVSecurityRequestContext, request: Request): Request {
            val requestBuilder = request.newBuilder()
            val urlBuilder = request.url
                .newBuilder()
                .encodedQuery(null)
            context.urlRequestParamMap.forEach { (key, value) -> urlBuilder.addQueryParameter(key, value) }
            return requestBuilder
                .url(urlBuilder.build())
                .headers(
                    request.headers
                        .newBuilder()
                        .addAll(context.securityExtraHeaderMap.toHeaders())
                        .build()
                )
                .method(
                    request.method,
                    FormBody.Builder()
                        .apply {
                            context.formRequestParamMap.forEach { (key, value) -> add(key, value) }
                        }
                        .build()
                )
                .build()
        }

        override fun parseRequestParam(context: PLVSecurityRequestContext, request: Request) {
            // If the body is not a FormBody, require throws IllegalArgumentException before the
            // context is touched.
            require(request.body is FormBody) {
                "Request $request is not a POST request with form data."
            }
            val formBody = request.body as FormBody
            for (i in 0 until formBody.size) {
                context.formRequestParamMap[formBody.name(i)] = formBody.value(i)
            }
            // Query parameters in the URL are kept too, first value for a repeated name.
            GetHandler.parseRequestParam(context, request)
        }
    }

    companion object {
        internal fun parseMethod(method: Method): RequestMethodHandler? = when {
            method.isAnnotationPresent(GET::class.java) -> GetHandler
            method.isAnnotationPresent(POST::class.java) && method.isAnnotationPresent(FormUrlEncoded::class.java) ->
                PostFormHandler
            else -> null
        }
    }

}
