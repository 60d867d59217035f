/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package cn.pelvimex.ygkl.ui.jiafenhotel.hotelbean;

public class CreatOrderBean {
}
