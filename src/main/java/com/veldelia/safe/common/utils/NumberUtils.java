/*
 * Static helpers that clamp a value into a closed range for int, long, float and double, and
 * compare floats or doubles within an absolute tolerance of 0.001 by default.
 */
package com.veldelia.safe.common.utils;

public class NumberUtils {
    // Float比较时的误差范围
    public static final float FLOAT_EPSILON = 0.001f; // 千分之一的误差
    // Double比较时的误差范围
    public static final double DOUBLE_EPSILON = 0.001; // 千分之一的误差

    /**
     * 限制数字在指定范围内
     */
    public static float clamp(float min, float value, float max) {
        // The value is first capped at max and then raised to min; if min exceeds max the result
        // is always min, for example clamp(5, 3, 1) returns 5.
        return Math.max(min, Math.min(value, max));
    }

    /**
     * 比较两个float值是否相等
     */
    public static boolean isEqual(float f1, float f2) {
        return isEqual(f1, f2, FLOAT_EPSILON);
    }

    /**
     * 比较两个float值是否相等（带有误差范围）
     */
    public static boolean isEqual(float f1, float f2, float epsilon) {
        // Float.compare settles cases subtraction cannot, such as two NaN values or two equal
        // infinities, whose difference is NaN.
        if (Float.compare(f1, f2) == 0) {
            return true;
        }
        // The tolerance is absolute, so 1.0005 and 1.0 count as equal, and so does any pair within
        // 0.001 whatever their size.
        return Math.abs(f1 - f2) <= epsilon;
    }

    /**
     * 限制数字在指定范围内
     */
    public static int clamp(int min, int value, int max) {
        return Math.max(min, Math.min(value, max));
    }

    /**
     * 限制数字在指定范围内
     */
    public static long clamp(long min, long value, long max) {
        return Math.max(min, Math.min(value, max));
    }

    /**
     * 限制数字在指定范围内
     */
    public static double clamp(double min, double value, double max) {
        return Math.max(min, Math.min(value, max));
    }


    /**
     * 比较两个double值是否相等
     */
    public static boolean isEqual(double d1, double d2) {
        return isEqual(d1, d2, DOUBLE_EPSILON);
    }

    /**
     * 比较两个double值是否相等（带有误差范围）
     */
    public static boolean isEqual(double d1, double d2, double epsilon) {
        // Same rule as the float version: Double.compare handles NaN and infinities first, then
        // the absolute difference is tested.
        if (Double.compare(d1, d2) == 0) {
            return true;
        }
        return Math.abs(d1 - d2) <= epsilon;
    }


}
