/*
 * Forwards a JSON string to PLVGsonUtil.fromJson with an anonymous TypeToken that captures the
 * reified type T.
 */
@file:JvmName("PLVGsonUtilKt")

package com.pelrinex.foundationsdk.utils

import com.google.gson.reflect.TypeToken

inline fun <reified T> fromJson(json: String) = PLVGsonUtil.fromJson(object : TypeToken<T>() {}, json)
