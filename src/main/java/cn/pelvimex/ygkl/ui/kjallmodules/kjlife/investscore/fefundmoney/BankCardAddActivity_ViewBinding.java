/*
 * Wires BankCardAddActivity to its layout. The constructor finds each annotated view by id, casts
 * it and stores it in the activity. Clicks on back, the default toggle and save are routed to
 * onBankCardAddClicked. The three clickable views are kept so unbind can remove their listeners.
 * unbind clears every field and the target, and a second call throws IllegalStateException.
 */
package cn.pelvimex.ygkl.ui.kjallmodules.kjlife.investscore.fefundmoney;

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

public class BankCardAddActivity_ViewBinding<T extends BankCardAddActivity> implements Unbinder {
    /**
     * The bound activity. It becomes null after unbind, which is how a repeated unbind is
     * detected.
     */
    protected T target;

    /**
     * Views that carry click listeners, held only so unbind can detach them.
     */
    private View view2131820855;
    private View view2131820953;
    private View view2131820951;

    @UiThread
    public BankCardAddActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws, naming the field, when the id is missing from the layout
        // or the view has another type. The layout and these fields must therefore match.
        target.etBankCardNum = Utils.findRequiredViewAsType(source, R.id.et_bank_card_num, "field 'etBankCardNum'", EditText.class);
        target.etBankCardName = Utils.findRequiredViewAsType(source, R.id.et_bank_card_name, "field 'etBankCardName'", EditText.class);
        target.tvBankCardUserName = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_user_name, "field 'tvBankCardUserName'", TextView.class);
        // im_agree is both a field and a click target, so it is found once, cast for the field and
        // kept for its listener.
        view = Utils.findRequiredView(source, R.id.im_agree, "field 'imAgree' and method 'onBankCardAddClicked'");
        target.imAgree = Utils.castView(view, R.id.im_agree, "field 'imAgree'", ImageView.class);
        view2131820951 = view;
        // DebouncingOnClickListener ignores clicks that arrive before the main thread re-enables
        // it after the previous click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBankCardAddClicked(p0);
            }
        });
        target.firstHint = Utils.findRequiredViewAsType(source, R.id.first_hint, "field 'firstHint'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onBankCardAddClicked'");
        target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", TextView.class);
        view2131820953 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBankCardAddClicked(p0);
            }
        });
        target.tvBankCardNameErrorHint = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_name_error_hint, "field 'tvBankCardNameErrorHint'", TextView.class);
        target.tvBankCardUserNameErrorHint = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_user_name_error_hint, "field 'tvBankCardUserNameErrorHint'", TextView.class);
        target.etBankCardNameDetail = Utils.findRequiredViewAsType(source, R.id.et_bank_card_name_detail, "field 'etBankCardNameDetail'", EditText.class);
        // back has no field in the activity; only its listener is kept.
        view = Utils.findRequiredView(source, R.id.back, "method 'onBankCardAddClicked'");
        view2131820855 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBankCardAddClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields drops the activity's references to the views.
        target.etBankCardNum = null;
        target.etBankCardName = null;
        target.tvBankCardUserName = null;
        target.imAgree = null;
        target.firstHint = null;
        target.btnSave = null;
        target.tvBankCardNameErrorHint = null;
        target.tvBankCardUserNameErrorHint = null;
        target.etBankCardNameDetail = null;

        // Listeners are removed first so the views no longer call into an unbound activity.
        view2131820951.setOnClickListener(null);
        view2131820951 = null;
        view2131820953.setOnClickListener(null);
        view2131820953 = null;
        view2131820855.setOnClickListener(null);
        view2131820855 = null;

        this.target = null;
    }
}
