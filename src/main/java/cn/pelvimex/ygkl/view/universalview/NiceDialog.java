/*
 * Dialog whose layout id and view callback are set by chained calls on an instance from init().
 * The layout reaches the base class through intLayoutId. convertView forwards the holder and the
 * dialog to the listener when one is set. With no listener, the views stay as inflated.
 */
package cn.pelvimex.ygkl.view.universalview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 按布局id和ViewConvertListener创建的对话框
 */
public class NiceDialog extends BaseNiceDialog {
    private int layoutId;
    private ViewConvertListener convertListener;

    public static NiceDialog init() {
        return new NiceDialog();
    }

    @Override
    public int intLayoutId() {
        return layoutId;
    }

    /**
     * 旋转屏幕或进程恢复时系统重建的对话框没有布局和监听：关掉它，界面需要时会重新弹出
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (layoutId == 0) {
            dismiss();
            return null;
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        if (convertListener != null) {
            convertListener.convertView(holder, dialog);
        }
    }

    /**
     * Must be set before the dialog is shown, since onCreateView dismisses any dialog whose id is
     * still 0.
     */
    public NiceDialog setLayoutId(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public NiceDialog setConvertListener(ViewConvertListener convertListener) {
        this.convertListener = convertListener;
        return this;
    }
}
