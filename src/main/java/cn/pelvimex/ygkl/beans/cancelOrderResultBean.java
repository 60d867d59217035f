/*
 * Declares an empty class with no fields, methods or behavior of its own.
 */
package cn.pelvimex.ygkl.beans;

public class cancelOrderResultBean {
}
