/*
 * Supplies the key used to encrypt requests; both concrete handlers expose it through AesHandler,
 * which is the type RequestEncryptionType checks for.
 */
package com.pelrinex.foundationsdk.net.security

import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal sealed class RequestEncryptionHandler {

    open class ConstantKeyHandler(private val key: String) : RequestEncryptionHandler(), AesHandler{
        override val aesKey: String
            get() = key
    }
    /**
     * Uses the app secret itself as the key.
     */
    class AppSecretHandler(appSecret: String) : ConstantKeyHandler(appSecret)

    interface AesHandler {
        val aesKey: String
    }

    companion object {

        @JvmStatic
        fun appSecret(appSecret: String): RequestEncryptionHandler {
            return AppSecretHandler(appSecret)
        }

        @JvmStatic
        fun constantKey(key: String): RequestEncryptionHandler {
            return ConstantKeyHandler(key)
        }

    }
}
