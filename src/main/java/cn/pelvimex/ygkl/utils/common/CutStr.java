/*
 * Splits a string at literal dots, which are escaped because split takes a regex: "1.2.3" gives
 * ["1","2","3"], and trailing empty parts are dropped.
 */
package cn.pelvimex.ygkl.utils.common;

public class CutStr {
    public static String[] convertStrToArray(String str){
        String[] strArray = null;
        strArray = str.split("\\."); //拆分字符为"." ,然后把结果交给数组strArray
        return strArray;
    }
}
