/*
 * OkHttp interceptor that applies annotation-driven security steps to requests made through
 * Retrofit interfaces. For each request it builds a fresh PLVSecurityRequestContext and fills it
 * from the Invocation tag, the method's annotations and handler tags. It then runs parameter
 * parsing, anti-replay, response-encryption setup, signing and request encryption in that order,
 * and sends the rebuilt request. The response passes back through ResponseEncryption with the same
 * context.
 */
package com.pelrinex.foundationsdk.net.security

import androidx.annotation.RestrictTo

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

import retrofit2.Invocation
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.Query
import retrofit2.http.QueryMap

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object PLVSecurityInterceptor : Interceptor {

    private fun parseAnnotations(context:PLVSecurityRequestContext, request:Request){
        // Requests without a Retrofit Invocation tag leave the context at its defaults.
        val invocation = request.tag(Invocation::class.java) ?:return
        context.requestMethodHandler= RequestMethodHandler.parseMethod(invocation.method())

        context.antiRepeatRequest=invocation.method().getAnnotation(AntiRepeatRequest::class.java)
        context.responseEncryption=invocation.method().getAnnotation(ResponseEncryption::class.java)
        context.requestSignature=invocation.method().getAnnotation(RequestSignature::class.java)
        context.requestEncryption=invocation.method().getAnnotation(RequestEncryption::class.java)

        // Signing and encryption handlers come from request tags, not annotations; when a tag is
        // absent the handler stays null.
        context.requestSignatureHandler=request.tag(RequestSignatureHandler::class.java)
        context.requestEncryptionHandler=request.tag(RequestEncryptionHandler::class.java)

        val method=invocation.method()
        val parameterAnnotationsArray = method.parameterAnnotations
        for((index,annotations) in parameterAnnotationsArray.withIndex()){
            // Parameters marked SignExclude add their keys to the excluded set. For @Field("pwd")
            // the key is pwd; for FieldMap or QueryMap it is every key of the map argument passed
            // at call time.
            val hasSignExclude=annotations.any { annotation ->
                annotation is SignExclude
            }
            if(hasSignExclude){
                val fields=LinkedHashSet<String>()
                annotations.forEach { annotation ->
                    when (annotation) {
                        is Field -> {
                            fields += annotation.value
                        }
                        is FieldMap -> {
                            val map=invocation.arguments()[index] as Map<String,*>
                            fields.addAll(map.keys)
                        }
                        is Query-> {
                            fields += annotation.value
                        }
                        is QueryMap -> {
                            val map= invocation.arguments()[index] as Map<String,*>
                            fields.addAll(map.keys)
                        }
                    }
                }
                context.signExcludeParamKeySet.addAll(fields)
            }
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // A new context per call keeps annotation state from one request out of the next.
        val context= PLVSecurityRequestContext()
        val request=chain.request()
        parseAnnotations(context,request)
        if(!context.shouldIntercept()){
            //若不需要对当前请求进行处理，则什么也不做
            return chain.proceed(chain.request())
        }
        //解析请求参数
        context.requestMethodHandler!!.parseRequestParam(context,request)
        //防重放处理
        AntiRepeatRequest.handleRequest(context)
        //响应参数加密处理
        ResponseEncryption.handleRequest(context)
        //请求签名
        RequestSignature.handleRequest(context)
        //请求参数加密处理
        RequestEncryption.handleRequest(context)
        //生成新的请求并进行处理
        val newRequest=context.requestMethodHandler!!.newRequest(context,chain.request())
        // The response from the rebuilt request is returned through
        // ResponseEncryption.handleResponse, not directly.
        val oldResponse=chain.proceed(newRequest)
        return ResponseEncryption.handleResponse(context,oldResponse)
    }
}
