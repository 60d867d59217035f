/*
 * Holds three fixed string values: "list", "pip" and "seamless".
 */
package cn.pelvimex.ygkl.ui.travellive;

public final class Tag {
    public static final String LIST = "list";
    public static final String PIP = "pip";
    public static final String SEAMLESS = "seamless";
}
