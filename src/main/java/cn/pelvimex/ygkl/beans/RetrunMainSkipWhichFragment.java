/*
 * Event set once by its constructor: whether to switch, which tab index to switch to, and an
 * associated id. The fields have no setters, so they cannot change after construction.
 */
package cn.pelvimex.ygkl.beans;

/**
 * RxBusNew事件：主界面切换到第which个tab
 */
public class RetrunMainSkipWhichFragment {
    private boolean skip;
    private int which;
    private String associationId;

    public RetrunMainSkipWhichFragment(boolean skip, int which, String associationId) {
        this.skip = skip;
        this.which = which;
        this.associationId = associationId;
    }

    public boolean isSkip() {
        return skip;
    }

    public int getWhich() {
        return which;
    }
}
