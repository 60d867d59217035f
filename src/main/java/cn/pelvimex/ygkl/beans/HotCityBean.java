package cn.pelvimex.ygkl.beans;

public class HotCityBean {
}
