package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for TagFlowLayout (com.zhy.view.flowlayout), with only the member this app calls:
 * setAdapter shows one view per tag from the adapter, laid out as a FlowLayout.
 */
public class TagFlowLayout extends FlowLayout {

    private TagAdapter<?> adapter;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public <T> void setAdapter(TagAdapter<T> adapter) {
        this.adapter = adapter;
        adapter.setOnDataChanged(() -> setAdapter(adapter));
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each view is added as it is, whereas the library wraps each tag in a checkable
            // container, so here tags have no click or selection handling.
            View view = adapter.getView(this, i, adapter.getItem(i));
            ViewGroup.LayoutParams params = view.getLayoutParams();
            addView(view, params != null ? generateLayoutParams(params) : generateDefaultLayoutParams());
        }
    }
}
