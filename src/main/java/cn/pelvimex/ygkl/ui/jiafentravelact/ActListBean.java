/*
 * Declares an empty public type with no fields, constructors beyond the default, or methods.
 */
package cn.pelvimex.ygkl.ui.jiafentravelact;

public class ActListBean {
}
