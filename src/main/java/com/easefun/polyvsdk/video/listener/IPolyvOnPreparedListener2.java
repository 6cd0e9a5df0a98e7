/*
 * Single-method callback fired when a video becomes ready to play.
 */
package com.easefun.polyvsdk.video.listener;

/**
 * The video is prepared: duration known, ready to play.
 */
public interface IPolyvOnPreparedListener2 {

    void onPrepared();
}
