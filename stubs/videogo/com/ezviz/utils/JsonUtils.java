package com.ezviz.utils;

import com.google.gson.Gson;

/**
 * Stand-in for the camera cloud device SDK's JSON helper (a device service: plain stand-in),
 * handing on to Gson.
 */
public class JsonUtils {

    private static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }
}
