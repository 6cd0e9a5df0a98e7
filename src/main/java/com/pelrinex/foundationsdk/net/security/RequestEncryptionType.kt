/*
 * Chooses how a request's parameters are encrypted. GLOBAL_SETTING runs the AES path only when
 * PLVSignCreator reports encryption enabled, and ENCRYPTION_REQUEST_TYPE_AES folds the params into
 * one encrypted xbody value.
 */
package com.pelrinex.foundationsdk.net.security

import androidx.annotation.RestrictTo
import com.pelrinex.foundationsdk.sign.PLVSignCreator
import com.pelrinex.foundationsdk.utils.PLVGsonUtil
import com.pelrinex.foundationsdk.utils.PLVUtils

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal enum class RequestEncryptionType {

    GLOBAL_SETTING() {
        override fun handleRequest(context: PLVSecurityRequestContext) {
            if (PLVSignCreator.isEncryptRequestEnabled()) {
                ENCRYPTION_REQUEST_TYPE_AES.handleRequest(context)
            }
        }
    },

    ENCRYPTION_REQUEST_TYPE_AES {
        override fun handleRequest(context: PLVSecurityRequestContext) {
            // A null or non-AesHandler handler leaves the request untouched.
            val encryptHandler = context.requestEncryptionHandler as? RequestEncryptionHandler.AesHandler ?: return
            // Form params are added second, so on a duplicate key the form value wins.
            val mergeRequestMap = mutableMapOf<String, String>().apply {
                putAll(context.urlRequestParamMap)
                putAll(context.formRequestParamMap)
            }
            val appId = mergeRequestMap["appId"]
            // appId stays in plain text in the URL; all other non-blank params are encrypted into "xbody"
            val encryptOriginMap = mutableMapOf<String, String>().apply {
                mergeRequestMap.forEach {
                    // Example: url {appId=a1, ts=100} and form {name=x, note=""} encrypt only
                    // {ts=100, name=x}; note is dropped for its blank value.
                    if (it.key.isBlank() || it.value.isBlank()) {
                        return@forEach
                    }
                    if (it.key == "appId") {
                        return@forEach
                    }
                    put(it.key, it.value)
                }
            }
            val requestEncryptResultStr = PLVUtils.encrypt(
                encryptHandler.aesKey,
                PLVGsonUtil.toNoSpaceJson(encryptOriginMap)
            )
            // Both maps are emptied so plain values are not sent beside the ciphertext; afterwards
            // only appId remains, in the URL.
            context.urlRequestParamMap.clear()
            context.formRequestParamMap.clear()
            context.securityExtraHeaderMap["x-e-type"] = "1"
            if (appId != null) {
                context.urlRequestParamMap["appId"] = appId
            }
            // The method handler decides where xbody is placed; the !! throws if no handler was
            // set.
            context.requestMethodHandler!!.appendRequestParam(context, "xbody", requestEncryptResultStr)
        }
    }

    ;
    abstract fun handleRequest(context: PLVSecurityRequestContext)

}
