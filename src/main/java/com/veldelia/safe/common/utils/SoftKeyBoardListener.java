/*
 * Watches layout passes on the page's decor view, or on a given view, and compares the visible
 * window height with the last settled height. From that it reports keyboard show and hide with the
 * size of the change in pixels. setListener is the entry point, and the listener object lives as
 * long as the view tree.
 */
package com.veldelia.safe.common.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 软键盘弹出/收起监听 (按可见区域高度的变化判断)
 */
public class SoftKeyBoardListener {

    private final View rootView;
    private int rootViewVisibleHeight;
    private final OnSoftKeyBoardChangeListener listener;

    /**
     * 高度变化超过该值才认为是软键盘
     */
    private static final int MIN_KEYBOARD_HEIGHT = 200;

    private SoftKeyBoardListener(Activity activity, View view, OnSoftKeyBoardChangeListener listener) {
        this.rootView = view != null ? view : activity.getWindow().getDecorView();
        this.listener = listener;
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                onLayoutChanged();
            }
        });
    }

    private void onLayoutChanged() {
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        int visibleHeight = r.height();
        // The first layout only records the baseline height and fires no callback.
        if (rootViewVisibleHeight == 0) {
            rootViewVisibleHeight = visibleHeight;
            return;
        }
        if (rootViewVisibleHeight == visibleHeight) {
            return;
        }
        // A drop of more than 200 pixels counts as showing. Going from 1900 to 1100 reports
        // keyBoardShow(800) and makes 1100 the new baseline.
        if (rootViewVisibleHeight - visibleHeight > MIN_KEYBOARD_HEIGHT) {
            if (listener != null) {
                listener.keyBoardShow(rootViewVisibleHeight - visibleHeight);
            }
            // Only a counted change moves the baseline. A change of 200 or less keeps the old
            // height, so the next layout is measured against it again.
            rootViewVisibleHeight = visibleHeight;
        } else if (visibleHeight - rootViewVisibleHeight > MIN_KEYBOARD_HEIGHT) {
            if (listener != null) {
                listener.keyBoardHide(visibleHeight - rootViewVisibleHeight);
            }
            rootViewVisibleHeight = visibleHeight;
        }
    }

    /**
     * @param view 监听的根布局, 为 null 时用页面的 DecorView
     */
    public static void setListener(Activity activity, View view, OnSoftKeyBoardChangeListener listener) {
        new SoftKeyBoardListener(activity, view, listener);
    }

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }
}
