package com.dueeeke.videocontroller;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for DKPlayer's StandardVideoController (a video player: plain stand-in), with only the
 * members this app calls: an overlay that shows the title over the video. A tap on the video
 * pauses or resumes it (see IjkVideoView).
 */
public class StandardVideoController extends FrameLayout {

    private final TextView titleView;
    private boolean live;

    public StandardVideoController(Context context) {
        this(context, null);
    }

    public StandardVideoController(Context context, AttributeSet attrs) {
        super(context, attrs);
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setSingleLine(true);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        titleView.setPadding(pad, pad, pad, pad);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /** Marks the stream as live: there is no position to seek to. */
    public void setLive() {
        // This only stores the flag, which nothing reads, whereas DKPlayer's controller hides its
        // seek bar and time for a live stream; this overlay has neither.
        live = true;
    }
}
