/*
 * Declares an empty class with no fields or methods.
 */
package cn.pelvimex.ygkl.ui.kjallmodules.kjlife.kjhoteldateselect;

public class HotelDateBean1 {
}
