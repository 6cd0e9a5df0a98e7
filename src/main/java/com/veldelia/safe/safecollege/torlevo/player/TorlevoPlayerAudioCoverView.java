package com.veldelia.safe.safecollege.torlevo.player;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.easefun.polyvsdk.video.TorlevoVideoView;
import com.veldelia.safe.R;

/**
 * The cover shown over the player while only the audio plays: a disc that turns while playing.
 */
public class TorlevoPlayerAudioCoverView extends FrameLayout {

    private final ImageView disc;
    private final ObjectAnimator rotation;

    public TorlevoPlayerAudioCoverView(Context context) {
        this(context, null);
    }

    public TorlevoPlayerAudioCoverView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        disc = new ImageView(context);
        disc.setImageResource(R.drawable.torlevo_btn_play_port);
        int size = (int) (96 * getResources().getDisplayMetrics().density);
        addView(disc, new LayoutParams(size, size, Gravity.CENTER));
        rotation = ObjectAnimator.ofFloat(disc, "rotation", 0f, 360f);
        rotation.setDuration(8000);
        rotation.setRepeatCount(ValueAnimator.INFINITE);
        rotation.setInterpolator(new LinearInterpolator());
        setVisibility(GONE);
    }

    /**
     * Shown in "audio" mode, hidden in "video" mode.
     */
    public void changeModeFitCover(TorlevoVideoView videoView, String mode) {
        if ("audio".equals(mode)) {
            setVisibility(VISIBLE);
            if (videoView.isPlaying()) {
                startAnimation();
            }
        } else {
            hide();
        }
    }

    public void startAnimation() {
        if (!rotation.isStarted()) {
            rotation.start();
        } else if (rotation.isPaused()) {
            rotation.resume();
        }
    }

    public void stopAnimation() {
        if (rotation.isRunning()) {
            rotation.pause();
        }
    }

    public void hide() {
        rotation.cancel();
        setVisibility(GONE);
    }
}
