/*
 * Static helpers that turn raw values into display text: second counts and millisecond spans
 * become hour/minute strings, digit strings become shortened counts, and numeric codes map to
 * Chinese labels and back. Each method stands alone and keeps no state apart from the shared
 * compiled date pattern, so calls can be made in any order. The code-to-label mappers return an
 * empty string for codes they do not recognise.
 */
package com.veldelia.safe.common.utils;

import android.text.TextUtils;

import com.easefun.polyvsdk.sub.auxilliary.LogUtil;

import java.math.BigDecimal;
import java.util.Date;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

/**
 * 字符串工具类
 */
public class StringUtil {
    /**
     * Checks shape only, four, two and two digits joined by hyphens, so a month of 13 still
     * matches; it is compiled once and reused by matchesFormat.
     */
    private static final Pattern datePattern = Pattern.compile("^\\d{4}-\\d{2}-\\d{2}$");

    /**
     * Whole days are folded into the hours, so 90061 s (1 d 1 h 1 min 1 s) returns "25.1";
     * minutes are not zero-padded, so 1 h 5 min gives "1.5", not "1.05". Null or negative input
     * returns "00:00".
     */
    public static String second2Time(Long totalSeconds) {
        if (totalSeconds != null) {
            if (totalSeconds >= 0) {
                int days = (int) (totalSeconds / (60 * 60 * 24));
                Long remainder = totalSeconds - (days * 24 * 60 * 60);
                int hours = (int) (remainder / (60 * 60));
                remainder = remainder - (hours * 60 * 60);
                int minutes = (int) (remainder / 60);
                remainder = remainder - (minutes * 60);
                // The leftover seconds are computed only for this log line; the returned text
                // never includes them.
                LogUtil.e("-----减等于", days + "天" + hours + "小时" + minutes + "分钟" + remainder + "秒");
                // Days go back into the hour count, so the output has no day part: 2 d 3 h gives
                // an hour count of 51.
                String hour = (days * 24 + hours) + ".";
                String minunt = minutes + "";
                return hour + minunt;
            }
        }
        return "00:00";
    }

    /**
     * Same split as second2Time with units; 3900 s returns "1小时5分". Whole days are folded into the
     * hours, and null or negative input returns "00小时00分".
     */
    public static String second2TimeUnit(Long totalSeconds) {
        if (totalSeconds != null) {
            if (totalSeconds >= 0) {
                int days = (int) (totalSeconds / (60 * 60 * 24));
                Long remainder = totalSeconds - (days * 24 * 60 * 60);
                int hours = (int) (remainder / (60 * 60));
                remainder = remainder - (hours * 60 * 60);
                int minutes = (int) (remainder / 60);
                remainder = remainder - (minutes * 60);
                LogUtil.e("-----减等于", days + "天" + hours + "小时" + minutes + "分钟" + remainder + "秒");
                String hour = (days * 24 + hours) + "小时";
                String minunt = minutes + "分";
                return hour + minunt;
            }
        }
        return "00小时00分";
    }

    /**
     * Shortens a plain digit string for display. With status true the cut-off is 1000, so "1000"
     * and above give "999+" and smaller values come back exactly as passed ("0042" stays "0042").
     * Otherwise values below 10000 are printed through BigDecimal, so "0042" becomes "42"; from
     * 10000 up they are scaled to W+, and from 100000000 up to 亿, keeping at most one decimal.
     */
    public static String formatNum(String num, Boolean status) {
        StringBuffer sb = new StringBuffer();
        // StringUtils.isNumeric rejects null, empty, signs and decimal points, so anything but
        // plain digits yields "0"; a null status is then treated as false.
        if (!StringUtils.isNumeric(num)) {
            return "0";
        }
        if (status == null)
            status = false;
        BigDecimal million = new BigDecimal("1000");
        BigDecimal tenThousand = new BigDecimal("10000");
        BigDecimal hundredMillion = new BigDecimal("100000000");
        BigDecimal b2 = new BigDecimal(num);
        String resuName = "";
        String resuUnit = "";
        if (status) {
            if (((b2.compareTo(million)) == 0) || ((b2.compareTo(million)) == 1)) {
                return "999+";
            } else {
                return num;
            }
        } else {
            if (b2.compareTo(tenThousand) == -1) {
                sb.append(b2.toString());
            } else if ((((b2.compareTo(tenThousand)) == 0) && ((b2.compareTo(tenThousand)) == 1)) || ((b2.compareTo(hundredMillion)) == -1)) {
                // Dividing by a power of ten always terminates, so divide without a scale does not
                // throw here.
                resuName = b2.divide(tenThousand).toString();
                resuUnit = "W+";
            } else if (((b2.compareTo(hundredMillion)) == 0) || ((b2.compareTo(hundredMillion)) == 1)) {
                // 123456789 becomes 1.23456789, shown as "1.2亿".
                resuName = b2.divide(hundredMillion).toString();
                resuUnit = "亿";
            }
        }
        if (!"".equals(resuName)) {
            // The quotient is cut, not rounded, to one decimal, and a 0 in that place drops the
            // point entirely: 10500 (1.05) shows as "1W+" and 19999 (1.9999) as "1.9W+".
            int index = resuName.indexOf(".");
            if (index == -1) {
                sb.append(resuName);
                sb.append(resuUnit);
            } else {
                // 如果小数点后一位是0
                if (resuName.substring(index + 1, index + 2).equals("0")) {
                    sb.append(resuName.substring(0, index));
                    sb.append(resuUnit);
                } else {
                    sb.append(resuName.substring(0, index + 2));
                    sb.append(resuUnit);
                }
            }
        }
        if (sb.length() == 0) {
            return "0";
        }
        return sb.toString();
    }

