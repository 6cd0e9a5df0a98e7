/*
 * Read-only; nothing here sets either field.
 */
package com.videogo.openapi.bean;

import java.io.Serializable;

/**
 * Stand-in for the camera cloud device SDK (a device service: plain stand-in): one video level a
 * camera offers.
 */
public class EZVideoQualityInfo implements Serializable {

    private int videoLevel;
    private String videoQualityName;

    public int getVideoLevel() {
        return videoLevel;
    }

    public String getVideoQualityName() {
        return videoQualityName;
    }
}
