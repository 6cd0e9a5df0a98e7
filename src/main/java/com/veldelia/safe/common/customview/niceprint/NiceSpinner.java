/*
 * A TextView that keeps its own list of items and a selected index, and shows the text of the
 * selected item. A click opens a modal ListPopupWindow anchored under the view. attachDataSource
 * resets the selection to the first item.
 */
package com.veldelia.safe.common.customview.niceprint;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 下拉选择框: 显示选中项的文字, 点击弹出列表; 代码设置选中项 (setSelectedIndex) 不回调监听
 */
public class NiceSpinner extends AppCompatTextView {

    /**
     * Holds a copy, so later changes to the caller's list do not show until attachDataSource is
     * called again.
     */
    private final List<Object> items = new ArrayList<>();
    private int selectedIndex;
    private OnSpinnerItemSelectedListener listener;

    public NiceSpinner(Context context) {
        this(context, null);
    }

    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setClickable(true);
        showArrow();
        setOnClickListener(v -> showDropDown());
    }

    public <T> void attachDataSource(List<T> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        selectedIndex = 0;
        // An empty or null list leaves the text blank while selectedIndex stays 0, and
        // getSelectedItem then returns null.
        setText(items.isEmpty() ? "" : String.valueOf(items.get(0)));
    }

    public void setSelectedIndex(int position) {
        // Out-of-range positions are ignored, so the previous selection and text are kept.
        if (position >= 0 && position < items.size()) {
            selectedIndex = position;
            setText(String.valueOf(items.get(position)));
        }
    }

    public Object getSelectedItem() {
        return selectedIndex < items.size() ? items.get(selectedIndex) : null;
    }

    public void setOnSpinnerItemSelectedListener(OnSpinnerItemSelectedListener listener) {
        this.listener = listener;
    }

    public void hideArrow() {
        setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    }

    public void showArrow() {
        // Puts a down arrow after the text. hideArrow removes all four compound drawables.
        setCompoundDrawablesWithIntrinsicBounds(0, 0, android.R.drawable.arrow_down_float, 0);
    }

    private void showDropDown() {
        // Opens nothing when the spinner is disabled or the list is empty.
        if (!isEnabled() || items.isEmpty()) {
            return;
        }
        final ListPopupWindow popup = new ListPopupWindow(getContext());
        popup.setAnchorView(this);
        popup.setModal(true);
        // The adapter shows each item's toString, the same text that setSelectedIndex puts in the
        // view.
        popup.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, items));
        popup.setOnItemClickListener((parent, view, position, id) -> {
            setSelectedIndex(position);
            popup.dismiss();
            if (listener != null) {
                listener.onItemSelected(NiceSpinner.this, view, position, id);
            }
        });
        popup.show();
    }
}
