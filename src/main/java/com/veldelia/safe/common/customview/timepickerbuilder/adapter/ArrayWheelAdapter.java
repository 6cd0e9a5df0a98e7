/*
 * Adapts a list to the wheel adapter interface, reading items by position and finding them by
 * equality within the list it was given.
 */
package com.veldelia.safe.common.customview.timepickerbuilder.adapter;

import com.veldelia.safe.common.customview.pickerview.adapter.WheelAdapter;

import java.util.List;

/**
 * 列表数据的滚轮
 */
public class ArrayWheelAdapter<T> implements WheelAdapter<T> {

    /**
     * Holds the caller's list itself, not a copy, so later changes to that list show in the wheel.
     */
    private final List<T> items;

    public ArrayWheelAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public T getItem(int index) {
        // An out-of-range index, including a negative one, yields null instead of an exception.
        if (index >= 0 && index < items.size()) {
            return items.get(index);
        }
        return null;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public int indexOf(T o) {
        // Matches by equals and returns -1 when the item is absent.
        return items.indexOf(o);
    }
}
