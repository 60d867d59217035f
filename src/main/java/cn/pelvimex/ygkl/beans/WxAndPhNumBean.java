package cn.pelvimex.ygkl.beans;

public class WxAndPhNumBean {
}
