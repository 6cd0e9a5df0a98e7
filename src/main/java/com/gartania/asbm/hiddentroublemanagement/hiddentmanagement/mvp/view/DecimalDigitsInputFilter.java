/*
 * Limits how many digits may follow the decimal point by building the text the edit would produce
 * and rejecting the edit when the fraction grows too long.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.view;

import android.text.InputFilter;
import android.text.Spanned;

public class DecimalDigitsInputFilter implements InputFilter {
    private int decimalDigits;

    public DecimalDigitsInputFilter(int decimalDigits) {
        this.decimalDigits = decimalDigits;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String dValue = dest.toString();
        String nValue = dValue.substring(0, dstart) + source.subSequence(start, end) + dValue
                .substring(dend);
        if (nValue.contains(".")) {
            int index = nValue.indexOf(".");
            // With decimalDigits 2 and text "3.14", typing "1" at the end gives "3.141": length 5
            // minus index 1 minus 1 is 3, which is over 2, so the empty string drops the
            // insertion; null keeps it as typed.
            if (nValue.length() - index - 1 > decimalDigits) {
                return "";
            }
        }
        return null;
    }

}
