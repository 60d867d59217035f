/*
 * An InputFilter for money amounts. It builds the text the edit would produce and accepts it only
 * if it is digits with an optional point and up to two decimals, and its value does not exceed
 * Integer.MAX_VALUE.
 */
package cn.pelvimex.ygkl.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 金额输入：只收数字和一个小数点，小数最多两位，不以小数点开头，整数部分不超过MAX_VALUE
 */
public class CashierInputFilter implements InputFilter {
    private static final int MAX_VALUE = Integer.MAX_VALUE;
    private static final int DECIMAL_DIGITS = 2;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The result is the text before the edit, then the inserted characters, then the text
        // after the replaced range.
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        // An empty result, such as clearing the field, is allowed.
        if (result.isEmpty()) {
            return null;
        }
        if (!result.matches("\\d+(\\.\\d{0," + DECIMAL_DIGITS + "})?")) {
            // Returning the replaced span cancels the edit: typing "5" after "12.34" would give
            // "12.345", which fails the pattern, so the field keeps "12.34".
            return dest.subSequence(dstart, dend);
        }
        try {
            if (Double.parseDouble(result) > MAX_VALUE) {
                return dest.subSequence(dstart, dend);
            }
        } catch (NumberFormatException e) {
            return dest.subSequence(dstart, dend);
        }
        return null;
    }
}
