/*
 * Maps each signature method name to a function that hashes a string and returns the digest in
 * uppercase. GLOBAL_SETTING carries MD5's name and delegates to MD5, so both give the same
 * signature for the same content.
 */
package com.pelrinex.foundationsdk.net.security

import androidx.annotation.RestrictTo
import com.pelrinex.thirdpart.blankj.utilcode.util.EncryptUtils
import java.util.Locale

/**
 * 签名方式
 * 该类为SDK内部类，请勿外部使用
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal enum class SignMethod(val signatureMethod: String) {
    MD5("MD5") {
        override fun sign(content: String): String {
            // Locale.ROOT keeps the uppercasing the same whatever the device's default locale is.
            return EncryptUtils.encryptMD5ToString(content).toUpperCase(Locale.ROOT);
        }
    },
    SHA256("SHA256") {
        override fun sign(content: String): String {
            return EncryptUtils.encryptSHA256ToString(content).toUpperCase(Locale.ROOT);
        }
    },
    SHA1("SHA1") {
        override fun sign(content: String): String {
            return EncryptUtils.encryptSHA1ToString(content).toUpperCase(Locale.ROOT);
        }
    },
    /**
     * Uses MD5's name and MD5's hashing, so callers cannot tell this constant from MD5 by its
     * output.
     */
    GLOBAL_SETTING(MD5.signatureMethod) {
        override fun sign(content: String): String {
            return MD5.sign(content);
        }
    };

    abstract fun sign(content: String): String
}
