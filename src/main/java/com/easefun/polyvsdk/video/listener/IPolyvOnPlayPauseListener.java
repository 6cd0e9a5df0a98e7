/*
 * Three-method callback for playback start, pause and completion events.
 */
package com.easefun.polyvsdk.video.listener;

/**
 * Playback started, paused or reached the end.
 */
public interface IPolyvOnPlayPauseListener {

    void onPlay();

    void onPause();

    void onCompletion();
}
