/*
 * Controls how an encrypted response is requested and unwrapped. ENCRYPTION_RESPONSE_TYPE_AES asks
 * for it by adding encryptResponseType=1 to the request, and on the way back it replaces an
 * encrypted "data" string with the decrypted JSON. GLOBAL_SETTING hands both steps to it only
 * while PLVSignCreator reports response encryption as enabled, and it checks that flag separately
 * for the request and the response.
 */
package com.pelrinex.foundationsdk.net.security

import androidx.annotation.RestrictTo
import com.google.gson.JsonElement
import com.pelrinex.foundationsdk.sign.PLVSignCreator
import com.pelrinex.foundationsdk.utils.PLVGsonUtil
import com.pelrinex.foundationsdk.utils.PLVUtils
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import java.io.IOException

/**
 * 响应体加密模式
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal enum class ResponseEncryptionType {
    GLOBAL_SETTING {
        override fun handleRequest(context: PLVSecurityRequestContext) {
            if (PLVSignCreator.isEncryptResponseEnabled()) {
                ENCRYPTION_RESPONSE_TYPE_AES.handleRequest(context)
            }
        }

        @Throws(IOException::class)
        override fun handleResponse(context: PLVSecurityRequestContext, response: Response): Response =
            if (PLVSignCreator.isEncryptResponseEnabled()) {
                ENCRYPTION_RESPONSE_TYPE_AES.handleResponse(context, response)
            } else response
    }, // default
    ENCRYPTION_RESPONSE_TYPE_AES {
        override fun handleRequest(context: PLVSecurityRequestContext) {
            // requestMethodHandler must be set, or !! throws; the parameter goes into the query
            // for GET and into the form body for POST forms.
            context.requestMethodHandler!!.appendRequestParam(
                context,
                "encryptResponseType",
                "1"
            )
        }

        @Throws(IOException::class)
        override fun handleResponse(
            context: PLVSecurityRequestContext,
            response: Response
        ): Response {
            val data = response.body?.string()
            val jsonElement = PLVGsonUtil.fromJson(JsonElement::class.java, data)
            // Only a JSON object with an "encryption" field is changed; arrays, primitives and
            // other objects fall through to the raw-text rewrap.
            if (jsonElement?.isJsonObject == true &&
                jsonElement.asJsonObject.has("encryption")
            ) {
                // If encryption is false, the body text stays as it was.
                val isEncrypted = jsonElement.asJsonObject.get("encryption").asBoolean
                if (isEncrypted) {
                    val dataJsonElement = jsonElement.asJsonObject.get("data")
                    val decryptDataStr = PLVUtils.parseEncryptData(dataJsonElement.asString)
                    // The decrypted text is parsed back into JSON, so "data" becomes a nested JSON
                    // value instead of a string.
                    jsonElement.asJsonObject.add(
                        "data",
                        PLVGsonUtil.fromJson(JsonElement::class.java, decryptDataStr)
                    )
                    val json = PLVGsonUtil.toJson(jsonElement)
                    // This body is built without a content type, unlike the fallback below, which
                    // keeps the original one.
                    return response.newBuilder()
                        .body(json.toResponseBody())
                        .build()
                }
            }
            // 原响应体已被读取，需重新包装后返回
            return if (data != null) {
                response.newBuilder()
                    .body(data.toResponseBody(response.body?.contentType()))
                    .build()
            } else response
        }
    };

    /*
     * {
     *   'encryption': true,
     *   'data': 'xxxxxxxxxxxxxxxxxxxxxxx'
     * }
     */
    abstract fun handleRequest(context: PLVSecurityRequestContext)

    @Throws(IOException::class)
    abstract fun handleResponse(context: PLVSecurityRequestContext, response: Response): Response
}
