/*
 * Supplies items and per-item views to TagFlowLayout. The layout installs itself as the
 * package-private change listener in setAdapter, and notifyDataChanged reaches it through that
 * listener.
 */
package com.veldelia.safe.essentialinformation.enterprisefiles.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * TagFlowLayout 的数据：每个标签由 getView 生成一个 View
 */
public abstract class TagAdapter<T> {

    private final List<T> data;
    private OnDataChangedListener onDataChangedListener;

    interface OnDataChangedListener {
        void onChanged();
    }

    public TagAdapter(List<T> data) {
        // A null list becomes an empty one, so getCount returns 0 instead of throwing. A non-null
        // list is kept by reference, so later edits to it show once notifyDataChanged is called.
        this.data = data != null ? data : new ArrayList<>();
    }

    public int getCount() {
        return data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    void setOnDataChangedListener(OnDataChangedListener listener) {
        this.onDataChangedListener = listener;
    }

    /**
     * 数据变化后让所在的 TagFlowLayout 重新生成全部标签
     */
    public void notifyDataChanged() {
        // Does nothing until the adapter has been set on a layout, because the listener is only
        // installed by setAdapter.
        if (onDataChangedListener != null) {
            onDataChangedListener.onChanged();
        }
    }
}
