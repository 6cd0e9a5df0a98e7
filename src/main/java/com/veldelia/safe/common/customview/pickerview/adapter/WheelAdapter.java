/*
 * Declares the read side of a wheel's data: an item by position, the item count, and the position
 * of an item.
 */
package com.veldelia.safe.common.customview.pickerview.adapter;

public interface WheelAdapter<T> {

    T getItem(int index);

    int getItemsCount();

    int indexOf(T o);
}
