package com.veldelia.safe.safecollege.torlevo.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.easefun.polyvsdk.video.TorlevoVideoView;

/**
 * The layer of a video's interactive questions. The course videos carry no questions, so it stays
 * hidden; while shown the screen's back key leaves at once.
 */
public class TorlevoPlayerAnswerView extends FrameLayout {

    @Nullable
    private TorlevoVideoView videoView;

    public TorlevoPlayerAnswerView(Context context) {
        this(context, null);
    }

    public TorlevoPlayerAnswerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public void setTorlevoVideoView(TorlevoVideoView videoView) {
        this.videoView = videoView;
    }

    /**
     * Closes the question and lets the video go on.
     */
    public void hide() {
        if (getVisibility() == VISIBLE && videoView != null) {
            videoView.start();
        }
        setVisibility(GONE);
    }
}
