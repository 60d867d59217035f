/*
 * Number-to-text helpers. Several share one whole-number test that prints 3.0 as "3" and 3.5 as
 * "3.5". The others round to one or two decimals using half-even, half-up or Math.round, or pad to
 * a fixed number of decimals with DecimalFormat.
 */
package cn.pelvimex.ygkl.utils.common;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class DoubleToIntgerUtils {

    /**
     * Parses first, so text that is not a number throws NumberFormatException; "12.00" gives "12".
     */
    public static String doubleStringTransIntger(String string) {
        double num = Double.parseDouble(string);
        // A value equals its rounded long only when it has no fractional part, and the long cast
        // then drops the ".0".
        if (Math.round(num) - num == 0) {
            return String.valueOf((long) num);
        }
        return String.valueOf(num);
    }
    public static String doubleTransIntger(double num) {
        if (Math.round(num) - num == 0) {
            return String.valueOf((long) num);
        }
        return String.valueOf(num);
    }

    /**
     * 四舍五入保留两位小数
     * @param d
     * @return
     */
    public static double formatDouble(double d) {
        // Scales by 100, rounds and scales back: 3.14159 gives 314.159, then 314, then 3.14.
        return (double)Math.round(d*100)/100;
    }

    /**
     * 保存小数点后1位。不足位补0
     */
    public static String getOne(double v){
        // The trailing 0 forces padding, so 5 gives "5.0". The leading 0 keeps a digit before the
        // point.
        DecimalFormat df = new DecimalFormat("######0.0");
        String format = df.format(v);
        return format;
    }
    /**
     * 保存小数点后两位。不足两位补0
     */
    public static String getTwo(double v){
        DecimalFormat df = new DecimalFormat("######0.00");
        String format = df.format(v);
        return format;
    }

    public static String doubleTrans2(double num){
        if(Math.round(num)-num==0){
            return String.valueOf((long)num);
        }
        return String.valueOf(num);
    }


    /**
     * 保留小数点后两位，整数时去掉小数部分
     */
    public static String formatDoubleTwo(double d) {

        // new BigDecimal(d) uses the exact binary value of d, so 2.456 ends as "2.46" and 2.0 as
        // "2".
        BigDecimal bg = new BigDecimal(d).setScale(2, RoundingMode.HALF_EVEN);

        double num = bg.doubleValue();
        if (Math.round(num) - num == 0) {
            return String.valueOf((long) num);
        }
        return String.valueOf(num);
    }

    public static String big2(double d){
        // Double.toString gives the shortest decimal form, so 1.005 rounds half-up to "1.01".
        // Dividing by 1 at scale 2 pads, so 2.5 gives "2.50".
        BigDecimal d1 = new BigDecimal(Double.toString(d));
        BigDecimal d2 = new BigDecimal(Integer.toString(1));
        return d1.divide(d2,2,BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 保留小数点后一位，整数时去掉小数部分
     * @param d
     * @return
     */
    public static String formatDoubleOne(double d) {

        // Works like formatDoubleTwo with one decimal: 2.46 gives "2.5", and 3.04 gives "3".
        BigDecimal bg = new BigDecimal(d).setScale(1, RoundingMode.HALF_EVEN);

        double num = bg.doubleValue();
        if (Math.round(num) - num == 0) {
            return String.valueOf((long) num);
        }
        return String.valueOf(num);
    }

    /**
     * 小数点四舍五入取整
     * @param doubleNum
     *            待转换double(形如：12.34 45.01 44.5 0.1)
     * @return 转换后的字符串（形如：12 45 45 0）
     */
    public static String formatFourFive(double doubleNum) {
        // 要转换成的目标字符串
        long intNum = Math.round(doubleNum);
        // Math.round rounds ties toward positive infinity, so -2.5 gives "-2".
        return intNum + "";
    }

}
