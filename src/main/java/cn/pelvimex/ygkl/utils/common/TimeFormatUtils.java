/*
 * Maps a yyyy-MM-dd string to a Chinese weekday label through Calendar, and returns an empty
 * string for input that does not parse.
 */
package cn.pelvimex.ygkl.utils.common;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 日期格式工具
 */
public class TimeFormatUtils {
    private static final String[] WEEK_DAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private TimeFormatUtils() {
    }

    /** "yyyy-MM-dd" 是周几（周日…周六）；格式不对时返回空串 */
    public static String getDayofWeek(String date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        // Strict parsing makes "2019-02-30" throw instead of rolling over into March.
        format.setLenient(false);
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(format.parse(date));
        } catch (ParseException | NullPointerException e) {
            return "";
        }
        // DAY_OF_WEEK runs from 1 (Sunday) to 7. 2019-01-01 gives 3, which is index 2, "周二".
        return WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }
}
