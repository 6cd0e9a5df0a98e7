/*
 * Immutable bundle of six viewer strings, all set by the one constructor and read through getters.
 */
package com.easefun.polyvsdk.po;

/**
 * 观众信息，随观看日志上报
 */
public class PolyvViewerInfo {

    /**
     * No field is checked for null or empty, so each getter returns exactly what was passed in,
     * null included.
     */
    private final String viewerId;
    private final String viewerName;
    private final String viewerAvatar;
    /**
     * The three extra fields are passed through untouched, and this class gives them no meaning.
     */
    private final String viewerExtraInfo1;
    private final String viewerExtraInfo2;
    private final String viewerExtraInfo3;

    public PolyvViewerInfo(String viewerId, String viewerName, String viewerAvatar,
                           String viewerExtraInfo1, String viewerExtraInfo2, String viewerExtraInfo3) {
        this.viewerId = viewerId;
        this.viewerName = viewerName;
        this.viewerAvatar = viewerAvatar;
        this.viewerExtraInfo1 = viewerExtraInfo1;
        this.viewerExtraInfo2 = viewerExtraInfo2;
        this.viewerExtraInfo3 = viewerExtraInfo3;
    }

    public String getViewerId() {
        return viewerId;
    }

    public String getViewerName() {
        return viewerName;
    }

    public String getViewerAvatar() {
        return viewerAvatar;
    }

    public String getViewerExtraInfo1() {
        return viewerExtraInfo1;
    }

    public String getViewerExtraInfo2() {
        return viewerExtraInfo2;
    }

    public String getViewerExtraInfo3() {
        return viewerExtraInfo3;
    }
}
