/*
 * Validates an ID number and returns a ResultDTO: code "0" with a success message, or "-1" with a
 * message naming the first check that failed. parseCertificateNo trims and upper-cases the input,
 * checks length and characters, then the two-digit region prefix against PROVINCES, then the birth
 * date. For 18-digit numbers it finally compares the last character with checkCode. Because checks
 * run in that order, format errors are reported before region or date errors.
 */
package cn.pelvimex.ygkl.utils.cfprove;

import java.util.Calendar;

/**
 * 居民身份证号校验（GB 11643）：18位号码校验省份代码、出生日期和末位校验码；
 * 15位旧号码校验省份代码和出生日期
 */
public class CertificateNo {
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
    private static final int[] PROVINCES = {11, 12, 13, 14, 15, 21, 22, 23, 31, 32, 33, 34, 35, 36, 37,
            41, 42, 43, 44, 45, 46, 50, 51, 52, 53, 54, 61, 62, 63, 64, 65, 71, 81, 82};

    public ResultDTO parseCertificateNo(String certificateNo) {
        if (certificateNo == null) {
            return fail("身份证号为空");
        }
        // Upper-casing lets a lowercase x pass as the check character.
        String no = certificateNo.trim().toUpperCase();
        if (no.length() == 18) {
            if (!no.substring(0, 17).matches("\\d{17}") || !no.substring(17).matches("[0-9X]")) {
                return fail("身份证号格式错误");
            }
        } else if (no.length() == 15) {
            if (!no.matches("\\d{15}")) {
                return fail("身份证号格式错误");
            }
        } else {
            return fail("身份证号长度错误");
        }
        // Parsing is safe here because both length branches above have already proved the first
        // two characters are digits.
        if (!isProvince(Integer.parseInt(no.substring(0, 2)))) {
            return fail("身份证号地区码错误");
        }
        // 18-digit numbers carry yyyyMMdd at positions 6 to 13; 15-digit ones carry yyMMdd, which
        // is read as a 1900s year.
        String birth = no.length() == 18 ? no.substring(6, 14) : "19" + no.substring(6, 12);
        if (!isBirthday(birth)) {
            return fail("身份证号出生日期错误");
        }
        if (no.length() == 18 && checkCode(no) != no.charAt(17)) {
            return fail("身份证号校验码错误");
        }
        return new ResultDTO("0", "身份证号有效");
    }

    /** 前17位的加权和模11得到的校验码 */
    static char checkCode(String no) {
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (no.charAt(i) - '0') * WEIGHTS[i];
        }
        // Example: seventeen 1s give a sum equal to the weight total, 100; 100 % 11 is 1, so the
        // expected check character is CHECK_CODES[1], which is '0'.
        return CHECK_CODES[sum % 11];
    }

    private static boolean isProvince(int code) {
        for (int p : PROVINCES) {
            if (p == code) {
                return true;
            }
        }
        return false;
    }

    /** yyyyMMdd 是存在的日期，且不早于1900年、不晚于今天 */
    private static boolean isBirthday(String yyyyMMdd) {
        int year = Integer.parseInt(yyyyMMdd.substring(0, 4));
        int month = Integer.parseInt(yyyyMMdd.substring(4, 6));
        int day = Integer.parseInt(yyyyMMdd.substring(6, 8));
        // The upper bound for the day is checked below against the real month length, so day 31 in
        // a 30-day month, or a leap day in a non-leap year, fails.
        if (year < 1900 || month < 1 || month > 12 || day < 1) {
            return false;
        }
        Calendar date = Calendar.getInstance();
        // clear zeros the time fields, so the date is midnight and a birth date of today is not
        // after now.
        date.clear();
        date.set(year, month - 1, 1);
        if (day > date.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            return false;
        }
        date.set(Calendar.DAY_OF_MONTH, day);
        // Any future date is rejected.
        return !date.after(Calendar.getInstance());
    }

    private static ResultDTO fail(String message) {
        return new ResultDTO("-1", message);
    }
}
