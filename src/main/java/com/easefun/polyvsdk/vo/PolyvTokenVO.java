/*
 * Holds a parsed play-token response and, when the response carried one, its nested token data.
 * formatJSONObject is the entry point. It reads the JSON with opt getters, so missing keys become
 * 0, empty strings or a null nested object instead of errors. tokenHost does not come from the
 * JSON: it starts empty and is only set afterwards through setTokenHost.
 */
package com.easefun.polyvsdk.vo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

/**
 * A play token response: code, status, message and the token data.
 */
public class PolyvTokenVO {

    private final int code;
    private final String status;
    private final String message;
    @Nullable
    private final TokenDataVO tokenDataVO;
    /**
     * Starts as an empty string, so getTokenHost returns null only if a caller passes null to
     * setTokenHost.
     */
    private String tokenHost = "";

    public PolyvTokenVO(int code, String status, String message, @Nullable TokenDataVO tokenDataVO) {
        this.code = code;
        this.status = status;
        this.message = message;
        this.tokenDataVO = tokenDataVO;
    }

    /**
     * Reads {"code", "status", "message", "data": {"token", "userId", "videoId", "viewerId", "expiredTime"}}.
     */
    @NonNull
    public static PolyvTokenVO formatJSONObject(@NonNull JSONObject jsonObject) {
        // optJSONObject gives null when "data" is absent or is not an object, and that null is
        // what getTokenDataVO later returns.
        JSONObject data = jsonObject.optJSONObject("data");
        TokenDataVO dataVO = data == null ? null : new TokenDataVO(data.optString("token", ""),
                data.optString("userId", ""), data.optString("videoId", ""),
                data.optString("viewerId", ""), data.optLong("expiredTime", 0));
        // Missing top-level keys fall back to code 0 and empty strings, so code 0 cannot be told
        // apart from a response that had no code.
        return new PolyvTokenVO(jsonObject.optInt("code", 0), jsonObject.optString("status", ""),
                jsonObject.optString("message", ""), dataVO);
    }

    public int getCode() {
        return code;
    }

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Null when the response had no data.
     */
    public TokenDataVO getTokenDataVO() {
        return tokenDataVO;
    }

    /**
     * 签发 token 的服务器域名
     */
    public String getTokenHost() {
        return tokenHost;
    }

    public void setTokenHost(String tokenHost) {
        this.tokenHost = tokenHost;
    }

    @NonNull
    @Override
    public String toString() {
        // The token data is left out of this text, so logging the object shows only the envelope
        // fields and the host.
        return "PolyvTokenVO{code=" + code + ", status='" + status + "', message='" + message + "', tokenHost='" + tokenHost + "'}";
    }

    public static class TokenDataVO {
        private final String token;
        private final String userId;
        private final String videoId;
        private final String viewerId;
        /**
         * Read with a fallback of 0, so a response without expiredTime gives 0 here.
         */
        private final long expiredTime;

        public TokenDataVO(String token, String userId, String videoId, String viewerId, long expiredTime) {
            this.token = token;
            this.userId = userId;
            this.videoId = videoId;
            this.viewerId = viewerId;
            this.expiredTime = expiredTime;
        }

        public String getToken() {
            return token;
        }

        public String getUserId() {
            return userId;
        }

        public String getVideoId() {
            return videoId;
        }

        public String getViewerId() {
            return viewerId;
        }

        public long getExpiredTime() {
            return expiredTime;
        }
    }
}
