/*
 * Wires the views of a ChooseActPayAccountActivity layout into that activity's fields and sends
 * clicks on back, rtWechatPay and rtAliPay to its onChoosePayAccountClicked method. The
 * constructor looks up every view from the given source. A missing view or one of the wrong type
 * makes the lookup throw. The three clickable views are also kept in this object's own fields so
 * that unbind can detach their listeners later. unbind is meant to run once after construction: it
 * nulls the target's fields, clears the listeners and drops the target, and a second call throws
 * IllegalStateException.
 */
package cn.pelvimex.ygkl.ui.jiafentravelact;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelvimex.ygkl.R;

/**
 * The type parameter lets the same binding serve ChooseActPayAccountActivity or any subclass,
 * since it only touches fields declared on that class.
 */
public class ChooseActPayAccountActivity_ViewBinding<T extends ChooseActPayAccountActivity> implements Unbinder {
    /**
     * Stays set from construction until unbind; a null value is how unbind detects that bindings
     * were already cleared.
     */
    protected T target;

    /**
     * The back view, kept only so unbind can remove the click listener set on it.
     */
    private View view2131820855;

    /**
     * The rtWechatPay view, kept for the same listener cleanup in unbind.
     */
    private View view2131820999;

    /**
     * The rtAliPay view, kept for the same listener cleanup in unbind.
     */
    private View view2131821003;

    @UiThread
    public ChooseActPayAccountActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // A scratch variable reused for each clickable view, holding it across the lookup, the
        // cast, saving it for unbind and attaching the listener.
        View view;
        // The description string only names the field in the exception thrown when the view is
        // absent or has the wrong type.
        target.emptyimt = Utils.findRequiredViewAsType(source, R.id.emptyimt, "field 'emptyimt'", ImageView.class);
        target.hintText = Utils.findRequiredViewAsType(source, R.id.hint_text, "field 'hintText'", TextView.class);
        target.emptylayout = Utils.findRequiredViewAsType(source, R.id.emptylayout, "field 'emptylayout'", LinearLayout.class);
        target.accountRec = Utils.findRequiredViewAsType(source, R.id.account_rec, "field 'accountRec'", RecyclerView.class);
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        // Uses findRequiredView plus a separate castView here, because the same untyped view must
        // be stored for unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onChoosePayAccountClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        view2131820855 = view;
        // ButterKnife's DebouncingOnClickListener filters rapid repeat clicks before doClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three clickable views call the same method, so the activity tells them apart
                // by the view passed in.
                target.onChoosePayAccountClicked(p0);
            }
        });
        target.rt = Utils.findRequiredViewAsType(source, R.id.rt, "field 'rt'", RelativeLayout.class);
        target.tvPayAccountShow = Utils.findRequiredViewAsType(source, R.id.tv_pay_account_show, "field 'tvPayAccountShow'", TextView.class);
        target.leftTopImgWechat = Utils.findRequiredViewAsType(source, R.id.left_top_img_wechat, "field 'leftTopImgWechat'", ImageView.class);
        target.imgB = Utils.findRequiredViewAsType(source, R.id.img_b, "field 'imgB'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rt_wechat_pay, "field 'rtWechatPay' and method 'onChoosePayAccountClicked'");
        target.rtWechatPay = Utils.castView(view, R.id.rt_wechat_pay, "field 'rtWechatPay'", RelativeLayout.class);
        view2131820999 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChoosePayAccountClicked(p0);
            }
        });
        target.leftTopImgAli = Utils.findRequiredViewAsType(source, R.id.left_top_img_ali, "field 'leftTopImgAli'", ImageView.class);
        target.imgC = Utils.findRequiredViewAsType(source, R.id.img_c, "field 'imgC'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rt_ali_pay, "field 'rtAliPay' and method 'onChoosePayAccountClicked'");
        target.rtAliPay = Utils.castView(view, R.id.rt_ali_pay, "field 'rtAliPay'", RelativeLayout.class);
        view2131821003 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChoosePayAccountClicked(p0);
            }
        });
        target.wechatImgChoose = Utils.findRequiredViewAsType(source, R.id.wechat_img_choose, "field 'wechatImgChoose'", ImageView.class);
        target.aliImgChoose = Utils.findRequiredViewAsType(source, R.id.ali_img_choose, "field 'aliImgChoose'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind, which would otherwise dereference the already cleared
        // view fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the target's view fields lets the activity release the views once the layout is
        // gone.
        target.emptyimt = null;
        target.hintText = null;
        target.emptylayout = null;
        target.accountRec = null;
        target.view = null;
        target.back = null;
        target.rt = null;
        target.tvPayAccountShow = null;
        target.leftTopImgWechat = null;
        target.imgB = null;
        target.rtWechatPay = null;
        target.leftTopImgAli = null;
        target.imgC = null;
        target.rtAliPay = null;
        target.wechatImgChoose = null;
        target.aliImgChoose = null;

        // Removing each listener breaks the reference from the view to the anonymous listener,
        // which captures target.
        view2131820855.setOnClickListener(null);
        view2131820855 = null;
        view2131820999.setOnClickListener(null);
        view2131820999 = null;
        view2131821003.setOnClickListener(null);
        view2131821003 = null;

        // Marks the binding as cleared, which the null check at the top relies on.
        this.target = null;
    }
}
