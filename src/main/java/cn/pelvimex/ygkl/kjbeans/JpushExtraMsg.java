/*
 * Holds three public String fields and no methods, so any code can read or overwrite them
 * directly; absent values stay null.
 */
package cn.pelvimex.ygkl.kjbeans;

/**
 * 推送通知的附加字段：跳转类型、关联id、网页地址
 */
public class JpushExtraMsg {
    public String jumpType;
    public String relationId;
    public String h5Url;
}
