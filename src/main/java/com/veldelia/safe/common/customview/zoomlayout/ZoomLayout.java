/*
 * Scales its first child with pinch gestures and forwards single and double taps to registered
 * listeners. onTouchEvent feeds every event to a ScaleGestureDetector and a GestureDetector;
 * pinches call setScale with the gesture focus as pivot, and all scaling is clamped between
 * minScale and maxScale. allowZoom gates both pinch zoom and the double-tap callbacks, and turning
 * it off resets the scale.
 */
package com.veldelia.safe.common.customview.zoomlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 可缩放的容器 (视频画面): 双指缩放、单击 / 双击回调; 缩放作用于第一个子 View
 */
public class ZoomLayout extends FrameLayout {

    /**
     * Always within minScale..maxScale after setScale; a pinch multiplies it, e.g. 1.5 times a
     * factor of 2.5 gives 3.75, which is stored as 3.
     */
    private float scale = 1f;
    private float minScale = 1f;
    private float maxScale = 3f;
    private boolean allowZoom = true;

    private final List<OnTapListener> tapListeners = new ArrayList<>();
    private final List<OnDoubleTapListener> doubleTapListeners = new ArrayList<>();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public ZoomLayout(Context context) {
        this(context, null);
    }

    public ZoomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (!allowZoom) {
                    return false;
                }
                // Applied at once during a pinch, pivoting on the fingers' focus point.
                setScale(scale * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY(), false);
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                boolean handled = false;
                // Every listener is called; the tap counts as handled if any of them returns true.
                for (OnTapListener listener : tapListeners) {
                    handled |= listener.onTap(ZoomLayout.this, new TapInfo(e.getX(), e.getY()));
                }
                return handled;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // With zoom off, double-tap listeners are not called at all.
                if (!allowZoom) {
                    return false;
                }
                boolean handled = false;
                for (OnDoubleTapListener listener : doubleTapListeners) {
                    handled |= listener.onDoubleTap(ZoomLayout.this, new TapInfo(e.getX(), e.getY()));
                }
                return handled;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // Returning true keeps the whole gesture coming to this view, which both detectors need in
        // order to track it.
        return true;
    }

    public void setAllowZoom(boolean allowZoom) {
        this.allowZoom = allowZoom;
        if (!allowZoom) {
            // Resets to minScale around the centre, without animation.
            setScale(minScale, false);
        }
    }

    public float getScale() {
        return scale;
    }

    public float getMinScale() {
        return minScale;
    }

    public float getMaxScale() {
        return maxScale;
    }

    public void setScale(float scale, boolean animate) {
        // Pivots on the view centre; before layout the width and height are 0, so the pivot is the
        // top-left corner.
        setScale(scale, getWidth() / 2f, getHeight() / 2f, animate);
    }

    public void setScale(float scale, float focusX, float focusY, boolean animate) {
        // The clamped scale is stored even when there is no child to apply it to.
        this.scale = Math.max(minScale, Math.min(maxScale, scale));
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        if (child == null) {
            return;
        }
        // The pivot moves at once, even when the scale change is animated.
        child.setPivotX(focusX);
        child.setPivotY(focusY);
        if (animate) {
            child.animate().scaleX(this.scale).scaleY(this.scale).start();
        } else {
            child.setScaleX(this.scale);
            child.setScaleY(this.scale);
        }
    }

    public void addOnTapListener(OnTapListener listener) {
        // The same listener can be added twice and is then called twice; none are ever removed.
        tapListeners.add(listener);
    }

    public void addOnDoubleTapListener(OnDoubleTapListener listener) {
        doubleTapListeners.add(listener);
    }

    /**
     * 点击位置 (本 View 坐标)
     */
    public static class TapInfo {
        private final float x;
        private final float y;

        TapInfo(float x, float y) {
            this.x = x;
            this.y = y;
        }

        public float getX() {
            return x;
        }

        public float getY() {
            return y;
        }
    }

    public interface OnTapListener {
        /**
         * The results of all listeners are combined with OR to decide whether the tap was handled.
         */
        boolean onTap(ZoomLayout view, TapInfo info);
    }

    public interface OnDoubleTapListener {
        boolean onDoubleTap(ZoomLayout view, TapInfo info);
    }
}
