/*
 * Notified with the new mode string whenever playback switches modes.
 */
package com.easefun.polyvsdk.video.listener;

/**
 * The play mode changed: "video" or "audio".
 */
public interface IPolyvOnChangeModeListener {

    void onChangeMode(String mode);
}
