/*
 * Pads or truncates a string to an exact length using a repeated filler, placed at the front or
 * the back.
 */
package com.gartania.asbm.base.utils;

/**
 * 描述: 字符处理类 <br>
 */

public class StringUtil {

    /**
     * 字符串不够长度时 自动填充，超出长度时截断
     * @param str 被填充的字符串
     * @param length 填充后的长度
     * @param append 是否填在末尾，true：填于末尾。false：填在头部。
     * @param customString 自定义填充字符串
     * @return 填充后的字符串
     */
    public static String fillString(String str, int length, boolean append, String customString){
        // A null string counts as length 0, and with length 0 that null is returned as is.
        int count = str == null ? 0 : str.length();
        if(count == length){
            return str;
        }else if(count < length){
            int missing = length - count;
            String customStr = customString;
            // The filler is appended missing times in total. For example, "7", length 3, filler
            // "0" and append false give "007". A multi-character filler overshoots the length.
            for(int i = 1; i < missing; i++){
                customStr += customString;
            }
            return append ? str + customStr : customStr + str;
        }else{
            // Truncation keeps the head. For example, "12345" at length 3 gives "123".
            return str.substring(0, length);
        }
    }

}
