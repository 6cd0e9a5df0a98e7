/*
 * A list row that slides horizontally to reveal two action text views (delete and edit) and snaps
 * fully open or shut when the finger lifts. onMeasure finds the two views once, and onLayout sums
 * their widths into the scroll range. onTouchEvent and changeScrollx use that range to choose the
 * final position. A listener must be set before any touch, because down, move and open events are
 * all passed to it.
 */
package com.gartania.asbm.base.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import com.veldelia.safe.R;

public class LeftSlideViewTwo extends HorizontalScrollView {
    /**
     * Scroll distance at which the menu is fully open: the combined width of the two action views.
     */
    private int mScrollWidth;
    private Boolean isOpen = false;
    private Boolean once = false;
    private IonSlidingButtonListener mIonSlidingButtonListener;
    private TextView mTextView_Delete, mTextView_Set;

    public LeftSlideViewTwo(Context context) {
        super(context,null);
    }

    public LeftSlideViewTwo(Context context, AttributeSet attrs) {
        super(context, attrs,0);
    }

    public LeftSlideViewTwo(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    public interface IonSlidingButtonListener {
        void onMenuIsOpen(View view);

        void onDownOrMove(LeftSlideViewTwo slidingButtonView);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The once flag limits the lookups to the first measure pass. onLayout reads these views,
        // so measuring has to happen before it.
        if (!once) {
            mTextView_Delete = this.findViewById(R.id.item_tv_delete);
            mTextView_Set = this.findViewById(R.id.item_tv_edit);
            once = true;
        }

    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // On a size change the row returns to closed and the range is recomputed, e.g. widths of
        // 80 and 100 give 180.
        if (changed) {
            //获取水平滚动条可以滑动的范围，即右侧按钮的宽度
            scrollTo(0, 0);
            mScrollWidth = mTextView_Delete.getWidth() + mTextView_Set.getWidth();
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mIonSlidingButtonListener.onDownOrMove(this);
                break;

            case MotionEvent.ACTION_MOVE:
                mIonSlidingButtonListener.onDownOrMove(this);
                break;

            // Returning true consumes the lift, so the scroll view's own handling (such as a
            // fling) is skipped and the row snaps through changeScrollx instead.
            case MotionEvent.ACTION_UP:
                changeScrollx();
                return true;

            case MotionEvent.ACTION_CANCEL:
                changeScrollx();
                return true;
        }

        return super.onTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        mTextView_Set.setTranslationX(1);
    }

    /**
     * 修改开关状态
     */
    public void changeScrollx() {
        // The row snaps open once it has been dragged at least half the range, e.g. with a range
        // of 180, scrollX 90 opens and 89 closes. Only opening notifies the listener.
        if (getScrollX() >= (mScrollWidth / 2)) {
            this.smoothScrollTo(mScrollWidth, 0);
            isOpen = true;
            mIonSlidingButtonListener.onMenuIsOpen(this);
        } else {
            this.smoothScrollTo(0, 0);
            isOpen = false;
        }
    }

    /**
     * 打开菜单
     */
    public void openMenu() {
        // openMenu and closeMenu both return early when the row is already in the requested state,
        // so repeated calls cause no extra scroll or callback.
        if (isOpen) {
            return;
        }
        this.smoothScrollTo(mScrollWidth, 0);
        isOpen = true;
        mIonSlidingButtonListener.onMenuIsOpen(this);
    }

    /**
     * 关闭菜单
     */
    public void closeMenu() {
        if (!isOpen) {
            return;
        }
        this.smoothScrollTo(0, 0);
        isOpen = false;
    }

    public void setSlidingButtonListener(IonSlidingButtonListener listener) {
        mIonSlidingButtonListener = listener;
    }


}