    /**
     * 保留两位小数  乘以 保留0位小数
     *
     * @param Data1
     * @param Data2
     * @return
     */
    public static int formatDoubleTOInt(double Data1, double Data2) {
        // new BigDecimal(double) keeps the exact binary value, so 0.125 rounds half-up to 0.13,
        // but 1.005, stored slightly below, rounds to 1.00. The product is not rounded again, and
        // intValue drops the fraction toward zero: 0.125 and 100 give 13, while 0.125 and 50 give
        // 6.5 and then 6.
        BigDecimal bda = new BigDecimal(Double.valueOf(Data1));
        BigDecimal mul = bda.setScale(2, BigDecimal.ROUND_HALF_UP);

        BigDecimal bdb = new BigDecimal(Double.valueOf(Data2));
        BigDecimal mul_result = mul.multiply(bdb);
        return mul_result.intValue();
    }

    /**
     * 判断字符串是否符合时间日期格式化
     *
     * @param str
     * @return
     */
    public static boolean matchesFormat(String str) {
        // Null and empty input return false before the pattern is consulted.
        if (str == null || str.isEmpty()) {
            return false;
        }
        return datePattern.matcher(str).matches();
    }


    /**
     * True when at least one character lies in U+4E00 to U+9FA5 inclusive; the pattern is compiled
     * again on every call.
     */
    public static boolean containsChinese(String str) {
        // 将正则表达式封装为 Pattern 实例对象
        Pattern pattern = Pattern.compile("[\u4e00-\u9fa5]");
        // 使用matcher方法验证字符串是否包含与正则相匹配的字符
        return pattern.matcher(str).find();
    }

    /**
     * The upper bound is exclusive here, so U+9FA5 alone returns false although containsChinese
     * accepts it; an empty string returns true because the loop never runs.
     */
    public static boolean isAllChinese(String str) {
        for (int i = 0; i < str.length(); i++) {
            if (!('\u4E00' <= str.charAt(i) && str.charAt(i) < '\u9FA5')) {
                return false;
            }
        }
        return true;
    }

