/*
 * Resizes the first child of the activity's content frame to the visible window height when a
 * layout pass shows the keyboard has taken space, and restores MATCH_PARENT when it closes. Call
 * assistActivity after setContentView, because the constructor reads that child at once.
 */
package com.veldelia.safe.common.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 全屏/沉浸式页面中软键盘弹出时, 把内容区高度调整为可见区域高度, 输入框不被遮挡
 */
public class SoftHideKeyBoardUtil {

    private final View childView;
    private final FrameLayout.LayoutParams layoutParams;
    private int usableHeightPrevious;

    public static void assistActivity(Activity activity) {
        new SoftHideKeyBoardUtil(activity);
    }

    private SoftHideKeyBoardUtil(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        childView = content.getChildAt(0);
        layoutParams = (FrameLayout.LayoutParams) childView.getLayoutParams();
        // The layout listener holds this helper for as long as the view tree exists, so
        // assistActivity need not keep a reference.
        childView.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
    }

    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        childView.getWindowVisibleDisplayFrame(r);
        int usableHeightNow = r.bottom - r.top;
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = childView.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // More than a quarter of the root height missing counts as the keyboard. With a 2000px
            // root and 1200px visible, the 800px gap exceeds 500, so height becomes 1200.
            if (heightDifference > usableHeightSansKeyboard / 4) {
                // 软键盘弹出
                layoutParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                layoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
            }
            childView.requestLayout();
            // Recording the height keeps the layout pass triggered by requestLayout from resizing
            // again.
            usableHeightPrevious = usableHeightNow;
        }
    }
}
