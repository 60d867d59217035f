/*
 * Connects JiaFenInvestActivity's grid, payment rows and tick images to its fields, and sends taps
 * on the WeChat row, the Alipay row and the back view to JiaFenInvestClicked. The constructor
 * resolves each view from source by id and keeps the three clickable views in private fields.
 * unbind nulls the activity's fields, removes those listeners and then drops the target, so unbind
 * may run only once.
 */
package cn.pelvimex.ygkl.ui.jiafenhotel.hotel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelvimex.ygkl.R;

public class JiaFenInvestActivity_ViewBinding<T extends JiaFenInvestActivity> implements Unbinder {
    protected T target;
    private View wechatRtView;
    private View aliRtView;
    private View backView;

    @UiThread
    public JiaFenInvestActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.rec = Utils.findRequiredViewAsType(source, R.id.rec, "field 'rec'", RecyclerView.class);
        target.wechatChooseImg = Utils.findRequiredViewAsType(source, R.id.wechat_choose_img, "field 'wechatChooseImg'", ImageView.class);
        // One View object serves as the field value, the stored reference for unbind and the
        // listener's host.
        View view = Utils.findRequiredView(source, R.id.wechat_rt, "field 'wechatRt' and method 'JiaFenInvestClicked'");
        target.wechatRt = Utils.castView(view, R.id.wechat_rt, "field 'wechatRt'", RelativeLayout.class);
        wechatRtView = view;
        // Debouncing drops rapid repeat taps before the handler sees them.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.JiaFenInvestClicked(p0);
            }
        });
        target.aliChooseImg = Utils.findRequiredViewAsType(source, R.id.ali_choose_img, "field 'aliChooseImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ali_rt, "field 'aliRt' and method 'JiaFenInvestClicked'");
        target.aliRt = Utils.castView(view, R.id.ali_rt, "field 'aliRt'", RelativeLayout.class);
        aliRtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.JiaFenInvestClicked(p0);
            }
        });
        // back has no field on the activity; it is looked up only so it can receive the click
        // handler.
        view = Utils.findRequiredView(source, R.id.back, "method 'JiaFenInvestClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.JiaFenInvestClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws here instead of failing on the nulled view fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rec = null;
        target.wechatChooseImg = null;
        target.wechatRt = null;
        target.aliChooseImg = null;
        target.aliRt = null;

        // The listeners capture the target, so they are removed before the references are dropped.
        wechatRtView.setOnClickListener(null);
        wechatRtView = null;
        aliRtView.setOnClickListener(null);
        aliRtView = null;
        backView.setOnClickListener(null);
        backView = null;

        // Cleared last, so any later unbind call reaches the guard.
        this.target = null;
    }
}
