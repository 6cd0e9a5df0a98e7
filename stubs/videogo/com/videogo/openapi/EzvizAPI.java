package com.videogo.openapi;

import android.app.Application;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.videogo.exception.BaseException;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for the camera cloud device SDK (com.videogo, a device service: plain stand-in): the
 * application it was started with, and the form-POST call to the camera cloud's API. The API host
 * is the system property "ezviz.api" (a setting; point it at the backend stand-in on this
 * machine). Answers are {"code": 200 or "200" or 0, "msg": ..., "data": ...}.
 */
public class EzvizAPI {

    public static Application mApplication;

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).build();

    public static String getServerUrl() {
        String url = System.getProperty("ezviz.api", "https://open.ezviz.example");
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }

    public static OkHttpClient client() {
        return CLIENT;
    }

    /** Posts the form to path and returns the answer's "data"; a failed answer throws. */
    static JsonElement post(String path, Map<String, String> form) throws BaseException {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> e : form.entrySet()) {
            body.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
        }
        Request request = new Request.Builder().url(getServerUrl() + path).post(body.build()).build();
        try (Response response = CLIENT.newCall(request).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new BaseException("HTTP " + response.code(), response.code());
            }
            JsonObject answer = JsonParser.parseString(response.body().string()).getAsJsonObject();
            String code = answer.has("code") && !answer.get("code").isJsonNull() ? answer.get("code").getAsString() : "";
            if (!"200".equals(code) && !"0".equals(code)) {
                String msg = answer.has("msg") && !answer.get("msg").isJsonNull() ? answer.get("msg").getAsString() : "request failed";
                int num;
                try {
                    num = Integer.parseInt(code);
                } catch (NumberFormatException e) {
                    num = -1;
                }
                throw new BaseException(msg, num);
            }
            return answer.get("data");
        } catch (IOException | RuntimeException e) {
            throw new BaseException(String.valueOf(e.getMessage()), -1);
        }
    }
}
