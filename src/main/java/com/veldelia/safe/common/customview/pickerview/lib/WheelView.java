/*
 * Adapts a NumberPicker into a wheel driven by a WheelAdapter. refresh copies every adapter item
 * plus the label into the picker's displayed strings, so picker values run over positions
 * 0..count-1. getCurrentItem parses the adapter item at the current value, and the value-change
 * listener forwards that same result, so numeric and text wheels differ only in whether parsing
 * succeeds. setAdapter and setLabel each rebuild the strings, so they can be called in either
 * order.
 */
package com.veldelia.safe.common.customview.pickerview.lib;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.NumberPicker;

import com.veldelia.safe.common.customview.pickerview.adapter.WheelAdapter;
import com.veldelia.safe.common.customview.pickerview.listener.OnItemSelectedListener;

/**
 * 滚轮 (基于 NumberPicker)
 * setCurrentItem 按位置设置; getCurrentItem 和 OnItemSelectedListener 对数字滚轮 (年、月、日、时、分)
 * 给出显示的数值 (2024、6、10), 对文字滚轮给出位置 (从 0 开始)。
 */
public class WheelView extends NumberPicker {

    private WheelAdapter adapter;
    private String label = "";
    private OnItemSelectedListener onItemSelectedListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Blocks focus on the picker's inner edit field, so items can only be scrolled and not
        // typed.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
        setOnValueChangedListener(new OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (onItemSelectedListener != null) {
                    // Sends the parsed value or the position rather than the raw newVal, so a year
                    // wheel reports 2024 instead of an index.
                    onItemSelectedListener.onItemSelected(getCurrentItem());
                }
            }
        });
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    /**
     * 设置数据, 选中位置保持不变 (超出时取最后一项)
     */
    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        refresh();
    }

    /**
     * 每项后显示的单位 (年、月、日 ...)
     */
    public void setLabel(String label) {
        this.label = label == null ? "" : label;
        refresh();
    }

    private void refresh() {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        // Keeps at least one slot, so an empty or missing adapter still leaves one blank entry;
        // when there are items, the loop overwrites slot 0.
        String[] values = new String[Math.max(count, 1)];
        values[0] = "";
        for (int i = 0; i < count; i++) {
            values[i] = adapter.getItem(i) + label;
        }
        // Taken before the range changes: a wheel at position 30 that gets a 28-item adapter lands
        // on 27.
        int position = Math.min(getValue(), values.length - 1);
        // Clearing the displayed values before the bounds move keeps the old array from being
        // paired with the new range; the new array is set only after min and max match it.
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(values.length - 1);
        setDisplayedValues(values);
        setValue(position);
    }

    public void setCurrentItem(int position) {
        // Clamped into 0..max, so -1 selects the first item and a too-large index selects the
        // last.
        setValue(Math.max(0, Math.min(position, getMaxValue())));
    }

    /**
     * 数字滚轮返回选中的数值, 文字滚轮返回选中位置
     */
    public int getCurrentItem() {
        int position = getValue();
        // When the adapter is empty, position 0 is only the blank entry, so the raw position is
        // returned.
        if (adapter != null && position < adapter.getItemsCount()) {
            try {
                // Parses the adapter item, not the displayed text, so the label never gets in the
                // way; a formatted "06" gives 6.
                return Integer.parseInt(String.valueOf(adapter.getItem(position)));
            } catch (NumberFormatException e) {
                return position;
            }
        }
        return position;
    }

    public void setCyclic(boolean cyclic) {
        setWrapSelectorWheel(cyclic);
    }

    /**
     * 文字大小 (sp)
     */
    @Override
    public void setTextSize(float size) {
        // NumberPicker can set text size only from Android Q on, so older versions ignore this
        // call; the size is converted from sp to pixels first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            super.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()));
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }
}
