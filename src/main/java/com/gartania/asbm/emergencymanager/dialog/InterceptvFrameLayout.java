/*
 * A FrameLayout that keeps all touch input from its children: onInterceptTouchEvent always returns
 * true, so from the first down event each gesture goes to the layout's own onTouchEvent and
 * children never see it. The constructors only pass their arguments to FrameLayout.
 */
package com.gartania.asbm.emergencymanager.dialog;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.RequiresApi;

public class InterceptvFrameLayout extends FrameLayout {

    public InterceptvFrameLayout(Context context) {
        super(context);
    }

    public InterceptvFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InterceptvFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The four-argument FrameLayout constructor exists only from API 21, hence the annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public InterceptvFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Returning true even for ACTION_DOWN means no child ever starts handling a touch, so child
     * views inside cannot be tapped or scrolled.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }
}
