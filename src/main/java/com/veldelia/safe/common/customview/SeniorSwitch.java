/*
 * Lets a drag held for over 500 ms set the switch by where the finger lifts: left half off, right
 * half on. Timing starts at the first move event, and such a release is ended with a cancel so no
 * click toggle follows.
 */
package com.veldelia.safe.common.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Switch;

/**
 * 作用：处理用户的长按点击
 */
public class SeniorSwitch extends Switch
{
    public SeniorSwitch(Context context)
    {
        super(context);
    }

    public SeniorSwitch(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public SeniorSwitch(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    private boolean longPressing = false;
    /**
     * -1 means no move event has started the timer yet.
     */
    private long pressStartTime = -1;

    @Override
    public boolean onTouchEvent(MotionEvent ev)
    {
        if (longPressing && ev.getAction() == MotionEvent.ACTION_UP)
        {
            pressStartTime = -1;
            longPressing = false;
            if (ev.getX() <= getWidth() / 2)
            {
                setChecked(false);

            } else
            {
                setChecked(true);
            }
            // End the normal handling with a cancel so the release is not taken as a click.
            MotionEvent cancel = MotionEvent.obtain(ev);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.onTouchEvent(cancel);
            cancel.recycle();
            return true;

        } else if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL)
        {
            // An ordinary release or cancel resets both fields so the next gesture starts timing
            // afresh.
            longPressing = false;
            pressStartTime = -1;

        } else if (ev.getAction() == MotionEvent.ACTION_MOVE)
        {
            if (pressStartTime == -1)
            {
                pressStartTime = System.currentTimeMillis();

            } else
            {
                // Checked only on later move events, so a finger held still past 500 ms without
                // moving is not yet a long press.
                if (System.currentTimeMillis() - pressStartTime > 500)
                {
                    longPressing = true;
                }
            }
        }
        // Otherwise passes on to the normal switch handling.
        return super.onTouchEvent(ev);
    }
}
