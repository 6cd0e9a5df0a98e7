/*
 * Supplies a wheel with the consecutive integers from minValue to maxValue inclusive, either as
 * numbers or as formatted strings. Position i maps to minValue + i, and indexOf maps a value back.
 */
package com.veldelia.safe.common.customview.pickerview.adapter;

/**
 * minValue 到 maxValue 的数字, format (如 "%02d") 为显示格式
 */
public class NumericWheelAdapter implements WheelAdapter<Object> {

    private final int minValue;
    private final int maxValue;
    private final String format;

    public NumericWheelAdapter(int minValue, int maxValue) {
        this(minValue, maxValue, null);
    }

    public NumericWheelAdapter(int minValue, int maxValue, String format) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.format = format;
    }

    @Override
    public Object getItem(int index) {
        // Out-of-range positions return the integer 0 instead of throwing.
        if (index < 0 || index >= getItemsCount()) {
            return 0;
        }
        int value = minValue + index;
        return format == null ? value : String.format(format, value);
    }

    @Override
    public int getItemsCount() {
        // Clamped at zero, so a reversed range such as 5..3 gives an empty wheel instead of a
        // negative count; 1..12 gives 12.
        return Math.max(0, maxValue - minValue + 1);
    }

    @Override
    public int indexOf(Object o) {
        try {
            // Parses the string form, so with minValue 1 both 7 and a formatted "07" give index 6;
            // the result is not checked against the item count.
            return Integer.parseInt(String.valueOf(o)) - minValue;
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
