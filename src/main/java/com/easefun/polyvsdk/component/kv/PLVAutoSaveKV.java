/*
 * Persists one typed value per key as Gson JSON in a single preferences file shared by all
 * instances, so instances with the same key read and overwrite each other's value.
 */
package com.easefun.polyvsdk.component.kv;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.easefun.polyvsdk.PolyvSDKClient;
import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A value kept under a key in the app's preferences (as JSON), read back after a restart. Create
 * it as an anonymous subclass, e.g. {@code new PLVAutoSaveKV<Boolean>("key") {}}, so the value
 * type is known.
 */
public abstract class PLVAutoSaveKV<T> {

    private static final String PREFS = "plv_auto_save_kv";
    private static final Gson GSON = new Gson();

    private final String key;
    private final Type type;

    protected PLVAutoSaveKV(String key) {
        this.key = key;
        // Reads T from the direct superclass's type argument. A subclass whose superclass isn't
        // parameterized throws ClassCastException here.
        this.type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    @Nullable
    public T get() {
        SharedPreferences prefs = prefs();
        String json = prefs == null ? null : prefs.getString(key, null);
        // Null both when no application is available and when the key was never written.
        return json == null ? null : GSON.fromJson(json, type);
    }

    public void set(@Nullable T value) {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            // Gson writes null as the text "null", which get reads back as null.
            prefs.edit().putString(key, GSON.toJson(value)).apply();
        }
    }

    @Nullable
    private static SharedPreferences prefs() {
        Context context = PolyvSDKClient.getApplicationContext();
        return context == null ? null : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
