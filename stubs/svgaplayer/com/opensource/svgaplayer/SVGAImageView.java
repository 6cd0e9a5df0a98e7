/*
 * startAnimation only records whether an SVGADrawable is set, where SVGAPlayer's view plays
 * frames.
 */
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for SVGAPlayer's SVGAImageView (an animation renderer: plain stand-in), with only the
 * member this app calls. It shows its drawable; startAnimation has no frames to play.
 */
public class SVGAImageView extends ImageView {

    private boolean animating;

    public SVGAImageView(Context context) {
        this(context, null);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startAnimation() {
        animating = getDrawable() instanceof SVGADrawable;
    }
}
