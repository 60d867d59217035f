/*
 * Lets the user move money out of two balances, a base account and a welfare account, to a bank
 * card after a real-name check and an SMS code. initView loads the page through initData, which
 * runs again on each RxInvestRefundNotif, and sets up two debounced watchers that compare the
 * typed amounts with the loaded balances. The submit button checks both fields, then
 * authCodeDialog collects the code and commitRefundMsg sends the request with the stored card ids.
 * A card the user picks comes back through onActivityResult. The labels of the two bank-card
 * buttons also act as the state the click handler branches on.
 */
package cn.pelvimex.ygkl.ui.kjallmodules.kjlife.investscore.fefundmoney;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseActivity;
import cn.pelvimex.ygkl.base.MApplication;
import cn.pelvimex.ygkl.beans.GetLoginCodeResultBeanOb;
import cn.pelvimex.ygkl.beans.RefundAccountApprove;
import cn.pelvimex.ygkl.beans.User;
import cn.pelvimex.ygkl.kjbeans.BankLisBean;
import cn.pelvimex.ygkl.kjbeans.BankMsgResult;
import cn.pelvimex.ygkl.kjbeans.InvestRefundIndexBean;
import cn.pelvimex.ygkl.kjbeans.RxInvestRefundNotif;
import cn.pelvimex.ygkl.kjbeans.RxJiaBiInvestNotif;
import cn.pelvimex.ygkl.net.BaseObjectModel;
import cn.pelvimex.ygkl.net.NetUtils;
import cn.pelvimex.ygkl.net.NetworkRequest;
import cn.pelvimex.ygkl.net.ResponseCallBack;
import cn.pelvimex.ygkl.net.Rxjavanet.RetrofitService;
import cn.pelvimex.ygkl.net.Rxjavanet.RxSubscribe;
import cn.pelvimex.ygkl.ui.kjallmodules.kjlife.investscore.JiaFenAndJiaBiActivity;
import cn.pelvimex.ygkl.utils.common.GlideUtils;
import cn.pelvimex.ygkl.utils.common.LActivityManager;
import cn.pelvimex.ygkl.utils.common.RxBusNew;
import cn.pelvimex.ygkl.utils.common.SharePreHelper;
import cn.pelvimex.ygkl.view.CountdownRefundAuthView;
import cn.pelvimex.ygkl.view.VerCodeInputView;
import cn.pelvimex.ygkl.view.universalview.BaseNiceDialog;
import cn.pelvimex.ygkl.view.universalview.NiceDialog;
import cn.pelvimex.ygkl.view.universalview.ViewConvertListener;
import cn.pelvimex.ygkl.view.universalview.ViewHolder;

import com.gyf.barlibrary.ImmersionBar;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.concurrent.TimeUnit;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 家币投资 --- 申请退款
 */
public class InvestRefundActivity extends BaseActivity {

    /**
     * Status bar helper, created in initView and released in onDestroy.
     */
    private ImmersionBar mImmersionBar;

    /**
     * Entry to the refund detail screen, shown only while a receiving card is set.
     */
    @BindView(R.id.look_refund_detail)
    LinearLayout lookRefundDetail;

    //基准账户余额
    @BindView(R.id.tv_can_refund_score_show_one)
    TextView tvCanRefundScoreShowOne;
    //福利账户余额
    @BindView(R.id.tv_can_refund_score_show_two)
    TextView tvCanRefundScoreShowTwo;


    //基准账户
    @BindView(R.id.error_hint_one)
    TextView errorHintOne;
    /**
     * Amount to take from the base balance. It is checked against baseBalance after a 2 s pause
     * and parsed again on submit.
     */
    @BindView(R.id.et_current_apply_score_show_one)
    EditText etCurrentApplyScoreShowOne;
    //福利账户
    @BindView(R.id.tv_error_hint_two)
    TextView tvErrorHintTwo;
    /**
     * Amount to take from the welfare balance, checked against welfareBalance in the same way.
     */
    @BindView(R.id.et_current_apply_score_show_two)
    EditText etCurrentApplyScoreShowTwo;


