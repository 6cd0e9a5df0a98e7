/*
 * Turns a parameter map into a signature string for a given SignMethod. StringJoinerKeyHandler
 * sorts the parameters by key, drops blank keys and values, joins them with configurable
 * separators, and wraps the text in a prefix and postfix before passing it to signMethod.sign.
 * ConstantKeyHandler and AppSecretSignatureHandler only fix those settings, and the companion
 * factories build the variants.
 */
package com.pelrinex.foundationsdk.net.security

import androidx.annotation.RestrictTo
import kotlin.jvm.JvmStatic

/**
 * 请求签名方法的处理器
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal sealed class RequestSignatureHandler {

    abstract fun sign(signMethod: SignMethod, requestParam: Map<String, String>): String

    open class StringJoinerKeyHandler(
        private val keyValueSeparator: String = "",
        private val paramSeparator: String = "",
        private val prefix: String = "",
        private val postfix: String = "",
    ) : RequestSignatureHandler() {

        /**
         * With signVod("K") and {b=2, a=1, c=""}, c is dropped for its blank value and "a=1&b=2K"
         * goes to signMethod.sign. Keys sort in natural String order, so upper-case keys come
         * before lower-case ones.
         */
        override fun sign(signMethod: SignMethod, requestParam: Map<String, String>): String =
            requestParam
                .toSortedMap()
                .filterKeys { it.isNotBlank() }
                .filterValues { it.isNotBlank() }
                .map { (key, value) -> key + keyValueSeparator + value }
                .joinToString(
                    separator = paramSeparator,
                    prefix = prefix,
                    postfix = postfix,
                )
                .let { signMethod.sign(it) }

    }

    /**
     * The key is used as both prefix and postfix with no separators, so key K and {a=1, b=2} give
     * "Ka1b2K".
     */
    open class ConstantKeyHandler(
        key: String,
    ) : StringJoinerKeyHandler(keyValueSeparator = "", paramSeparator = "", prefix = key, postfix = key)

    class AppSecretSignatureHandler(
        appSecret: String,
    ) : ConstantKeyHandler(appSecret)

    companion object {

        /**
         * key 对应字段名称，"=" 对应字段和key之间的连接符， "&" 代表多个字段之间的连接符 ""代表前缀 "secretKey"代表后缀
         */
        @JvmStatic
        fun signVod(secretKey: String): RequestSignatureHandler =
            StringJoinerKeyHandler("=", "&", "", secretKey)

        @JvmStatic
        fun appSecret(appSecret: String): RequestSignatureHandler =
            AppSecretSignatureHandler(appSecret)

        @JvmStatic
        fun constantKey(key: String): RequestSignatureHandler = ConstantKeyHandler(key)
    }

}
