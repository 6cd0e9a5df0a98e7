/*
 * Keeps an Android text field to signed decimals with at most five fractional digits while the
 * user types. filter builds the text the edit would produce, drops the edit if its first inserted
 * character is not allowed at that position, then keeps it only if the whole text matches
 * PARTIAL_PATTERN, which admits unfinished forms such as "-" or "12.". isValidFinalInput is the
 * separate check for a finished value: it uses FULL_PATTERN and rejects negative zero.
 */
package com.veldelia.safe.common.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NumberInputFilter implements InputFilter {
    /**
     * Everything after the optional minus is optional and the fraction may be empty, so "", "-",
     * "0." and "3.12345" match, while "00", "01" and "1.123456" do not.
     */
    private static final Pattern PARTIAL_PATTERN = Pattern.compile("^-?(0(\\.\\d{0,5})?|[1-9]\\d*(\\.\\d{0,5})?)?$");
    private static final Pattern FULL_PATTERN = Pattern.compile("^-?(0(\\.\\d{1,5})?|[1-9]\\d*(\\.\\d{1,5})?)$");

    private boolean isAllowedChar(char c) {
        return Character.isDigit(c) || c == '-' || c == '.';
    }

    private boolean isValidCharAt(char c, String dest, int dstart) {
        if (c == '-') {
            // A minus is allowed only when inserted at the start of the field.
            return dstart == 0;
        }
        if (c == '.') {
            // 只允许一个点号
            if (dest.contains(".")) {
                return false;
            }
            // 如果是第一位或者是负号后的第一位，不允许输入点号
            return dstart != 0 && !(dstart == 1 && dest.startsWith("-"));
        }
        return true;
    }

    public static boolean isValidFinalInput(String input) {
        if (TextUtils.isEmpty(input)) {
            return false;
        }

        // 检查负零的各种情况
        if (input.equals("-0") ||
                input.equals("-0.") ||
                input.equals("-0.0") ||
                input.equals("-0.00") ||
                input.equals("-0.000") ||
                input.equals("-0.0000") ||
                input.equals("-0.00000")) {
            return false;
        }

        // 正则表达式已经包含了所有的验证逻辑
        return FULL_PATTERN.matcher(input).matches();
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String destStr = dest.toString();
        // Returning null keeps the edit and returning an empty string drops it; the candidate is
        // dest with the range dstart to dend replaced by the inserted slice of source.
        String newText = destStr.substring(0, dstart) + source.subSequence(start, end) + destStr.substring(dend);

        // 允许空字符串 - 这样可以在清空所有字符时正常工作
        if (TextUtils.isEmpty(newText)) {
            return null;
        }

        // 检查输入的字符
        if (source.length() > 0) {
            // Only the first inserted character is tested here, so the rest of pasted text is
            // checked only by the pattern below.
            char c = source.charAt(0);
            if (!isAllowedChar(c)) {
                return "";
            }
            if (!isValidCharAt(c, destStr, dstart)) {
                return "";
            }
        }

        // 使用部分匹配正则表达式验证
        Matcher matcher = PARTIAL_PATTERN.matcher(newText);
        if (!matcher.matches()) {
            return "";
        }

        return null;
    }
}
