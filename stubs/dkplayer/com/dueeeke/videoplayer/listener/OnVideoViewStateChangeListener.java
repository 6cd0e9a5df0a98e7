package com.dueeeke.videoplayer.listener;

/**
 * Stand-in for DKPlayer's OnVideoViewStateChangeListener: playback state changes (see the
 * IjkVideoView.STATE_ constants) and player (screen mode) state changes.
 */
public interface OnVideoViewStateChangeListener {

    void onPlayerStateChanged(int playerState);

    void onPlayStateChanged(int playState);
}
