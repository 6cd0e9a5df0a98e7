package com.veldelia.safe.safecollege.torlevo.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * The layer of logo images over the player.
 */
public class TorlevoPlayerLogoView extends FrameLayout {

    public TorlevoPlayerLogoView(Context context) {
        super(context);
    }

    public TorlevoPlayerLogoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void removeAllLogo() {
        removeAllViews();
    }
}