    /**
     * @param endTime   结束时间
     * @param startTime 开始时间
     * @return 时间差
     */
    public static String getDatePoor(long endTime, long startTime) {
        // The result is endTime minus startTime, so endTime must be the later instant for a
        // positive difference.
        Date endDate = new Date(endTime);
        Date startDate = new Date(startTime);
        // A negative span gives an empty string: day, hour and minute all come out zero or
        // negative, so no positive branch is taken.
        long diff = endDate.getTime() - startDate.getTime();
        long day = diff / (1000 * 60 * 60 * 24);
        long hour = (diff - day * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        // Seconds below a full minute are discarded, so 59999 ms yields min 0.
        long min = ((diff - day * (1000 * 60 * 60 * 24)) % (1000 * 60 * 60)) / (60 * 1000);
        LogUtil.e("TAG:getDatePoor" + day + "天" + hour + "小时" + min + "分钟");
        // Example: 90060000 ms is 1 d 1 h 1 min and returns "25小时1分钟"; with a day but zero hours
        // the minutes are dropped, so 1 d 0 h 30 min returns "24小时".
        if (day > 0) {
            if (hour > 0) {
                if (min > 0) {
                    return day * 24 + hour + "小时" + min + "分钟";
                } else {
                    return day * 24 + hour + "小时";
                }
            } else {
                return day * 24 + "小时";
            }
        } else {
            // Under a day, day is 0, so day * 24 adds nothing; a span under one minute returns an
            // empty string.
            if (hour > 0) {
                if (min > 0) {
                    return day * 24 + hour + "小时" + min + "分钟";
                } else {
                    return day * 24 + hour + "小时";
                }
            } else {
                if (min > 0) {
                    return min + "分钟";
                } else {
                    return "";
                }
            }

        }
    }

    /**
     * 作业人员类型转名称
     * 1：监护人 2：作业人
     */
    public static String getPersonTypeName(String role) {
        String name = "";
        // Null or empty role, and any code other than "1" or "2", give an empty string.
        if (!TextUtils.isEmpty(role)) {
            switch (role) {
                case "1":
                    name = "监护人";
                    break;
                case "2":
                    name = "作业人";
                    break;
                default:
                    name = "";
                    break;
            }
        }
        return name;
    }

    /**
     * 作业类型编码转名称
     */
    public static String getWorkTypeName(String role) {
        String name = "";
        // Codes are matched as exact strings, so " 3" or "03" return an empty string.
        if (!TextUtils.isEmpty(role)) {
            switch (role) {
                case "1":
                    name = "高处作业";
                    break;
                case "2":
                    name = "临时用电作业";
                    break;
                case "3":
                    name = "动火作业";
                    break;
                case "4":
                    name = "受限空间作业";
                    break;
                case "5":
                    name = "吊装作业";
                    break;
                case "6":
                    name = "动土作业";
                    break;
                case "7":
                    name = "盲板抽堵作业";
                    break;
                case "8":
                    name = "断路作业";
                    break;
                case "9":
                    name = "检维修作业";
                    break;
                case "10":
                    name = "设备及管线打开作业";
                    break;
                case "11":
                    name = "能量隔离方案";
                    break;
                default:
                    name = "";
                    break;
            }
        }
        return name;
    }

    /**
     * 令类型编码转名称
     * 1：动火令 2：动工令 3：停工令 4：复工令
     */
    public static String getFourTokenTypeName(String role) {
        String name = "";
        if (!TextUtils.isEmpty(role)) {
            switch (role) {
                case "1":
                    name = "动火令";
                    break;
                case "2":
                    name = "动工令";
                    break;
                case "3":
                    name = "停工令";
                    break;
                case "4":
                    name = "复工令";
                    break;
                default:
                    name = "";
                    break;
            }
        }
        return name;
    }


    /**
     * 高处复杂作业等级转变
     */
    public static String getHighWorkSecondTypeName(String role) {
        String name = "";
        // There is no empty check here: a null role makes the string switch throw
        // NullPointerException, and codes outside 1 to 4 return an empty string.
        switch (role) {
            case "1":
                name = "一级高处";
                break;
            case "2":
                name = "二级高处";
                break;
            case "3":
                name = "三级高处";
                break;
            case "4":
                name = "特级高处";
                break;
        }
        return name;
    }
    /**
     * 动火作业等级转变
     */
    public static String getSecondTypeName(String role) {
        String name = "";
        // Same contract as getHighWorkSecondTypeName: null throws from the switch, and codes other
        // than 1 to 3 give an empty string.
        switch (role) {
            case "1":
                name = "一级动火";
                break;
            case "2":
                name = "二级动火";
                break;
            case "3":
                name = "特级动火";
                break;
        }
        return name;
    }

    /**
     * Reverses getWorkTypeName with substring tests in order, so the first listed name found wins:
     * text holding both 高处作业 and 动火作业 maps to "1". Code 11 has no entry here, and a null argument
     * throws from contains.
     */
    public static String getWorkTypeCode(String workTypeStr) {
        String code = "";
        if (workTypeStr.contains("高处作业")) {
            code = "1";
        } else if (workTypeStr.contains("临时用电作业")) {
            code = "2";
        } else if (workTypeStr.contains("动火作业")) {
            code = "3";
        } else if (workTypeStr.contains("受限空间作业")) {
            code = "4";
        } else if (workTypeStr.contains("吊装作业")) {
            code = "5";
        } else if (workTypeStr.contains("动土作业")) {
            code = "6";
        } else if (workTypeStr.contains("盲板抽堵作业")) {
            code = "7";
        } else if (workTypeStr.contains("断路作业")) {
            code = "8";
        } else if (workTypeStr.contains("检维修作业")) {
            code = "9";
        } else if (workTypeStr.contains("设备及管线打开作业")) {
            code = "10";
        }
        return code;
    }

    /**
     * Pads s by repeating style once per missing character, or cuts it to its first len
     * characters. isLeft true appends the padding after s and keeps the text on the left; false
     * puts it before, so ("7", 3, false, "0") gives "007". A longer style overshoots: ("7", 3,
     * true, "ab") gives "7abab".
     */
    public static String fillString(String s, int len, boolean isLeft, String style) {
        String res = s;
        int slen = s == null ? 0 : s.length();
        if (slen == len) {
            return res;
        }
        if (slen < len) {
            int addNum = len - slen;
            // Seeding the builder with one copy and looping from 1 yields exactly addNum copies.
            StringBuilder lastStr = new StringBuilder(style);
            for (int i = 1; i < addNum; i++) {
                lastStr.append(style);
            }
            if (isLeft) {
                res += lastStr.toString();
            } else {
                res = lastStr + res;
            }
        } else {
            res = res.substring(0, len);
        }
        return res;
    }

}
