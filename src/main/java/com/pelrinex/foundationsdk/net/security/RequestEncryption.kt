/*
 * Marks a function for request encryption and hands the actual work to its chosen
 * RequestEncryptionType, GLOBAL_SETTING by default.
 */
package com.pelrinex.foundationsdk.net.security

import androidx.annotation.RestrictTo
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * 加密方式由且仅由这个注解决定
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal annotation class RequestEncryption(
    /**
     * 请求加密类型
     */
    val requestEncryptionType: RequestEncryptionType = RequestEncryptionType.GLOBAL_SETTING
) {

    companion object {
        /**
         * Throws IllegalArgumentException when encryption is requested on anything but a POST form
         * request; with no annotation present it does nothing.
         */
        fun handleRequest(context: PLVSecurityRequestContext) {
            require(context.requestEncryption == null
                    || context.requestMethodHandler is RequestMethodHandler.PostFormHandler
            ) {
                "RequestEncryption only support POST form request"
            }
            context.requestEncryption?.requestEncryptionType?.handleRequest(context)
        }
    }

}
