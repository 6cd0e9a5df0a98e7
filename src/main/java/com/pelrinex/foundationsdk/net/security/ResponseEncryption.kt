/*
 * Marks a Retrofit method whose response may come back encrypted, and forwards both directions to
 * the ResponseEncryptionType named in the annotation. When the context has no such annotation,
 * handleRequest changes nothing and handleResponse returns the response unchanged.
 */
package com.pelrinex.foundationsdk.net.security

import androidx.annotation.RestrictTo
import okhttp3.Response
import java.io.IOException
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * 返回值加密，返回值中需要包含下列字段格式
 * ```
 * {
 *   "encryption": true,
 *   "data": "xxxxxxxxxxxxxxxxxxxxxxx"
 * }
 * ```
 *
 * 传参会自动带上 encryptResponseType(int)：
 * 1: 使用 [PLVUtils.parseEncryptData] 解密
 */
@Suppress("unused")
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
internal annotation class ResponseEncryption(

    /**
     * 响应体加密类型
     */
    val type: ResponseEncryptionType = ResponseEncryptionType.GLOBAL_SETTING,

    ) {
    companion object {
        fun handleRequest(context: PLVSecurityRequestContext) {
            context.responseEncryption?.type?.handleRequest(context)
        }

        /**
         * An IOException raised while reading the body reaches the caller.
         */
        @Throws(IOException::class)
        fun handleResponse(context: PLVSecurityRequestContext, response: Response): Response =
            context.responseEncryption?.type?.run {
                handleResponse(context, response) ?: response
            } ?: response
    }
}
