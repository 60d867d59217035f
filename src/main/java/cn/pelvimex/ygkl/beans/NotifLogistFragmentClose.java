package cn.pelvimex.ygkl.beans;

/**
 * RxBusNew事件：关闭物流信息面板
 */
public class NotifLogistFragmentClose {
}
