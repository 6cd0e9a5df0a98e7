/*
 * Gives a wheel its item count, items by index, and index lookup.
 */
package com.gartania.asbm.base.customview.pickerview.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
