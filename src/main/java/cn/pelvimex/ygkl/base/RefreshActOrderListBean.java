/*
 * Event object with one flag, which can only be set through the constructor.
 */
package cn.pelvimex.ygkl.base;

/**
 * RxBusNew事件：活动订单状态变了，订单列表需要刷新
 */
public class RefreshActOrderListBean {
    private boolean refresh;

    public RefreshActOrderListBean(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
