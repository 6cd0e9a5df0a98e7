/*
 * Defines the replay-protection strategies. GLOBAL_SETTING checks a global switch in
 * PLVSignCreator and, when it is on, reuses APPEND_NONCE. APPEND_NONCE adds a random
 * signatureNonce parameter through the context's request method handler.
 */
package com.pelrinex.foundationsdk.net.security

import androidx.annotation.RestrictTo

import com.pelrinex.foundationsdk.sign.PLVSignCreator

import java.util.UUID

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
enum class AntiRepeatRequestType {
    /** 跟随全局防重放设置 */
    GLOBAL_SETTING {
        override fun handleRequest(context: PLVSecurityRequestContext) {
            if (PLVSignCreator.isSignatureNonceEnabled()) {
                // Delegating keeps a single nonce implementation for both strategies.
                APPEND_NONCE.handleRequest(context)
            }
        }
    },
    /** 在请求参数中添加signatureNonce字段 */
    APPEND_NONCE {
        override fun handleRequest(context: PLVSecurityRequestContext) {
            // A UUID such as 123e4567-e89b-12d3-a456-426614174000 becomes 32 hex characters once
            // the dashes are removed.
            val nonceValue = UUID.randomUUID().toString()
            //去掉UUID字符串中的横线
            context.requestMethodHandler!!.appendRequestParam(
                context,
                "signatureNonce",
                nonceValue.replace("-", "")
            )
        }
    };

    internal abstract fun handleRequest(context: PLVSecurityRequestContext)
}
