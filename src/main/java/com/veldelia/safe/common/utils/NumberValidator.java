/*
 * Checks that a finished string is an integer or a decimal with one to five fractional digits,
 * optionally negative, and rejects negative zero written with up to five zeros.
 */
package com.veldelia.safe.common.utils;

import java.util.regex.Pattern;

public class NumberValidator {
    // 整数或最多五位小数的小数，可带负号
    private static final Pattern NUMBER_PATTERN = Pattern.compile("^-?(0(\\.\\d{1,5})?|[1-9]\\d*(\\.\\d{1,5})?)$");
    public static boolean isValidNumber(String input) {
        if (input == null || input.isEmpty()) {
            return false;
        }
        // 先检查负零的各种情况
        if (input.equals("-0") ||
                input.equals("-0.") ||
                input.equals("-0.0") ||
                input.equals("-0.00") ||
                input.equals("-0.000") ||
                input.equals("-0.0000") ||
                input.equals("-0.00000")) {
            return false;
        }
        // 检查负数情况
        if (input.startsWith("-0") && input.length() > 2) {
            char nextChar = input.charAt(2);
            if (nextChar != '.') {
                return false;
            }
        }
        // 最后使用正则表达式验证
        return NUMBER_PATTERN.matcher(input).matches();
    }
}