    //银行卡信息
    @BindView(R.id.btn_apply_or_addbankcard)
    TextView btnApplyOrAddbankcard;
    /**
     * The click handler opens the card list only while this label contains "更换". The "暂无银行卡" label
     * set when there is no card makes a tap do nothing.
     */
    @BindView(R.id.btn_revise_bankcard)
    TextView btnReviseBankcard;
    /**
     * Card block (logo, bank, holder, number), visible only while a receiving card is known.
     */
    @BindView(R.id.ln_bank_card_msg)
    LinearLayout lnBankCardMsg;
    @BindView(R.id.im_bank_logo)
    ImageView imBankLogo;
    @BindView(R.id.tv_bankcard_name)
    TextView tvBankcardName;
    @BindView(R.id.tv_bankcard_user_name)
    TextView tvBankcardUserName;
    @BindView(R.id.tv_bankcard_num)
    TextView tvBankcardNum;

    /**
     * Refund hint text, shown and hidden together with the card block.
     */
    @BindView(R.id.tv_refund_hint)
    TextView tvRefundHint;

    /**
     * Id of the receiving card, set by initData or by a card returned to onActivityResult. It is
     * passed to the card list and sent with each refund request. It stays null until one of those
     * sets it.
     */
    private String accountBankId;

    /**
     * Last code the input view reported as complete. It is read when the code dialog's confirm
     * button is tapped.
     */
    private String contentStr;

    //修改银行卡信息
    private int REVISE_BANK_MSG = 666;
    /**
     * Request codes: 666 for changing the card and 777 for adding one. onActivityResult matches
     * them, and both lead to the same card update.
     */
    private int ADD_BANK_MSG = 777;

    /**
     * Read from preferences in initView, with an empty string as the default, and sent with the
     * SMS code request.
     */
    private String clientId;
    /**
     * Welfare card id from initData. commitRefundMsg sends it only when the welfare amount is not
     * zero.
     */
    private String welfareCardId;
    /**
     * Base card id from initData. It is sent only when the base amount is not zero.
     */
    private String baseCardId;

    /**
     * Boxed, so it stays null until a base card is loaded. welfareBalance below is a primitive and
     * starts at 0.0.
     */
    private Double baseBalance;
    /**
     * Real-name check result from the server. When false, initData opens authDialog. It is set to
     * true locally once the check passes.
     */
    private boolean approveStatus;


    /**
     * Starts at 0.0. With no welfare card loaded, typing 5 in the welfare field gives 5 > 0.0, so
     * the red hint shows.
     */
    private double welfareBalance;

    /**
     * Kept so onDestroy can unsubscribe from the bus.
     */
    private Subscription refundNotifSubscription;


    @Override
    protected int getLayoutID() {
        return R.layout.activity_invest_refund;
    }

