/*
 * Connects ReasonOfActRefundActivity's bound fields to views found under source, and routes clicks
 * on back, call_phone_img and btn_refund_commit to onReasonOfActRefundClicked. The constructor
 * does all lookups and throws if a required view is missing or mistyped. The three clickable views
 * are kept so unbind can remove their listeners. unbind clears everything once, and calling it
 * again throws IllegalStateException.
 */
package cn.pelvimex.ygkl.ui.jiafentravelact;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelvimex.ygkl.R;

public class ReasonOfActRefundActivity_ViewBinding<T extends ReasonOfActRefundActivity> implements Unbinder {
    protected T target;

    /**
     * The back view, kept so unbind can remove its click listener.
     */
    private View view2131820855;

    /**
     * The call_phone_img view, kept for the same listener cleanup.
     */
    private View view2131821144;

    /**
     * The btn_refund_commit view, kept for the same listener cleanup.
     */
    private View view2131821776;

    @UiThread
    public ReasonOfActRefundActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Each clickable view is fetched untyped, cast into the field, stored for unbind and then
        // given a debouncing listener.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onReasonOfActRefundClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        view2131820855 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onReasonOfActRefundClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.call_phone_img, "field 'callPhoneImg' and method 'onReasonOfActRefundClicked'");
        target.callPhoneImg = Utils.castView(view, R.id.call_phone_img, "field 'callPhoneImg'", ImageView.class);
        view2131821144 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onReasonOfActRefundClicked(p0);
            }
        });
        // reasonEdit is only bound to its field; it gets no listener and so needs no cleanup
        // beyond nulling.
        target.reasonEdit = Utils.findRequiredViewAsType(source, R.id.reason_edit, "field 'reasonEdit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_refund_commit, "field 'btnRefundCommit' and method 'onReasonOfActRefundClicked'");
        target.btnRefundCommit = Utils.castView(view, R.id.btn_refund_commit, "field 'btnRefundCommit'", TextView.class);
        view2131821776 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onReasonOfActRefundClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws here instead of failing on the already nulled view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.back = null;
        target.callPhoneImg = null;
        target.reasonEdit = null;
        target.btnRefundCommit = null;

        // Detaching listeners drops the anonymous classes that capture target, so the views stop
        // referencing the activity.
        view2131820855.setOnClickListener(null);
        view2131820855 = null;
        view2131821144.setOnClickListener(null);
        view2131821144 = null;
        view2131821776.setOnClickListener(null);
        view2131821776 = null;

        this.target = null;
    }
}
