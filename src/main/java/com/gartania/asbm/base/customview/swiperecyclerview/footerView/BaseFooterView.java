/*
 * Defines an abstract footer view that any concrete footer subclasses. It is a FrameLayout that
 * must handle the loading, error, no-more and network-change callbacks of FooterViewListener.
 */
package com.gartania.asbm.base.customview.swiperecyclerview.footerView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Left abstract so that each subclass supplies its own layout and its own reaction to the four
 * FooterViewListener states.
 */
public abstract class BaseFooterView extends FrameLayout implements FooterViewListener {
    public BaseFooterView(Context context) {
        super(context);
    }

    public BaseFooterView(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    public BaseFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
