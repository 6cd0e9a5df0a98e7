/*
 * Marks a Retrofit interface method for replay protection. Runtime retention lets the interceptor
 * read the annotation by reflection, and handleRequest passes the request context to the chosen
 * AntiRepeatRequestType.
 */
package com.pelrinex.foundationsdk.net.security

import androidx.annotation.RestrictTo

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * 注解添加在Retrofit接口的方法上，用于防重放请求。
 *
 * 当一个请求添加[AntiRepeatRequest]注解时，[PLVSecurityInterceptor]在拦截时将按[type]执行防重放处理，
 * 例如在请求参数中添加一个名叫signatureNonce的字段，值为去掉横线的UUID随机字符串。
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class AntiRepeatRequest(
    val type: AntiRepeatRequestType = AntiRepeatRequestType.GLOBAL_SETTING
) {

    companion object {

        /**
         * 防重放处理
         */
        internal fun handleRequest(context: PLVSecurityRequestContext) {
            // Does nothing when the context holds no annotation, for example when the method was
            // not annotated.
            context.antiRepeatRequest?.type?.handleRequest(context)
        }
    }

}
