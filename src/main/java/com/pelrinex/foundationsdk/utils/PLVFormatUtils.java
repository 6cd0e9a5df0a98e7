/*
 * Number parsing that returns 0 instead of throwing on bad text.
 */
package com.pelrinex.foundationsdk.utils;

import androidx.annotation.Nullable;

public class PLVFormatUtils {

    /**
     * 0 for null or text that is not a number.
     */
    public static double parseDouble(@Nullable String text) {
        if (text == null) {
            return 0;
        }
        try {
            // Trims first, so " 3.5 " parses as 3.5.
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
