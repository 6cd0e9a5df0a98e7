/*
 * Checks mobile numbers, landlines, passwords and ID numbers against whole-string patterns, and
 * looks for a Chinese character anywhere in a string. Every check returns false for null.
 */
package com.veldelia.safe.common.utils;

import java.util.regex.Pattern;

/**
 * 格式校验: 手机号、座机号、密码、身份证号、是否含中文
 */
public class ValidatorUtil {

    /**
     * 手机号: 1 开头的 11 位数字
     */
    public static final String REGEX_MOBILE = "^1[3-9]\\d{9}$";
    /**
     * 座机号: 区号(可选, 可带 -) + 7~8 位号码 + 分机(可选)
     */
    public static final String REGEX_TEL = "^(0\\d{2,3}-?)?\\d{7,8}(-\\d{1,6})?$";
    /**
     * 密码: 6-16位字符, 至少包括英文字母(区分大小写)、数字、符号中的2种
     */
    public static final String REGEX_PASSWORD = "^(?![a-zA-Z]+$)(?!\\d+$)(?![^a-zA-Z\\d]+$)[\\x21-\\x7e]{6,16}$";
    /**
     * 身份证号: 15 位数字或 17 位数字 + 数字/X
     */
    public static final String REGEX_ID_CARD = "(^\\d{15}$)|(^\\d{17}[\\dXx]$)";

    /**
     * Compiled once, because isContainsChinese uses find, which succeeds on a single character in
     * this range.
     */
    private static final Pattern CHINESE = Pattern.compile("[\\u4e00-\\u9fa5]");

    public static boolean isMobile(String mobile) {
        // Pattern.matches compiles on each call and needs the whole string to match, so a number
        // with a leading or trailing space fails.
        return mobile != null && Pattern.matches(REGEX_MOBILE, mobile);
    }

    public static boolean isTel(String tel) {
        return tel != null && Pattern.matches(REGEX_TEL, tel);
    }

    public static boolean isPassword(String password) {
        // The lookaheads reject strings made only of letters, only of digits or only of symbols,
        // and characters must be printable ASCII without space. So abc123 passes, while abcdef and
        // a 17-character mix fail.
        return password != null && Pattern.matches(REGEX_PASSWORD, password);
    }

    public static boolean isIDCard(String idCard) {
        return idCard != null && Pattern.matches(REGEX_ID_CARD, idCard);
    }

    /**
     * 是否含有中文字符 (如文件地址需要编码时)
     */
    public static boolean isContainsChinese(String str) {
        return str != null && CHINESE.matcher(str).find();
    }
}
