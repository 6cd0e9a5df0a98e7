/*
 * Token string, fixed at construction.
 */
package com.videogo.openapi.bean;

/**
 * Stand-in for the camera cloud device SDK (a device service: plain stand-in): the access token
 * the SDK was given.
 */
public class EZAccessToken {

    private final String accessToken;

    public EZAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
