/*
 * Formats the ratio of two ints as text.
 */
package com.veldelia.safe.common.utils;

import java.text.DecimalFormat;

public class CalculationUtil {
    /**
     *@Description: 除法 a/b
     **/
    public static String division(int a, int b, String style){
        DecimalFormat df=new DecimalFormat(style);
        // Dividing as double means b = 0 yields infinity or NaN instead of throwing; for example,
        // 1, 3 and "0.00" give "0.33".
        double number = (double) a / b;
        return df.format(number);
    }

    /**
     *@Description: 除法 a/b，结果为百分比
     **/
    public static String division2Percentage(int a, int b){
        DecimalFormat df=new DecimalFormat("0.0");
        // For example, 1 and 3 give 33.333…, which is formatted as "33.3%".
        float number = ((float)a / (float)b)*100;
        return df.format(number)+"%";
    }
}
