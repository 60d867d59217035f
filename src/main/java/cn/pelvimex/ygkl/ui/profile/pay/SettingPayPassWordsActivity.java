/*
 * Lets the user confirm by SMS code before going on to set a payment password. The stored phone
 * number is shown on screen. The get_code button asks the server to send a code to that number and
 * starts the button's countdown on success. The next_step button submits the typed code and, when
 * the server answers api_code "0", opens PasswordStepOneWActivity with pwd_type 0. Both requests
 * show the server's message for any other api_code.
 */
package cn.pelvimex.ygkl.ui.profile.pay;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseActivity;
import cn.pelvimex.ygkl.beans.PasswordBaseBean;
import cn.pelvimex.ygkl.net.BaseObjectModel;
import cn.pelvimex.ygkl.net.NetUtils;
import cn.pelvimex.ygkl.net.NetworkRequest;
import cn.pelvimex.ygkl.net.ResponseCallBack;
import cn.pelvimex.ygkl.net.Rxjavanet.RetrofitService;
import cn.pelvimex.ygkl.net.Rxjavanet.RxSubscribe;
import cn.pelvimex.ygkl.utils.common.SharePreHelper;
import cn.pelvimex.ygkl.utils.common.StringUtils;
import cn.pelvimex.ygkl.utils.common.ToastUtils;
import cn.pelvimex.ygkl.view.CountdownSetPsdView;

import com.gyf.barlibrary.ImmersionBar;

public class SettingPayPassWordsActivity extends BaseActivity {
    @BindView(R.id.next_step)
    TextView nextStep;
    @BindView(R.id.phone_num_show)
    TextView phoneNumShow;
    @BindView(R.id.et_sms_code)
    EditText etSmsCode;
    @BindView(R.id.et_body_card_num)
    EditText etBodyCardNum;
    @BindView(R.id.get_code)
    CountdownSetPsdView getCode;
    private ImmersionBar mImmersionBar;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_setting_pay_pass_words;
    }

    /**
     * One handler serves all three click targets and dispatches on the view id;
     * SettingPayPassWordsActivity_ViewBinding attaches back, get_code and next_step to it.
     */
    @OnClick({R.id.back, R.id.get_code, R.id.next_step})
    protected void SettingPayPassWordsClicked(View view) {
        switch (view.getId()) {

            case R.id.back:
                finish();
                break;
            case R.id.get_code:
                getCode();
                break;
            case R.id.next_step:
                checkCode();
                break;
        }
    }

    @Override
    protected void initView() {
        // The status bar is set to white with dark icons so the icons stay readable on the light
        // bar.
        mImmersionBar = ImmersionBar.with(this);
        if (mImmersionBar != null) {
            mImmersionBar.statusBarColor(R.color.color_white).statusBarDarkFont(true).init();
        }
        // Whatever text is stored under "_name" is displayed. getCode later validates this same
        // displayed text, so an empty or malformed stored value blocks sending a code.
        String mobile = SharePreHelper.getIns().getTextData("_name");
        phoneNumShow.setText(mobile);
    }

    //检查验证码是否正确
    private void checkCode() {
        String codeStr = etSmsCode.getText().toString();
        // Empty input is rejected locally, with no network call made.
        if (TextUtils.isEmpty(codeStr)) {
            showToast("请输入验证码");
        } else {
            // RxSubscribe is given this activity; the parsed PasswordBaseBean reaches _onNext.
            RetrofitService.setPwdCheckCode(codeStr).subscribe(new RxSubscribe<PasswordBaseBean>(this) {
                @Override
                protected void _onNext(PasswordBaseBean jsonObject) {
                    // Only api_code "0" counts as success. Any other code, for example "1", shows
                    // api_message and leaves the user on this screen.
                    if (TextUtils.equals(jsonObject.getApi_code(), "0")) {
                        startActivity(new Intent(SettingPayPassWordsActivity.this, PasswordStepOneWActivity.class)
                                .putExtra("pwd_type", 0));
                    } else {
                        showToast(jsonObject.getApi_message());
                    }
                }

                @Override
                protected void _onError(String message) {

                }
            });
        }
    }

    //获取验证码
    private void getCode() {
        // The number is read back from the displayed text rather than from storage, so both checks
        // below run on what initView showed.
        String mobile = phoneNumShow.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            showToast("请输入手机号");
        } else if (!StringUtils.isMobileNO(mobile)) {
            showToast("请输入有效的手机号");
        } else {
            // NetUtils is given the loading-tip text from tips_data_loading along with this
            // activity.
            NetUtils<BaseObjectModel<String>> netUtils = new NetUtils<>(this, getString(R.string.tips_data_loading));
            // getCode1 receives the number, two empty strings and the tag "walletPay"; the outcome
            // arrives through the ResponseCallBack below.
            netUtils.enqueue(NetworkRequest.getInstance().getCode1(mobile, "", "", "walletPay"), new ResponseCallBack<BaseObjectModel<String>>() {
                @Override
                public void onResponseCallback(BaseObjectModel<String> objectModel) {
                    if (TextUtils.equals(objectModel.api_code, "0")) {
                        // The countdown starts only after the server accepts the request, so a
                        // rejected send leaves the button as it was.
                        getCode.startCountdown();
                    } else {
                        ToastUtils.init(SettingPayPassWordsActivity.this).show(objectModel.api_message);
                    }
                }

                @Override
                public void onFailureCallback() {

                }
            });
        }
    }
}