    /**
     * One click handler for back, change card, submit-or-add and refund detail, branching on the
     * view id.
     */
    @OnClick({R.id.back, R.id.btn_revise_bankcard, R.id.btn_apply_or_addbankcard, R.id.look_refund_detail})
    protected void onInvestRefundClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_revise_bankcard:
                //修改银行卡
                if (btnReviseBankcard.getText().toString().contains("更换")) {
                    // Opens the card list with the current card id. A chosen card comes back under
                    // REVISE_BANK_MSG.
                    startActivityForResult(new Intent(this, RefundBankListActivity.class).putExtra("accountBankId", accountBankId), REVISE_BANK_MSG);
                }
                break;
            case R.id.btn_apply_or_addbankcard:
                // Submit runs only while the label contains "申请", as in "提交申请", which initData and
                // onActivityResult set once a card exists. Otherwise the label reads "去添加" and the
                // else branch starts adding a card.
                if (btnApplyOrAddbankcard.getText().toString().contains("申请")) {
                    //申请退款
                    boolean error = errorHintOne.getVisibility() == View.VISIBLE ? true : false;
                    // A red hint left visible by a debounced watcher blocks submit before any
                    // parsing.
                    if (error) {
                        showToast("输入金额超过余额");
                        return;
                    }
                    boolean errorTwo = tvErrorHintTwo.getVisibility() == View.VISIBLE ? true : false;
                    if (errorTwo) {
                        showToast("输入金额超过余额");
                        return;
                    }

                    String etCurrentApplyScoreShowOneStr = etCurrentApplyScoreShowOne.getText().toString();
                    String etCurrentApplyScoreShowTwoStr = etCurrentApplyScoreShowTwo.getText().toString();
                    // Both fields empty is rejected here. A single empty field counts as 0 further
                    // down.
                    if (TextUtils.isEmpty(etCurrentApplyScoreShowOneStr) && TextUtils.isEmpty(etCurrentApplyScoreShowTwoStr)){
                        showToast("请输入退款金额");
                        return;
                    }


                    // Example: "12.5" in the base field and nothing in the welfare field give
                    // oneDouble 12.5 and twoDouble 0.0.
                    Double oneDouble;
                    if (TextUtils.isEmpty(etCurrentApplyScoreShowOneStr)) {
                        oneDouble = 0D;
                    } else {
                        // Text that is not a number, such as ".", makes parseDouble throw. It is
                        // caught and the user is asked for a valid amount.
                        try {
                            oneDouble = Double.parseDouble(etCurrentApplyScoreShowOneStr);
                        } catch (NumberFormatException e) {
                            showToast("请输入正确的退款金额");
                            return;
                        }
                    }

                    Double twoDouble;
                    if (TextUtils.isEmpty(etCurrentApplyScoreShowTwoStr)) {
                        twoDouble = 0D;
                    } else {
                        try {
                            twoDouble = Double.parseDouble(etCurrentApplyScoreShowTwoStr);
                        } catch (NumberFormatException e) {
                            showToast("请输入正确的退款金额");
                            return;
                        }
                    }

                    // Rejects a request whose two amounts are both zero, such as "0" and an empty
                    // field. One amount above zero is enough to go on.
                    if ( oneDouble == 0 &&  twoDouble == 0){
                        showToast("退款金额不能为0");
                        return;
                    }

                    // No request is sent here. It goes out only from the code dialog's confirm
                    // button, with these amounts captured.
                    authCodeDialog(oneDouble, twoDouble);
                } else {
                    //新增银行卡
                    startActivityForResult(new Intent(this, RefundBankListActivity.class).putExtra("accountBankId", accountBankId), ADD_BANK_MSG);
                    startActivity(BankCardAddActivity.class);
                }
                break;
            case R.id.look_refund_detail:
                //退款详情
                startActivity(RefundDetailActivity.class);
                break;
        }
    }

    @Override
    protected void initView() {
        // White status bar with dark icons, so the icons stay readable on the light background.
        mImmersionBar = ImmersionBar.with(this);
        if (mImmersionBar != null) {
            mImmersionBar.statusBarColor(R.color.color_white)
                    .statusBarDarkFont(true)
                    .init();
        }

        clientId = SharePreHelper.getIns().getTextData("clientId", "");
        // Runs before the bus subscription, so the first page state comes from this call.
        initData();//初始化数据

        // Each RxInvestRefundNotif reloads all balances, the card, and the verification state. The
        // subscription is unsubscribed in onDestroy.
        refundNotifSubscription = RxBusNew.getDefault().toObservable(RxInvestRefundNotif.class).subscribe(new Subscriber<RxInvestRefundNotif>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(RxInvestRefundNotif rxInvestRefundNotif) {
                //重新走接口 获取最新数据
                initData();
            }
        });


        // Each watcher rechecks its field against the balance after 2 s without typing. In RxJava
        // 1, debounce emits on a background scheduler, and only the last observeOn decides the
        // thread, so onNext runs on the main thread and can change views.
        RxTextView.textChanges(etCurrentApplyScoreShowOne)
                .debounce(2000, TimeUnit.MILLISECONDS)
                .map(new Func1<CharSequence, String>() {
                    @Override
                    public String call(CharSequence charSequence) {
                        return charSequence.toString();
                    }
                })
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(String s) {
                        if (s != null && !TextUtils.isEmpty(s)) {
                            // Fires 2 s after the last keystroke in the base field. An empty field
                            // is skipped by the check above. If baseBalance is still null (no base
                            // card loaded yet), unboxing it here throws. The red hint only shows
                            // after the pause, so a quick tap on submit can go through before it
                            // appears.
                            // "." alone, the only text here that is no number, waits for digits.
                            boolean isError = !".".equals(s) && new Double(s) > baseBalance;
                            // Example: with a balance of 100.0, typing 150 gives 150 > 100.0 and
                            // shows the hint, while typing 100 hides it.
                            if (isError) {
                                errorHintOne.setVisibility(View.VISIBLE);
                            } else {
                                errorHintOne.setVisibility(View.GONE);
                            }
                        } else {//无数据时 消除红色提示的文字
                            errorHintOne.setVisibility(View.GONE);
                        }
                    }
                });


        // Same pipeline for the welfare field, compared with welfareBalance.
        RxTextView.textChanges(etCurrentApplyScoreShowTwo)
                .debounce(2000, TimeUnit.MILLISECONDS)
                .map(new Func1<CharSequence, String>() {
                    @Override
                    public String call(CharSequence charSequence) {
                        return charSequence.toString();
                    }
                })
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(String s) {
                        if (s != null && !TextUtils.isEmpty(s)) {
                            // The "." check runs first, so new Double is never given a lone ".".
                            // Example: welfare balance 20.0 and input 20.5 show the hint.
                            boolean isError = !".".equals(s) && new Double(s) > welfareBalance;
                            if (isError) {
                                tvErrorHintTwo.setVisibility(View.VISIBLE);
                            } else {
                                tvErrorHintTwo.setVisibility(View.GONE);
                            }
                        } else {//无数据时 消除红色提示的文字
                            tvErrorHintTwo.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Fetches the refund index and redraws the balances, the card block and the real-name prompt.
     * A response whose api_code is not "0", or a request error, leaves the screen as it was.
     */
    private void initData() {
        // Called once from initView and again on every RxInvestRefundNotif.
        RetrofitService.coinRechargeIndex().subscribe(new RxSubscribe<InvestRefundIndexBean>(this) {
            @Override
            protected void _onNext(InvestRefundIndexBean investRefundIndexBean) {
                if (TextUtils.equals(investRefundIndexBean.getApi_code(), "0")) {
                    InvestRefundIndexBean.ApiDataBean api_data = investRefundIndexBean.getApi_data();
                    //首先判断下认证状态
                    approveStatus = api_data.isApproveStatus();

                    //如果是false 则每次进退款界面都弹认证框
                    if (!approveStatus) {
                        // initData runs again on each notification, so this dialog can open again
                        // while approveStatus is still false.
                        authDialog();
                    }

                    // A missing card leaves its balance text, balance field and id as they were
                    // before.
                    InvestRefundIndexBean.ApiDataBean.BaseCardBean baseCard = api_data.getBaseCard();
                    if (baseCard != null) {
                        baseBalance = baseCard.getBalance();
                        baseCardId = baseCard.getId();
                        // Example: a balance of 100.0 shows as "¥100.0".
                        tvCanRefundScoreShowOne.setText("¥" + String.valueOf(baseBalance));
                    }

                    InvestRefundIndexBean.ApiDataBean.WelfareCardBean welfareCard = api_data.getWelfareCard();
                    if (welfareCard != null) {
                        welfareCardId = welfareCard.getId();
                        welfareBalance = welfareCard.getBalance();
                        tvCanRefundScoreShowTwo.setText("¥" + welfareBalance);
                    }

                    InvestRefundIndexBean.ApiDataBean.AccountBankBean accountBank = api_data.getAccountBank();
                    // With no card, the submit label becomes "去添加" and the change label "暂无银行卡".
                    // The click handler reads these labels, so a submit tap opens the add flow and
                    // a change tap does nothing.
                    if (accountBank == null) {
                        btnReviseBankcard.setText("暂无银行卡");
                        btnReviseBankcard.setTextColor(getResources().getColor(R.color.color_AAAAAA));
                        btnApplyOrAddbankcard.setText("去添加");
                        lnBankCardMsg.setVisibility(View.GONE);
                        tvRefundHint.setVisibility(View.GONE);
                        lookRefundDetail.setVisibility(View.GONE);
                    } else {
                        btnReviseBankcard.setText("更换收款卡");
                        btnReviseBankcard.setTextColor(getResources().getColor(R.color.color_base_project));
                        // Stored so the next refund request and the card list both use this card.
                        accountBankId = accountBank.getId();
                        btnApplyOrAddbankcard.setText("提交申请");
                        lnBankCardMsg.setVisibility(View.VISIBLE);
                        tvRefundHint.setVisibility(View.VISIBLE);
                        lookRefundDetail.setVisibility(View.VISIBLE);
                        tvBankcardName.setText(accountBank.getBankName());
                        tvBankcardUserName.setText(accountBank.getUserName());
                        tvBankcardNum.setText(accountBank.getBankNo());
                        tvBankcardNum.setText(accountBank.getBankNo());
                        String img = accountBank.getImg();
                        GlideUtils.getInstance().loadImage(InvestRefundActivity.this, img, imBankLogo, R.mipmap.app_icon);
                    }
                }
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    /**
     * Sends the refund request with both amounts, the receiving card and the SMS code. A zero
     * amount sends a null id for its card, so the request names only the accounts money is taken
     * from. Example: base 12.5 and welfare 0 send baseCardId with 12.5, and a null welfare id with
     * 0.0.
     */
    private void commitRefundMsg(String content, Double oneDouble, Double twoDouble, BaseNiceDialog dialog) {
        RetrofitService.refundApply(

                oneDouble == 0 ? null : baseCardId
                , oneDouble
                , twoDouble == 0 ? null : welfareCardId
                , twoDouble
                , accountBankId
                , content
        ).subscribe(new RxSubscribe<BankMsgResult>(this) {
            @Override
            protected void _onNext(BankMsgResult bankMsgResult) {
                // On success the fields are cleared, the code dialog closes and the success dialog
                // opens. Otherwise the server message is shown and the code dialog stays open for
                // another try.
                if (TextUtils.equals(bankMsgResult.getApi_code(), "0")) {
                    // Clearing the fields also sends empty text through the watchers, which then
                    // hide any red hint after the pause.
                    etCurrentApplyScoreShowOne.setText("");
                    etCurrentApplyScoreShowTwo.setText("");
                    dialog.dismiss();

                    refundHintDialog();//退款申请成功
                } else {
                    showToast(bankMsgResult.getApi_message());
                }
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    /**
     * Builds the SMS code dialog for one refund. The amounts are captured by the confirm listener
     * and sent unchanged.
     */
    private void authCodeDialog(Double oneDouble, Double twoDouble) {
        NiceDialog.init()
                .setLayoutId(R.layout.noticedialog_auth_sunlife_sms_code)
                .setConvertListener(new ViewConvertListener() {

                    @Override
                    protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {

                        // The countdown starts only after the server accepts a code request, not
                        // on the tap itself.
                        final CountdownRefundAuthView countdownRefundAuthView = holder.getView(R.id.code_tv);

                        holder.setOnClickListener(R.id.code_tv, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The phone number is read from preferences under "_name", and the
                                // code is requested with the purpose string "refundApply".
                                String mobile = SharePreHelper.getIns().getTextData("_name");
                                RetrofitService.getCode1(mobile, clientId, "", "refundApply").subscribe(new RxSubscribe<GetLoginCodeResultBeanOb>(InvestRefundActivity.this) {
                                    @Override
                                    protected void _onNext(GetLoginCodeResultBeanOb getLoginCodeResultBeanOb) {
                                        if (TextUtils.equals(getLoginCodeResultBeanOb.getApi_code(), "0")) {
                                            countdownRefundAuthView.startCountdown();
                                        } else {
                                            showToast(getLoginCodeResultBeanOb.getApi_message());
                                        }
                                    }

                                    @Override
                                    protected void _onError(String message) {

                                    }
                                });
                            }
                        });

                        VerCodeInputView verCodeInputView = holder.getView(R.id.inputview_applyreund_code);
                        // Only a completed entry writes contentStr, so confirm sends the last full
                        // code that was reported.
                        verCodeInputView.setOnCompleteListener(new VerCodeInputView.OnCompleteListener() {
                            @Override
                            public void onComplete(String content) {
                                contentStr = content;
                            }
                        });

                        holder.setOnClickListener(R.id.cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });

                        holder.setOnClickListener(R.id.sure, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The dialog is passed along so commitRefundMsg closes it only
                                // after a successful request.
                                commitRefundMsg(contentStr, oneDouble, twoDouble, dialog);
                            }
                        });
                    }
                })
                .setOutCancel(true)
                .setGravity(Gravity.CENTER)
                .setWidth(320)
                .setOutCancel(false)
                .show(getSupportFragmentManager());
    }

    /**
     * Real-name check dialog, opened by initData while approveStatus is false. Cancel closes both
     * the dialog and this activity, so the refund page is left unless the user confirms a name.
     */
    private void authDialog() {
        NiceDialog.init()
                .setLayoutId(R.layout.noticedialog_authentication_sunlife)
                .setConvertListener(new ViewConvertListener() {

                    @Override
                    protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {

                        String mobile = SharePreHelper.getIns().getTextData("_name");
                        TextView textViewTextPhoneNumber = holder.getView(R.id.tv_phone_number);
                        // Shows the phone number stored under "_name" for the user to see.
                        textViewTextPhoneNumber.setText(mobile);

                        holder.setOnClickListener(R.id.cancel_auth, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                                finish();
                            }
                        });

                        TextView textViewErrr = holder.getView(R.id.tv_err_hint);
                        EditText editTextRealName = holder.getView(R.id.et_real_name);

                        // Editing the name hides the server error after a 1 s pause without
                        // typing.
                        RxTextView.textChanges(editTextRealName)
                                .debounce(1000, TimeUnit.MILLISECONDS)
                                .map(new Func1<CharSequence, String>() {
                                    @Override
                                    public String call(CharSequence charSequence) {
                                        return charSequence.toString();
                                    }
                                })
                                .observeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Subscriber<String>() {
                                    @Override
                                    public void onCompleted() {

                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                    }

                                    @Override
                                    public void onNext(String s) {
                                        textViewErrr.setVisibility(View.GONE);
                                    }
                                });

                        holder.setOnClickListener(R.id.sure_auth, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                String editTextRealNameTwoStr = editTextRealName.getText().toString();

                                // An empty name is caught here without a request.
                                if (TextUtils.isEmpty(editTextRealNameTwoStr)) {
                                    showToast("请输入真实姓名");
                                } else {
                                    RetrofitService.refundAccountApprove(editTextRealNameTwoStr).subscribe(new RxSubscribe<RefundAccountApprove>(InvestRefundActivity.this) {
                                        @Override
                                        protected void _onNext(RefundAccountApprove refundAccountApprove) {
                                            if (TextUtils.equals(refundAccountApprove.getApi_code(), "0")) {
                                                // Set at once so the flag is already true before any
                                                // later reload reports it.
                                                approveStatus = true;//认证成功
                                                showToast(refundAccountApprove.getApi_message());
                                                // Reloads the cached user after the check passes,
                                                // then the dialog closes.
                                                getAccountInfo();
                                                dialog.dismiss();
                                            } else {
                                                // The server's reason shows in the red line, and the
                                                // dialog stays open for a corrected name.
                                                textViewErrr.setVisibility(View.VISIBLE);
                                                textViewErrr.setText(refundAccountApprove.getApi_message());
                                            }
                                        }

                                        @Override
                                        protected void _onError(String message) {

                                        }
                                    });
                                }
                            }
                        });
                    }
                })
                .setOutCancel(true)
                .setGravity(Gravity.CENTER)
                .setWidth(310)
                .setOutCancel(false)
                .show(getSupportFragmentManager());
    }

    /**
     * Success dialog. Its close button returns to JiaFenAndJiaBiActivity and finishes this screen.
     */
    private void refundHintDialog() {
        NiceDialog.init()
                .setLayoutId(R.layout.noticedialog_refund_hint)
                .setConvertListener(new ViewConvertListener() {

                    @Override
                    protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {

                        holder.setOnClickListener(R.id.btn_close, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // If that activity is still held by LActivityManager, it gets an
                                // RxJiaBiInvestNotif instead of a second copy being started.
                                JiaFenAndJiaBiActivity activity = LActivityManager.getActivity(JiaFenAndJiaBiActivity.class);
                                if (activity == null) {
                                    startActivity(JiaFenAndJiaBiActivity.class);
                                } else {
                                    RxBusNew.getDefault().post(new RxJiaBiInvestNotif(true));
                                }
                                dialog.dismiss();
                                finish();
                            }
                        });
                    }
                })
                .setOutCancel(true)
                .setGravity(Gravity.CENTER)
                .setWidth(270)
                .setOutCancel(false)
                .show(getSupportFragmentManager());
    }

    /**
     * Both request codes handle the result in the same way. A card returned under "BankCardBean"
     * fills the card block, sets the labels to the has-card state and replaces accountBankId.
     * Without a returned card the screen is unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REVISE_BANK_MSG && resultCode == RESULT_OK) {
            BankLisBean.ApiDataBean.UseBankBean bankCardBean = (BankLisBean.ApiDataBean.UseBankBean) data.getSerializableExtra("BankCardBean");
            if (bankCardBean != null) {
                lnBankCardMsg.setVisibility(View.VISIBLE);
                tvRefundHint.setVisibility(View.VISIBLE);
                lookRefundDetail.setVisibility(View.VISIBLE);
                btnReviseBankcard.setText("更换收款卡");
                btnReviseBankcard.setTextColor(getResources().getColor(R.color.color_base_project));
                btnApplyOrAddbankcard.setText("提交申请");

                //记住银行卡id
                accountBankId = bankCardBean.getId();

                tvBankcardName.setText(bankCardBean.getBankName());
                tvBankcardUserName.setText(bankCardBean.getUserName());
                tvBankcardNum.setText(bankCardBean.getBankNo());

                tvBankcardNum.setText(bankCardBean.getBankNo());
                GlideUtils.getInstance().loadImage(InvestRefundActivity.this, bankCardBean.getImg(), imBankLogo, R.mipmap.app_icon);
            }
        }

        // Same update for a card returned from the add flow. The new accountBankId is used by the
        // next refund request.
        if (requestCode == ADD_BANK_MSG && resultCode == RESULT_OK) {
            BankLisBean.ApiDataBean.UseBankBean bankCardBean = (BankLisBean.ApiDataBean.UseBankBean) data.getSerializableExtra("BankCardBean");
            if (bankCardBean != null) {
                lnBankCardMsg.setVisibility(View.VISIBLE);
                tvRefundHint.setVisibility(View.VISIBLE);
                lookRefundDetail.setVisibility(View.VISIBLE);
                btnReviseBankcard.setText("更换收款卡");
                btnReviseBankcard.setTextColor(getResources().getColor(R.color.color_base_project));
                btnApplyOrAddbankcard.setText("提交申请");

                //记住银行卡id
                accountBankId = bankCardBean.getId();

                tvBankcardName.setText(bankCardBean.getBankName());
                tvBankcardUserName.setText(bankCardBean.getUserName());
                tvBankcardNum.setText(bankCardBean.getBankNo());

                tvBankcardNum.setText(bankCardBean.getBankNo());
                GlideUtils.getInstance().loadImage(InvestRefundActivity.this, bankCardBean.getImg(), imBankLogo, R.mipmap.app_icon);
            }
        }
    }

    /**
     * Reloads the account and stores it in MApplication. Before storing it, the token MApplication
     * already holds is copied onto the new user, so the stored user keeps that token. A code other
     * than "0" shows the server message, and a failed call shows nothing.
     */
    private void getAccountInfo() {
        NetUtils<BaseObjectModel<User>> netUtils = new NetUtils<>(InvestRefundActivity.this, "");
        netUtils.enqueue(NetworkRequest.getInstance().account(), new ResponseCallBack<BaseObjectModel<User>>() {
            @Override
            public void onResponseCallback(BaseObjectModel<User> objectModel) {
                if (TextUtils.equals(objectModel.api_code, "0")) {
                    User user = objectModel.getData();
                    if (null != user) {
                        String token = MApplication.getInstance().getToken();
                        user.token = token;
                        MApplication.getInstance().setUser(user);
                    }
                } else {
                    showToast(objectModel.api_message);
                }
            }

            @Override
            public void onFailureCallback() {
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The immersion bar and the RxBus subscription are released here. The text-change
        // subscriptions are not unsubscribed.
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
        // The isUnsubscribed check means a subscription that has already ended is left alone.
        if (refundNotifSubscription != null && !refundNotifSubscription.isUnsubscribed()) {
            refundNotifSubscription.unsubscribe();
        }
    }
}
