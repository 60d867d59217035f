/*
 * Immutable event whose nine values are all set by one constructor and never changed. The
 * constructor does no checking, so the numeric fields, the two date strings and selectDay can
 * disagree if a sender passes inconsistent values. Receivers get them exactly as given.
 */
package cn.pelvimex.ygkl.kjbeans;

/**
 * RxBusNew事件：选好的入住、离店日期（年月日、yyyy-MM-dd）与间夜数
 */
public class RxNofiHotelDate {
    private int startYear;
    private int startMonth;
    private int startDay;
    private int endYear;
    private int endMonth;
    private int endDay;
    private int selectDay;
    private String startYMD;
    private String endYMD;

    /**
     * Argument order matters: start year, month and day, then end year, month and day, then
     * selectDay, then the two strings. Swapping same-typed ints still compiles but silently mixes
     * up the dates.
     */
    public RxNofiHotelDate(int startYear, int startMonth, int startDay, int endYear, int endMonth, int endDay,
                           int selectDay, String startYMD, String endYMD) {
        this.startYear = startYear;
        this.startMonth = startMonth;
        this.startDay = startDay;
        this.endYear = endYear;
        this.endMonth = endMonth;
        this.endDay = endDay;
        this.selectDay = selectDay;
        this.startYMD = startYMD;
        this.endYMD = endYMD;
    }

    public int getStartYear() {
        return startYear;
    }

    public int getStartMonth() {
        return startMonth;
    }

    public int getStartDay() {
        return startDay;
    }

    public int getEndYear() {
        return endYear;
    }

    public int getEndMonth() {
        return endMonth;
    }

    public int getEndDay() {
        return endDay;
    }

    public int getSelectDay() {
        return selectDay;
    }

    public String getStartYMD() {
        return startYMD;
    }

    public String getEndYMD() {
        return endYMD;
    }
}
