/*
 * Lets the user add a bank card. After typing pauses, the card number is checked, and a remote
 * lookup either fills in the issuing bank or rejects a credit card. Save sends the number, bank,
 * branch, holder name and default flag to the server. initView reads how many cards the user
 * already has: with zero, the new card is forced to be the default and the toggle stays locked;
 * with a positive count, the user may flip it. A successful save posts an RxNotiBankList(true)
 * with postSticky on RxBusNew and closes the screen.
 */
package cn.pelvimex.ygkl.ui.kjallmodules.kjlife.investscore.fefundmoney;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseActivity;
import cn.pelvimex.ygkl.base.MApplication;
import cn.pelvimex.ygkl.beans.User;
import cn.pelvimex.ygkl.kjbeans.AutoKnowBankcardNum;
import cn.pelvimex.ygkl.kjbeans.BankMsgResult;
import cn.pelvimex.ygkl.kjbeans.RxNotiBankList;
import cn.pelvimex.ygkl.net.Rxjavanet.RetrofitService;
import cn.pelvimex.ygkl.net.Rxjavanet.RxSubscribe;
import cn.pelvimex.ygkl.utils.common.CommonUtils;
import cn.pelvimex.ygkl.utils.common.RxBusNew;

import com.gyf.barlibrary.ImmersionBar;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.concurrent.TimeUnit;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class BankCardAddActivity extends BaseActivity {
    @BindView(R.id.et_bank_card_num)
    EditText etBankCardNum;
    @BindView(R.id.et_bank_card_name)
    EditText etBankCardName;
    @BindView(R.id.tv_bank_card_user_name)
    TextView tvBankCardUserName;
    @BindView(R.id.im_agree)
    ImageView imAgree;
    @BindView(R.id.first_hint)
    TextView firstHint;
    @BindView(R.id.btn_save)
    TextView btnSave;
    @BindView(R.id.tv_bank_card_name_error_hint)
    TextView tvBankCardNameErrorHint;
    @BindView(R.id.tv_bank_card_user_name_error_hint)
    TextView tvBankCardUserNameErrorHint;
    @BindView(R.id.et_bank_card_name_detail)
    EditText etBankCardNameDetail;
    private ImmersionBar mImmersionBar;
    /**
     * Cards the user already owns, read from the "bankcardNum" intent extra, with 0 when it is
     * absent. Only a positive value unlocks the default toggle, so a negative value leaves the
     * toggle off and locked.
     */
    private int bankcardNum;
    /**
     * Sent as the last argument of addBankCard. It starts false and is set true in initView when
     * no card exists yet.
     */
    private Boolean defaultStatus = false;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_bank_card_add;
    }

    /**
     * One handler for back, the default toggle and save, told apart by view id.
     */
    @OnClick({R.id.back, R.id.im_agree, R.id.btn_save})
    protected void onBankCardAddClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.im_agree:
                // With bankcardNum 0 the first card must stay default, so taps do nothing. With 2
                // existing cards, each tap flips defaultStatus and swaps the icon to match.
                if (bankcardNum > 0) {
                    defaultStatus = !defaultStatus;
                    imAgree.setImageResource(defaultStatus ? R.mipmap.ic_invest_agreement : R.mipmap.ic_invest_dialog_bottom_logo);

                }
                break;
            case R.id.btn_save:
                // The save request is sent only when CommonUtils.isFastClick() returns true, so
                // its tap-rate check decides whether repeated taps send more than one request.
                if (CommonUtils.isFastClick()) {
                    commitOrder();
                }
                break;
        }
    }

    @Override
    protected void initView() {
        mImmersionBar = ImmersionBar.with(this);
        if (mImmersionBar != null) {
            mImmersionBar
                    .statusBarColor(R.color.color_white)
                    .statusBarDarkFont(true)
                    .init();
        }
        bankcardNum = getIntent().getIntExtra("bankcardNum", 0);
        // First card: show the first-card hint and preselect the default icon. This matches
        // defaultStatus = true.
        if (bankcardNum == 0) {
            firstHint.setVisibility(View.VISIBLE);
            defaultStatus = true;
            imAgree.setImageResource(R.mipmap.ic_invest_agreement);
        } else {
            firstHint.setVisibility(View.GONE);
        }
        // The holder name is shown in a TextView, not an editable field. commitOrder later reads
        // it back from this label.
        User user = MApplication.getInstance().getUser_2();
        String name = user.name;
        tvBankCardUserName.setText(name);
        // Card-number watcher. It emits the text only after 2000 ms without change, drops empty
        // text, then checks the length and looks up the bank. For example, typing 6 digits and
        // pausing emits once, and the length check then shows a toast.
        RxTextView.textChanges(etBankCardNum)
                .debounce(2000, TimeUnit.MILLISECONDS)
                .map(new Func1<CharSequence, String>() {
                    @Override
                    public String call(CharSequence charSequence) {
                        return charSequence.toString();
                    }
                }).filter(new Func1<String, Boolean>() {
            @Override
            public Boolean call(String s) {//不为空
                return s.length() > 0;
            }
        }).observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(String iDcard) {
                        int length = iDcard.length();
                        // Accepted lengths are 16 to 19 inclusive. 15 or 20 digits gives a toast
                        // and sends no request.
                        if (length < 16 || length > 19) {
                            showToast("银行卡长度错误");
                        } else {
                            RetrofitService.autoKnowBankCard(iDcard).subscribe(new RxSubscribe<AutoKnowBankcardNum>(BankCardAddActivity.this) {
                                @Override
                                protected void _onNext(AutoKnowBankcardNum autoKnowBankcardNum) {
                                    // Only api_code "0" changes the screen. Any other code, or an
                                    // error, leaves the fields as they are.
                                    if (TextUtils.equals(autoKnowBankcardNum.getApi_code(), "0")) {
                                        AutoKnowBankcardNum.ApiDataBean api_data = autoKnowBankcardNum.getApi_data();
                                        boolean cardType = api_data.isCardType();
                                        // When cardType is true the card is refused as a credit
                                        // card. The hint is shown and the number cleared; that
                                        // clear is itself a text change, which after the debounce
                                        // is dropped by the empty filter.
                                        if (cardType) {
                                            tvBankCardNameErrorHint.setVisibility(View.VISIBLE);
                                            tvBankCardNameErrorHint.setText("请勿使用信用卡");
                                            etBankCardNum.setText("");
                                        } else {
                                            String bankName = api_data.getBankName();
                                            // A null bank name means recognition failed and the
                                            // user has to type the bank by hand. Otherwise the
                                            // bank is filled in and any earlier hint is hidden.
                                            if (bankName == null) {
                                                tvBankCardNameErrorHint.setVisibility(View.VISIBLE);
                                                tvBankCardNameErrorHint.setText("识别出错，请手动填写");
                                            } else {
                                                etBankCardName.setText(bankName);
                                                tvBankCardNameErrorHint.setVisibility(View.GONE);
                                            }
                                        }
                                    }
                                }

                                @Override
                                protected void _onError(String s) {

                                }
                            });
                        }

                    }
                });
    }

    /**
     * Checks the three inputs in order (number, bank, branch) and stops at the first empty one
     * with its own toast. Only when all three are filled does it submit.
     */
    private void commitOrder() {
        String etBankCardNumStr = etBankCardNum.getText().toString();
        if (TextUtils.isEmpty(etBankCardNumStr)) {
            showToast("请输入银行卡号");
        } else {
            String etBankCardNameStr = etBankCardName.getText().toString();
            if (TextUtils.isEmpty(etBankCardNameStr)) {
                showToast("请输入开户行");
            } else {
                String etBankCardNameDetailStr = etBankCardNameDetail.getText().toString();
                if (TextUtils.isEmpty(etBankCardNameDetailStr)) {
                    showToast("请输入开户行网点");
                } else {
                    String tvBankCardUserNameStr = tvBankCardUserName.getText().toString();
                    // The holder name comes from the label set in initView from the logged-in
                    // user.
                    RetrofitService.addBankCard(etBankCardNumStr, etBankCardNameStr, etBankCardNameDetailStr, tvBankCardUserNameStr, defaultStatus)
                            .subscribe(new RxSubscribe<BankMsgResult>(this) {
                                @Override
                                protected void _onNext(BankMsgResult bankMsgResult) {

                                    // Only api_code "0" posts the list refresh and closes the
                                    // screen. The server's message is toasted either way, success
                                    // or failure.
                                    if (TextUtils.equals(bankMsgResult.getApi_code(), "0")) {
                                        RxBusNew.getDefault().postSticky(new RxNotiBankList(true));
                                        finish();
                                    }
                                    showToast(bankMsgResult.getApi_message());
                                }

                                @Override
                                protected void _onError(String s) {

                                }
                            });
                }
            }
        }
    }

    /**
     * True only for names made of characters in U+4E00–U+9FA5, optionally split once by "·" or "•"
     * with characters on both sides. Two such characters pass, and so do one character, "·", one
     * character. A leading dot, two dots or a Latin letter fail. A null name throws
     * NullPointerException.
     */
    public static boolean isLegalName(String name) {
        boolean b;
        if (name.contains("·") || name.contains("•")) {
            b = name.matches("^[\\u4e00-\\u9fa5]+[·•][\\u4e00-\\u9fa5]+$");
        } else {
            b = name.matches("^[\\u4e00-\\u9fa5]+$");
        }
        return b;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Connects the annotated fields and the click handler to the views once the base class's
        // onCreate has returned.
        ButterKnife.bind(this);
    }

}
