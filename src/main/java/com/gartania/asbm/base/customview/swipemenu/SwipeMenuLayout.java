/*
 * Lays out its first child as full-width content and puts the other children just outside that
 * width, to the right (or to the left when leftSwipe is false), then shows them by scrolling the
 * whole layout horizontally. A horizontal drag beyond the touch slop is intercepted from the
 * children, and the scroll offset follows the finger within the range set by the total menu width.
 * On release the layout animates either fully open or closed. A single static field records which
 * instance is open, so touching another row closes it.
 */
package com.gartania.asbm.base.customview.swipemenu;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * 侧滑菜单：第一个子 View 为内容，其余子 View 为菜单，依次排在内容右侧（leftSwipe 为 false 时在左侧）。
 * 横向拖动超过菜单宽度一半松手即展开，否则收起；同一时间只展开一个。
 */
public class SwipeMenuLayout extends ViewGroup {

    /**
     * Shared by every instance; set by smoothExpand and cleared by smoothClose or
     * onDetachedFromWindow, and only when it points to the instance doing the clearing.
     */
    private static SwipeMenuLayout openedMenu;

    /**
     * Horizontal distance in pixels the finger must travel from the down point before the layout
     * claims the gesture from its children.
     */
    private final int touchSlop;
    private boolean swipeEnable = true;
    private boolean leftSwipe = true;
    /**
     * Sum of the measured widths of the visible menu children, rebuilt on every measure pass; it
     * bounds the scroll offset and sets the open and close threshold.
     */
    private int menuWidth;
    private float downX;
    private float lastX;
    private boolean dragging;
    /**
     * Kept so that a new open or close can cancel one still running.
     */
    private ValueAnimator animator;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public boolean isLeftSwipe() {
        return leftSwipe;
    }

    /**
     * true：菜单在右侧，向左滑出
     */
    public void setLeftSwipe(boolean leftSwipe) {
        this.leftSwipe = leftSwipe;
        requestLayout();
    }

    public void setSwipeEnable(boolean swipeEnable) {
        this.swipeEnable = swipeEnable;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The layout always takes the full width the spec offers, whatever its mode.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        menuWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (i == 0) {
                // The content child is forced to exactly the layout width, so the menus fall
                // entirely outside the visible area when scrollX is 0.
                measureChild(child, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
                height = child.getMeasuredHeight();
            } else {
                // Each menu child may be at most the layout width; widths add up, so with menus of
                // 200 and 150 px menuWidth becomes 350.
                measureChild(child, MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), heightMeasureSpec);
                menuWidth += child.getMeasuredWidth();
                height = Math.max(height, child.getMeasuredHeight());
            }
        }
        // The height is the tallest visible child, limited by what the parent's height spec
        // allows.
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Menus start at the layout's own width and stack outward. With a width of 1080 and menus
        // of 200 and 150 px they sit at 1080–1280 and 1280–1430, and scrollX 350 brings both into
        // view. With leftSwipe false they stack leftward from 0 into negative x.
        int right = getMeasuredWidth();
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            if (i == 0) {
                child.layout(0, 0, w, child.getMeasuredHeight());
            } else if (leftSwipe) {
                child.layout(right, 0, right + w, child.getMeasuredHeight());
                right += w;
            } else {
                child.layout(left - w, 0, left, child.getMeasuredHeight());
                left -= w;
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With swiping turned off, the children receive every event unchanged.
        if (!swipeEnable) {
            return false;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                dragging = false;
                // A new touch on any other row closes the row that is open. This method still
                // returns false here, so the children also receive the down.
                if (openedMenu != null && openedMenu != this) {
                    openedMenu.smoothClose();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Only the horizontal distance from the down point counts. Once it passes the
                // slop, the parent is told not to intercept, so an enclosing list cannot take over
                // the drag.
                if (Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        // Returning true takes over the rest of the gesture, so later moves go to onTouchEvent
        // while lastX still holds the down position.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnable) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                // Consuming the down here lets the layout receive the gesture when no child
                // handled it.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger left raises scrollX and reveals right-side menus. For example,
                // lastX 500 and a new x of 470 add 30 px, and clamp then keeps the result within
                // the menu range.
                scrollTo(clamp(getScrollX() + (int) (lastX - ev.getX())), 0);
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // Integer half of the menu width is the threshold. With menuWidth 350 that is 175,
                // so a release at scrollX 180 opens the menu and one at 170 closes it. The
                // absolute value covers the negative offsets used when leftSwipe is false.
                if (Math.abs(getScrollX()) > menuWidth / 2) {
                    smoothExpand();
                } else {
                    smoothClose();
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private int clamp(int x) {
        // The allowed range is [0, menuWidth] when menus are on the right and [-menuWidth, 0] when
        // they are on the left.
        return leftSwipe ? Math.max(0, Math.min(menuWidth, x)) : Math.max(-menuWidth, Math.min(0, x));
    }

    public void smoothExpand() {
        // Registered before the animation starts, so a touch on another row during the animation
        // already closes this one.
        openedMenu = this;
        animateTo(leftSwipe ? menuWidth : -menuWidth);
    }

    public void smoothClose() {
        // The shared field is cleared only when it refers to this instance, so closing a row that
        // is already closed does not forget a different open row.
        if (openedMenu == this) {
            openedMenu = null;
        }
        animateTo(0);
    }

    private void animateTo(int x) {
        // Cancelling first keeps two animators from writing scrollX at once. The new one starts
        // from the current offset, so reversing partway through stays continuous.
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(getScrollX(), x);
        animator.setDuration(200);
        animator.addUpdateListener(a -> scrollTo((Integer) a.getAnimatedValue(), 0));
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clearing the shared field keeps a detached view out of it, and resetting the scroll
        // means a reattached or reused view shows its content closed.
        if (openedMenu == this) {
            openedMenu = null;
        }
        scrollTo(0, 0);
        super.onDetachedFromWindow();
    }
}
