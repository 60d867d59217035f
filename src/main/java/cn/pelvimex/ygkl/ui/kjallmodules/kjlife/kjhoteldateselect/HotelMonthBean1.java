/*
 * A HotelDateBean1 that also carries a month string, which is set through the one-argument
 * constructor and read back by getMonth.
 */
package cn.pelvimex.ygkl.ui.kjallmodules.kjlife.kjhoteldateselect;

public class HotelMonthBean1 extends HotelDateBean1 {

    private String month;

    public HotelMonthBean1() {
    }

    public HotelMonthBean1(String month ) {
        this.month = month;
    }

    public String getMonth() {
        return month;
    }
}
