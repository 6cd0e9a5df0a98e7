package com.veldelia.safe.safecollege.torlevo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.easefun.polyvsdk.video.TorlevoVideoView;

/**
 * The loading indicator over the player: a spinner, shown by the video view while the video loads
 * or buffers (see TorlevoVideoView.setPlayerBufferingIndicator).
 */
public class TorlevoLoadingLayout extends FrameLayout {

    @Nullable
    private TorlevoVideoView videoView;

    public TorlevoLoadingLayout(Context context) {
        this(context, null);
    }

    public TorlevoLoadingLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        addView(new ProgressBar(context), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setVisibility(GONE);
    }

    /**
     * The video this indicator belongs to; it is hidden while that video plays.
     */
    public void bindVideoView(TorlevoVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void setVisibility(int visibility) {
        boolean playing = videoView != null && visibility == VISIBLE && videoView.isPlaying() && !videoView.isBufferState();
        super.setVisibility(playing ? GONE : visibility);
    }
}
