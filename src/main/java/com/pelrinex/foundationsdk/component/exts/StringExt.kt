/*
 * String helpers for Base64, URL-safe and unwrapped by default, for rewriting URL query parameters
 * with OkHttp, and for reading string resources.
 */
package com.pelrinex.foundationsdk.component.exts

import android.util.Base64

import androidx.annotation.StringRes

import com.pelrinex.foundationsdk.utils.PLVAppUtils

import java.nio.charset.Charset

import okhttp3.HttpUrl.Companion.toHttpUrl

fun String.decodeBase64(flags: Int = Base64.NO_WRAP or Base64.URL_SAFE): String = if (isEmpty()) {
    this
} else {
    String(Base64.decode(this.toByteArray(), flags), Charset.forName("UTF-8"))
}

fun String.encodeToBase64(flags: Int = Base64.NO_WRAP or Base64.URL_SAFE): String = if (isEmpty()) {
    this
} else {
    Base64.encodeToString(toByteArray(), flags)
}

fun String.setQueryParameter(vararg kvPairs: Pair<String, String>): String {
    val urlBuilder = toHttpUrl().newBuilder()
    kvPairs.forEach { (key, value) ->
        if (key.isNotBlank() && value.isNotBlank()) {
            urlBuilder.setQueryParameter(key, value)
        }
    }
    return urlBuilder.build().toString()
}

fun getString(@StringRes id: Int): String = PLVAppUtils.getString(id)!!
