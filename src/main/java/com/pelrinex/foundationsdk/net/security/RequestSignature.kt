/*
 * Marks a Retrofit method whose parameters must be signed, and signs them on a
 * PLVSecurityRequestContext. handleRequest returns at once unless the context carries this
 * annotation. It then needs a RequestSignatureHandler, resolves the sign method, gathers the URL
 * and form parameters, and writes the result back as "sign" through the request's method handler.
 */
package com.pelrinex.foundationsdk.net.security

import androidx.annotation.RestrictTo
import com.pelrinex.foundationsdk.sign.PLVSignCreator
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import retrofit2.http.Tag

/**
 * 方法签名注解
 * 使用本注解，方法必须携带一个 [RequestSignatureHandler] 后 `tag`
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
internal annotation class RequestSignature(

    /**
     * 签名方法
     */
    val signMethod: SignMethod = SignMethod.GLOBAL_SETTING,

    /**
     * 是否在参数中加上 signatureMethod 参数
     */
    val appendSignatureMethod: Boolean = true,

) {

    companion object {
        fun handleRequest(context: PLVSecurityRequestContext) {
            context.requestSignature ?: return
            val requestSignatureHandler = context.requestSignatureHandler ?: throw IllegalArgumentException(
                "Method annotated with [${RequestSignature::class.java}] requires a type of [${RequestSignatureHandler::class.java}] param annotated with [${Tag::class.java}]"
            )
            // GLOBAL_SETTING picks the SignMethod whose signatureMethod string matches
            // PLVSignCreator's setting, and falls back to MD5 when none matches.
            val signMethod = context.requestSignature!!.signMethod.let { signMethod ->
                if (signMethod == SignMethod.GLOBAL_SETTING) {
                    SignMethod.values().find { it.signatureMethod == PLVSignCreator.getSignatureMethod() } ?: SignMethod.MD5
                } else {
                    signMethod
                }
            }

            // signatureMethod is appended before the parameters are collected, so it is covered by
            // the signature itself.
            if (context.requestSignature!!.appendSignatureMethod) {
                context.requestMethodHandler!!.appendRequestParam(context, "signatureMethod", signMethod.signatureMethod)
            }
            // Form values are copied after URL values, so for a key present in both, the form
            // value is the one signed.
            val allRequestParam = mutableMapOf<String, String>()
            allRequestParam.putAll(context.urlRequestParamMap)
            allRequestParam.putAll(context.formRequestParamMap)

            // 删除所有不需要签名的字段
            context.signExcludeParamKeySet.forEach { allRequestParam.remove(it) }
            // A sign already present is kept out of the input it is computed over.
            allRequestParam.remove("sign")
            val asign = requestSignatureHandler.sign(signMethod, allRequestParam)
            context.requestMethodHandler!!.appendRequestParam(context, "sign", asign)
        }
    }
}
