/*
 * Encodes text as UTF-8 and then Base64 without line breaks, so the result stays on one line.
 */
package com.gartania.asbm.base.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Base64 编码（分享链接里的参数）
 */
public class Base64Utils {

    public static String encodeToString(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
