/*
 * Builds one child view per adapter item and reports taps as item positions. setAdapter clears and
 * refills the children and registers a listener that calls setAdapter again, so notifyDataChanged
 * reruns the whole rebuild. setOnTagClickListener and setAdapter may be called in either order,
 * since both end by attaching click handlers to the current children.
 */
package com.veldelia.safe.essentialinformation.enterprisefiles.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 标签流式布局：setAdapter 按适配器为每个标签放一个 View，点击标签回调 OnTagClickListener
 */
public class TagFlowLayout extends FlowLayout {

    private TagAdapter<?> adapter;
    private OnTagClickListener onTagClickListener;

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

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
        // Each rebuild installs a fresh listener that replaces the previous one, so the adapter
        // only ever holds one.
        adapter.setOnDataChangedListener(() -> setAdapter(adapter));
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            View view = adapter.getView(this, i, adapter.getItem(i));
            // Keeps any layout params the item view already has, converted to this layout's params
            // type. Views without params get the layout's defaults.
            ViewGroup.LayoutParams params = view.getLayoutParams();
            addView(view, params != null ? generateLayoutParams(params) : generateDefaultLayoutParams());
        }
        attachTagClicks();
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
        attachTagClicks();
    }

    /**
     * 有点击回调时，每个标签的点击都回调它所在的位置
     */
    private void attachTagClicks() {
        if (onTagClickListener == null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            final int position = i;
            // position is captured per child when handlers are attached, and every rebuild
            // reattaches them, so the index matches the adapter item. The boolean the listener
            // returns is ignored here.
            getChildAt(i).setOnClickListener(v -> onTagClickListener.onTagClick(v, position, TagFlowLayout.this));
        }
    }
}
