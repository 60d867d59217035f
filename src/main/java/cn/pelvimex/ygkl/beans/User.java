/*
 * Public mutable login fields; approveStatus defaults to false when unset.
 */
package cn.pelvimex.ygkl.beans;

/**
 * 登录用户
 */
public class User {
    public String id;
    public String name;
    public String phone;
    public String picture;
    public String token;
    public boolean approveStatus;
}
