/*
 * Gson helpers: two shared instances, one writing null fields and one omitting them, plus parsers
 * that return null on failure.
 */
package com.pelrinex.foundationsdk.utils;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

/**
 * Gson helpers. Parsing failures give null instead of throwing.
 */
public class PLVGsonUtil {

    /**
     * serializeNulls writes a null field as {"a":null}; NO_NULL_GSON leaves the field out.
     */
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final Gson NO_NULL_GSON = new Gson();

    @Nullable
    public static <T> T fromJson(TypeToken<T> typeToken, @Nullable String json) {
        if (json == null) {
            return null;
        }
        try {
            // TypeToken carries generic types such as List<Foo>, which a plain Class cannot
            // express.
            return GSON.fromJson(json, typeToken.getType());
        } catch (Exception e) {
            return null;
        }
    }

    @Nullable
    public static <T> T fromJson(Class<T> clazz, @Nullable String json) {
        if (json == null) {
            return null;
        }
        try {
            return GSON.fromJson(json, clazz);
        } catch (Exception e) {
            return null;
        }
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    /**
     * Compact JSON without null members.
     */
    public static String toNoSpaceJson(Object object) {
        return NO_NULL_GSON.toJson(object);
    }
}
