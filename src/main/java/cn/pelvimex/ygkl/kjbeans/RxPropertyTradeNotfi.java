/*
 * Immutable event with a single update flag, fixed at construction and never changed.
 */
package cn.pelvimex.ygkl.kjbeans;

/**
 * RxBusNew事件：我的物业转手信息有变（发布或修改后），列表需要刷新
 */
public class RxPropertyTradeNotfi {
    private boolean update;

    public RxPropertyTradeNotfi(boolean update) {
        this.update = update;
    }

    public boolean isUpdate() {
        return update;
    }
}
