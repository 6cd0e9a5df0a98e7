/*
 * Adds one key=value query parameter to a URL string, skipping null or blank parts.
 */
@file:JvmName("PLVStringUtils")

package com.easefun.polyvsdk.util

/**
 * 在字符串后附加查询参数：key=value
 */
fun String.appendQueryParam(key: String?, value: String?): String =
    if (!(key.isNullOrBlank() || value.isNullOrBlank())) {
        if (this.contains("?"))
            "$this&$key=$value"
        else "$this?$key=$value"
    } else this
