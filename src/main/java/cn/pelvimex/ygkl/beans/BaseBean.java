/*
 * Empty class with no fields or methods; its instances carry no data.
 */
package cn.pelvimex.ygkl.beans;

public class BaseBean {
}
