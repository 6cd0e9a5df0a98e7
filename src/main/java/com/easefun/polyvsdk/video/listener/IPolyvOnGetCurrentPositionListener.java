/*
 * Callback that receives the video id and current position during playback.
 */
package com.easefun.polyvsdk.video.listener;

/**
 * The play position (ms) of the video, reported while it plays.
 */
public interface IPolyvOnGetCurrentPositionListener {

    void onGet(String vid, int currentPosition);
}
