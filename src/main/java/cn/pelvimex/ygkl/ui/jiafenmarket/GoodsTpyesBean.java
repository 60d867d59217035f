package cn.pelvimex.ygkl.ui.jiafenmarket;

public class GoodsTpyesBean {
}
