/*
 * Wires InvestRefundActivity to its layout. The constructor finds fifteen views, casts them and
 * stores them in the activity's fields. Four views send clicks to onInvestRefundClicked: the
 * apply-or-add-card button, the revise-card button, the refund-detail row and back. Those four are
 * kept in fields so unbind can detach their listeners. unbind then nulls all fifteen fields and
 * the target, and a second call fails with IllegalStateException.
 */
package cn.pelvimex.ygkl.ui.kjallmodules.kjlife.investscore.fefundmoney;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelvimex.ygkl.R;

public class InvestRefundActivity_ViewBinding<T extends InvestRefundActivity> implements Unbinder {
    /**
     * The bound activity. It becomes null after unbind, and that null is the signal checked
     * against a double unbind.
     */
    protected T target;

    /**
     * The four clickable views, held only so unbind can remove their listeners.
     */
    private View view2131821408;
    private View view2131820855;
    private View view2131821402;
    private View view2131821410;

    @UiThread
    public InvestRefundActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Two matching groups are bound first, each made of a TextView, an EditText and an error
        // TextView. The bank-card display follows.
        target.tvCanRefundScoreShowOne = Utils.findRequiredViewAsType(source, R.id.tv_can_refund_score_show_one, "field 'tvCanRefundScoreShowOne'", TextView.class);
        target.etCurrentApplyScoreShowOne = Utils.findRequiredViewAsType(source, R.id.et_current_apply_score_show_one, "field 'etCurrentApplyScoreShowOne'", EditText.class);
        target.errorHintOne = Utils.findRequiredViewAsType(source, R.id.error_hint_one, "field 'errorHintOne'", TextView.class);
        target.tvCanRefundScoreShowTwo = Utils.findRequiredViewAsType(source, R.id.tv_can_refund_score_show_two, "field 'tvCanRefundScoreShowTwo'", TextView.class);
        target.etCurrentApplyScoreShowTwo = Utils.findRequiredViewAsType(source, R.id.et_current_apply_score_show_two, "field 'etCurrentApplyScoreShowTwo'", EditText.class);
        target.tvErrorHintTwo = Utils.findRequiredViewAsType(source, R.id.tv_error_hint_two, "field 'tvErrorHintTwo'", TextView.class);
        // Three TextViews and a LinearLayout for the bank-card details. Together with imBankLogo,
        // they are the views the activity fills with card data.
        target.tvBankcardName = Utils.findRequiredViewAsType(source, R.id.tv_bankcard_name, "field 'tvBankcardName'", TextView.class);
        target.tvBankcardUserName = Utils.findRequiredViewAsType(source, R.id.tv_bankcard_user_name, "field 'tvBankcardUserName'", TextView.class);
        target.tvBankcardNum = Utils.findRequiredViewAsType(source, R.id.tv_bankcard_num, "field 'tvBankcardNum'", TextView.class);
        target.lnBankCardMsg = Utils.findRequiredViewAsType(source, R.id.ln_bank_card_msg, "field 'lnBankCardMsg'", LinearLayout.class);
        // Found once and used twice: cast into the field and kept for its listener. A missing id
        // or a wrong type throws, naming both the field and the method.
        view = Utils.findRequiredView(source, R.id.btn_apply_or_addbankcard, "field 'btnApplyOrAddbankcard' and method 'onInvestRefundClicked'");
        target.btnApplyOrAddbankcard = Utils.castView(view, R.id.btn_apply_or_addbankcard, "field 'btnApplyOrAddbankcard'", TextView.class);
        view2131821408 = view;
        // All four listeners call the same onInvestRefundClicked. The activity must tell them
        // apart by view id, so a new clickable view needs a matching case there.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onInvestRefundClicked(p0);
            }
        });
        // Bound the same way as the apply button: it is a field and a click target, and it is kept
        // in view2131821402 for unbind.
        view = Utils.findRequiredView(source, R.id.btn_revise_bankcard, "field 'btnReviseBankcard' and method 'onInvestRefundClicked'");
        target.btnReviseBankcard = Utils.castView(view, R.id.btn_revise_bankcard, "field 'btnReviseBankcard'", TextView.class);
        view2131821402 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onInvestRefundClicked(p0);
            }
        });
        target.tvRefundHint = Utils.findRequiredViewAsType(source, R.id.tv_refund_hint, "field 'tvRefundHint'", TextView.class);
        // lookRefundDetail is a LinearLayout, so the whole row, not just a text, responds to taps.
        view = Utils.findRequiredView(source, R.id.look_refund_detail, "field 'lookRefundDetail' and method 'onInvestRefundClicked'");
        target.lookRefundDetail = Utils.castView(view, R.id.look_refund_detail, "field 'lookRefundDetail'", LinearLayout.class);
        view2131821410 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onInvestRefundClicked(p0);
            }
        });
        target.imBankLogo = Utils.findRequiredViewAsType(source, R.id.im_bank_logo, "field 'imBankLogo'", ImageView.class);
        // back has no field in the activity; only its listener is stored.
        view = Utils.findRequiredView(source, R.id.back, "method 'onInvestRefundClicked'");
        view2131820855 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onInvestRefundClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against unbinding twice, since the target is cleared at the end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling every field drops the activity's references to the views.
        target.tvCanRefundScoreShowOne = null;
        target.etCurrentApplyScoreShowOne = null;
        target.errorHintOne = null;
        target.tvCanRefundScoreShowTwo = null;
        target.etCurrentApplyScoreShowTwo = null;
        target.tvErrorHintTwo = null;
        target.tvBankcardName = null;
        target.tvBankcardUserName = null;
        target.tvBankcardNum = null;
        target.lnBankCardMsg = null;
        target.btnApplyOrAddbankcard = null;
        target.btnReviseBankcard = null;
        target.tvRefundHint = null;
        target.lookRefundDetail = null;
        target.imBankLogo = null;

        // Each stored view has its listener removed and its reference cleared, so none still calls
        // into the activity afterwards.
        view2131821408.setOnClickListener(null);
        view2131821408 = null;
        view2131821402.setOnClickListener(null);
        view2131821402 = null;
        view2131821410.setOnClickListener(null);
        view2131821410 = null;
        view2131820855.setOnClickListener(null);
        view2131820855 = null;

        // Clearing the target last makes any later unbind fail at the guard above.
        this.target = null;
    }
}
