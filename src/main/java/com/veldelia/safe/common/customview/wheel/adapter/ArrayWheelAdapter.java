/*
 * Adds the wheel package's WheelAdapter interface to the shared list adapter; all behaviour is
 * inherited.
 */
package com.veldelia.safe.common.customview.wheel.adapter;

import java.util.List;

/**
 * 列表数据的滚轮 (与 timepickerbuilder.adapter.ArrayWheelAdapter 同一实现)
 */
public class ArrayWheelAdapter<T> extends com.veldelia.safe.common.customview.timepickerbuilder.adapter.ArrayWheelAdapter<T>
        implements WheelAdapter<T> {

    public ArrayWheelAdapter(List<T> items) {
        super(items);
    }
}
