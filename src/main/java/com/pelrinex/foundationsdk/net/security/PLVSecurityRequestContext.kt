/*
 * Holds the security state of one request: the security annotations found on the called method,
 * the handlers that act on them, and mutable maps of URL params, form params, sign-excluded keys
 * and extra headers. The security steps rewrite these maps in place, so each step sees whatever
 * earlier steps left behind.
 */
package com.pelrinex.foundationsdk.net.security

import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY)
internal data class PLVSecurityRequestContext(
    var requestMethodHandler: RequestMethodHandler? = null,

    var antiRepeatRequest: AntiRepeatRequest? = null,
    var responseEncryption: ResponseEncryption? = null,
    var requestSignature: RequestSignature? = null,
    var requestEncryption: RequestEncryption? = null,

    var requestSignatureHandler: RequestSignatureHandler? = null,

    var requestEncryptionHandler: RequestEncryptionHandler? = null,

    val urlRequestParamMap: MutableMap<String, String> = mutableMapOf(), // 拼接在URL中的请求参数
    val formRequestParamMap: MutableMap<String, String> = mutableMapOf(), // 放到form表单中的请求参数
    val signExcludeParamKeySet: MutableSet<String> = mutableSetOf(), // 不签的参数
    val securityExtraHeaderMap: MutableMap<String, String> = mutableMapOf(),
) {

    /**
     * Interception needs a method handler plus at least one of the four annotations; the two
     * handler-only fields are not checked here.
     */
    fun shouldIntercept(): Boolean {
        if (requestMethodHandler == null) {
            return false
        }
        return listOf<Any?>(
            antiRepeatRequest,
            responseEncryption,
            requestSignature,
            requestEncryption
        ).any { it != null }
    }

}
