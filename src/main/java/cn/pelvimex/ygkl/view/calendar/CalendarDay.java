/*
 * Stores a year, a 0-based month and a day as plain ints and builds a Calendar from them on
 * request. Because it is Serializable, it can be put into a Bundle or an Intent.
 */
package cn.pelvimex.ygkl.view.calendar;

import java.io.Serializable;
import java.util.Calendar;

/**
 * 日历中的一天：年、月（从0开始）、日
 */
public class CalendarDay implements Serializable {
    private int year;
    private int month;
    private int day;

    public CalendarDay(Calendar calendar) {
        this(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * The values are not checked. A day such as 31 in a 30-day month only rolls over when
     * getCalendar sets it on a lenient Calendar.
     */
    public CalendarDay(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public Calendar getCalendar() {
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes the time fields, so the result is midnight of that day and two calls for
        // the same date compare equal.
        calendar.clear();
        calendar.set(year, month, day);
        return calendar;
    }
}
