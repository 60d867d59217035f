/*
 * Empty class; an instance carries no data beyond its type.
 */
package cn.pelvimex.ygkl.beans;

public class GoTravelTourBean {
}
