/*
 * TorlevoVideoView anchors the controller to itself, enables it from the prepared state and
 * switches it between show and hide on a single tap, using isShowing to choose.
 */
package com.easefun.polyvsdk.video;

import android.view.View;

/**
 * The play controls a video view drives: shown and hidden with the video, told its anchor view and
 * enabled while a video is loaded.
 */
public interface IMediaController {

    void hide();

    boolean isShowing();

    void setAnchorView(View view);

    void setEnabled(boolean enabled);

    void show();

    void show(int timeout);
}
