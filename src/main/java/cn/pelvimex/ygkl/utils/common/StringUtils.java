/*
 * Matches the whole string: "13800000000" passes, while null, ten digits or a leading plus sign
 * fail.
 */
package cn.pelvimex.ygkl.utils.common;

/**
 * 字符串校验
 */
public class StringUtils {
    /**
     * 11位、以1开头的手机号
     */
    public static boolean isMobileNO(String mobile) {
        return mobile != null && mobile.matches("1\\d{10}");
    }
}
