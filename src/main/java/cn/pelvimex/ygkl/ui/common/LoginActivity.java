/*
 * Login screen that signs a user in with a mobile number and an SMS code, after a picture code
 * check and an agreement checkbox. The mobile field is prefilled from shared preferences and an
 * agreement dialog opens at start; focusing the picture-code field or tapping the picture asks the
 * server whether a picture code is needed, then either loads that picture or starts the SMS
 * countdown. The login tap checks every field and the checkbox, sends the request, stores the
 * returned user globally, broadcasts a refresh and routes by the openType extra, then fetches
 * customer-service chat credentials into Preferences. A popup-based code flow and a ChatClient
 * chat-login path share the progress fields and the stored customer account.
 */
package cn.pelvimex.ygkl.ui.common;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.magicbeans.android.ipmanager.utils.MBIPContant;
import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseActivity;
import cn.pelvimex.ygkl.base.MApplication;
import cn.pelvimex.ygkl.beans.CodeImgChange;
import cn.pelvimex.ygkl.beans.GetLoginCodeResultBeanOb;
import cn.pelvimex.ygkl.beans.ImgErrorHint;
import cn.pelvimex.ygkl.beans.User;
import cn.pelvimex.ygkl.easemob.DemoMessageHelper;
import cn.pelvimex.ygkl.easemob.Preferences;
import cn.pelvimex.ygkl.easemob.ToastHelper;
import cn.pelvimex.ygkl.easemob.ui.ChatActivity;
import cn.pelvimex.ygkl.kjbeans.HxAccountMsg;
import cn.pelvimex.ygkl.net.BaseObjectModel;
import cn.pelvimex.ygkl.net.NetUtils;
import cn.pelvimex.ygkl.net.NetworkRequest;
import cn.pelvimex.ygkl.net.ResponseCallBack;
import cn.pelvimex.ygkl.net.Rxjavanet.RetrofitService;
import cn.pelvimex.ygkl.net.Rxjavanet.RxSubscribe;
import cn.pelvimex.ygkl.ui.KjyjMainActivity;
import cn.pelvimex.ygkl.ui.kjallmodules.kjlife.coupon.CouponListActivity;
import cn.pelvimex.ygkl.ui.profile.JiafenPayAgreementActivityActivity;
import cn.pelvimex.ygkl.utils.common.CommonUtils;
import cn.pelvimex.ygkl.utils.common.GlideUtils;
import cn.pelvimex.ygkl.utils.common.LActivityManager;
import cn.pelvimex.ygkl.utils.common.RxBus;
import cn.pelvimex.ygkl.utils.common.RxBusNew;
import cn.pelvimex.ygkl.utils.common.SharePreHelper;
import cn.pelvimex.ygkl.utils.common.StringUtils;
import cn.pelvimex.ygkl.view.CodeHintPopupWindow;
import cn.pelvimex.ygkl.view.CountdownView;
import cn.pelvimex.ygkl.view.universalview.BaseNiceDialog;
import cn.pelvimex.ygkl.view.universalview.NiceDialog;
import cn.pelvimex.ygkl.view.universalview.ViewConvertListener;
import cn.pelvimex.ygkl.view.universalview.ViewHolder;

import com.google.gson.JsonObject;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.Conversation;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.umeng.commonsdk.UMConfigure;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity {

    private static final String TAG = "LoginActivity";
    @BindView(R.id.mobile_et)
    EditText mobileEt;
    /**
     * Countdown button for the SMS code; each successful code request in this class calls
     * startCountdown on it.
     */
    @BindView(R.id.sms_code_tv)
    CountdownView smsCodeTv;
    @BindView(R.id.sms_code_et)
    EditText smsCodeEt;
    /**
     * Picture-code input; gaining focus triggers a picture-code request, and login refuses to
     * proceed while it is empty.
     */
    @BindView(R.id.code_img_et)
    EditText codeImgEt;
    @BindView(R.id.code_img)
    ImageView codeImg;
    @BindView(R.id.private_agreement_btn)
    TextView privateAgreementBtn;
    @BindView(R.id.jiafen_agreement_btn)
    TextView jiafenAgreementBtn;

    /**
     * Read from the launching intent's "openType" extra (default 0) and used only after a
     * successful login to decide where to go: 0 or any unlisted value opens the main screen, 1
     * posts "refresh_logiin" and closes, 2 and 3 just close, 111 rebuilds the coupon list.
     */
    private int openType;

    /**
     * Starts false and flips only through img_agree_btn; login stops with a toast while it is
     * false. Tapping the confirm button in the agreement dialog does not change it.
     */
    private boolean isAgree = false;
    @BindView(R.id.img_agree_btn)
    ImageView imgAgreeBtn;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_login;
    }

    @Override
    protected void handleMessage(String messageType) {

    }

    @Override
    protected void initView() {
        // Read before anything else in initView so openType is set before any login callback can
        // use it.
        openType = getIntent().getIntExtra("openType", 0);
        mobileEt.requestFocus();
        // Paint.setFlags replaces the whole flag set, so it clears anti-aliasing;
        // setAntiAlias(true) right after puts that flag back on top of the underline.
        jiafenAgreementBtn.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        jiafenAgreementBtn.getPaint().setAntiAlias(true);
        privateAgreementBtn.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        privateAgreementBtn.getPaint().setAntiAlias(true);
        Log.i("ceshi", "openType:" + openType);

        //用户协议弹框
        agreementDialog();

        // "_name" holds the mobile number saved by the last successful login, so a returning user
        // sees it prefilled.
        String mobile = SharePreHelper.getIns().getTextData("_name");
        // clientId defaults to an empty string and is sent with every picture-code and SMS-code
        // request made in this class.
        clientId = SharePreHelper.getIns().getTextData("clientId", "");
        if (!TextUtils.isEmpty(mobile)) {
            mobileEt.setText(mobile);
        }

        // Each time the picture-code field gains focus a fresh request is made, so moving focus
        // away and back asks the server again.
        codeImgEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {//获取焦点时请求验证码
                    getCodeCurrentWindow();
                }
            }
        });

    }

    /**
     * ButterKnife routes taps on all seven listed views here; a view id missing from the
     * annotation never reaches this switch.
     */
    @OnClick({R.id.jiafen_agreement_btn, R.id.private_agreement_btn, R.id.close, R.id.code_img, R.id.sms_code_tv, R.id.login_tv, R.id.img_agree_btn})
    protected void onButtonClicked(View view) {
        switch (view.getId()) {
            //用户服务协议
            case R.id.jiafen_agreement_btn:
                startActivity(new Intent(this, JiafenPayAgreementActivityActivity.class).putExtra("agreement", "jiafen"));
                break;
            //隐私协议
            case R.id.private_agreement_btn:
                startActivity(new Intent(this, JiafenPayAgreementActivityActivity.class).putExtra("agreement", "private"));
                break;
            //关闭
            case R.id.close:
                finish();
                break;
            //获取图形验证码
            case R.id.code_img:
                getCodeCurrentWindow();
                break;
            //获取短信验证码
            case R.id.sms_code_tv:
                getSmsCode();
                break;
            //登录
            case R.id.login_tv:
                // login runs only when CommonUtils.isFastClick returns true, which is meant to
                // stop repeated taps from sending several login requests.
                if (CommonUtils.isFastClick()) {
                    login();
                }
                break;
            //是否同意
            case R.id.img_agree_btn:
                // Toggles the flag and swaps the checkbox image so the picture always matches
                // isAgree.
                if (isAgree) {
                    isAgree = false;
                    imgAgreeBtn.setImageResource(R.mipmap.ic_login_not_agreement_img);
                } else {
                    isAgree = true;
                    imgAgreeBtn.setImageResource(R.mipmap.ic_login_agreement_img);
                }
                break;
            default:
                break;
        }
    }

    /**
     * After the mobile number passes the empty and format checks, asks getSMSNew whether a picture
     * code is required. With api_code "0" and pictureCode false the SMS countdown starts at once;
     * with pictureCode true the image at pictureAddress is loaded into codeImg on this screen. Any
     * other api_code shows the server's api_message.
     */
    private void getCodeCurrentWindow() {
        String mobile = mobileEt.getText().toString();
        if (TextUtils.isEmpty(mobile)) {//请输入手机号
            showToast("请输入手机号");
            return;
        }
        if (!StringUtils.isMobileNO(mobile)) {//请输入有效的手机号
            showToast("请输入有效的手机号");
            return;
        }
        RetrofitService.getSMSNew(mobile, clientId)
                .subscribe(new Subscriber<JsonObject>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        // The Gson JsonObject is turned back into text and parsed with org.json so
                        // the opt* getters can be used; they return an empty string, false or null
                        // for a missing key instead of throwing.
                        String smsMsg = jsonObject.toString();
                        try {
                            JSONObject jsonObject1 = new JSONObject(smsMsg);
                            String api_code = jsonObject1.optString("api_code");
                            String api_message = jsonObject1.optString("api_message");
                            JSONObject api_data = jsonObject1.optJSONObject("api_data");
                            // The code is compared as a string, so a server that sends api_code as
                            // the number 0 still matches because optString converts it to "0".
                            if ("0".equals(api_code)) {
                                boolean pictureCode = api_data.optBoolean("pictureCode");
                                if (!pictureCode) {
                                    smsCodeTv.startCountdown();//请求验证码
                                } else {
                                    String pictureAddress = api_data.optString("pictureAddress");
                                    GlideUtils.getInstance().loadImage(LoginActivity.this,pictureAddress,codeImg,false);
                                }
                            } else {
                                Toast.makeText(LoginActivity.this, api_message, Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 获取短信验证码
     */
    private void getSmsCode() {
        // Sends the typed picture code with the mobile number and the purpose "login"; the
        // countdown starts only when the server replies with api_code "0", otherwise its message
        // is shown. The picture code must be non-empty, so the user has to fill it in first.
        String mobile = mobileEt.getText().toString();
        if (TextUtils.isEmpty(mobile)) {//请输入手机号
            showToast("请输入手机号");
            return;
        }
        if (!StringUtils.isMobileNO(mobile)) {//请输入有效的手机号
            showToast("请输入有效的手机号");
            return;
        }
        String imgCodeUrl = codeImgEt.getText().toString();
        if (TextUtils.isEmpty(imgCodeUrl)) {//请输入图形验证码
            showToast("请输入图形验证码");
            return;
        }

        RetrofitService.getCode1(mobileEt.getText().toString(), clientId, imgCodeUrl, "login")
                .subscribe(new RxSubscribe<GetLoginCodeResultBeanOb>(this) {
                    @Override
                    protected void _onNext(GetLoginCodeResultBeanOb getLoginCodeResultBeanOb) {
                        if (TextUtils.equals(getLoginCodeResultBeanOb.getApi_code(), "0")) {
                            smsCodeTv.startCountdown();
                        } else {
                            showToast(getLoginCodeResultBeanOb.getApi_message());
                        }
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    /**
     * Runs the same getSMSNew request and response handling as getCodeCurrentWindow, but when a
     * picture code is required it shows the image in a popup through showPop instead of inside the
     * screen.
     */
    private void getCode() {
        String mobile = mobileEt.getText().toString();
        if (TextUtils.isEmpty(mobile)) {//请输入手机号
            showToast("请输入手机号");
            return;
        }
        if (!StringUtils.isMobileNO(mobile)) {//请输入有效的手机号
            showToast("请输入有效的手机号");
            return;
        }

        RetrofitService.getSMSNew(mobile, clientId)
                .subscribe(new Subscriber<JsonObject>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        String smsMsg = jsonObject.toString();
                        try {
                            JSONObject jsonObject1 = new JSONObject(smsMsg);
                            String api_code = jsonObject1.optString("api_code");
                            String api_message = jsonObject1.optString("api_message");
                            JSONObject api_data = jsonObject1.optJSONObject("api_data");
                            if ("0".equals(api_code)) {
                                boolean pictureCode = api_data.optBoolean("pictureCode");
                                if (!pictureCode) {
                                    smsCodeTv.startCountdown();//请求验证码
                                } else {
                                    String pictureAddress = api_data.optString("pictureAddress");
                                    showPop(pictureAddress);
                                }
                            } else {
                                Toast.makeText(LoginActivity.this, api_message, Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Holds the popup created by the most recent showPop so the code callback can dismiss it; each
     * showPop replaces it.
     */
    private CodeHintPopupWindow popupWindow;

    /**
     * Creates a picture-code popup centred on login_ln, with itemsOnClick handling taps inside it.
     * When the user enters a code, getCode1 is sent with purpose "login": on api_code "0" the
     * popup closes and the SMS countdown starts; otherwise an ImgErrorHint is posted on RxBusNew
     * so the popup can show the error while staying open.
     */
    private void showPop(String imgUrl) {
        popupWindow = new CodeHintPopupWindow(getApplicationContext(), itemsOnClick, imgUrl);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation((View) findViewById(R.id.login_ln), Gravity.CENTER, 0, 0);
        popupWindow.setCodeListener(new CodeHintPopupWindow.CodeListener() {
            @Override
            public void imgCode(String imgCode) {
                NetUtils<BaseObjectModel<String>> netUtils1 = new NetUtils<>(LoginActivity.this, getString(R.string.tips_data_loading));
                netUtils1.enqueue(NetworkRequest.getInstance()
                                .getCode1(mobileEt.getText().toString(), clientId, imgCode, "login"),
                        new ResponseCallBack<BaseObjectModel<String>>() {
                            @Override
                            public void onResponseCallback(BaseObjectModel<String> objectModel) {
                                if (TextUtils.equals(objectModel.api_code, "0")) {
                                    String data = objectModel.getData();
                                    popupWindow.dismiss();
                                    smsCodeTv.startCountdown();

                                } else {
                                    RxBusNew.getDefault().post(new ImgErrorHint("验证码错误"));
                                }
                            }

                            @Override
                            public void onFailureCallback() {

                            }
                        });
            }
        });
    }

    /**
     * 登录
     */
    private void login() {
        // Checks run in this order and the first failure shows a toast and returns: empty mobile,
        // invalid mobile, empty picture code, empty SMS code, agreement not ticked. The picture
        // code is only checked for presence; the login request itself carries the mobile number,
        // the SMS code, the JPush registration ID and "0".
        String mobile = mobileEt.getText().toString();
        String imgcode = codeImgEt.getText().toString().trim();
        String code = smsCodeEt.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {//请输入手机号
            showToast("请输入手机号");
            return;
        }
        if (!StringUtils.isMobileNO(mobile)) {//请输入有效的手机号
            showToast("请输入有效的手机号");
            return;
        }
        if (TextUtils.isEmpty(imgcode)) {
            showToast("请输入图形码");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            showToast("请输入短信验证码");
            return;
        }
        if (!isAgree) {
            showToast("请您仔细阅读并勾选同意《用户服务协议》和《隐私协议》");
            return;
        }

        // NetUtils is given the loading text shown while the login request is in flight.
        NetUtils<BaseObjectModel<User>> netUtils = new NetUtils<>(this, "登录中...");
        netUtils.enqueue(NetworkRequest.getInstance()
                        .login(mobile, code, JPushInterface.getRegistrationID(this), "0"),
                new ResponseCallBack<BaseObjectModel<User>>() {
                    @Override
                    public void onResponseCallback(BaseObjectModel<User> objectModel) {
                        // On success with a user, the user is stored in MApplication, the mobile
                        // number is saved under "_name" for the next prefill, and "refresh_myinfo"
                        // is posted so other screens reload the profile before routing.
                        if (TextUtils.equals(objectModel.api_code, "0")) {
                            User user = objectModel.getData();
                            if (user != null) {
                                //全局偏好设置保存用户信息
                                MApplication.getInstance().setUser(user);
                                SharePreHelper.getIns().setTextData("_name", mobile);
                                //发送登录成功广播，刷新个人页面数据
                                RxBus.getInstance().post("refresh_myinfo");
                                // Analytics are initialised only after a successful login that
                                // returned a user.
                                UMConfigure.init(LoginActivity.this, "YOUR_UMENG_APPKEY"
                                        , "Umeng", UMConfigure.DEVICE_TYPE_PHONE, null);
                                switch (openType) {
                                    case 0:
                                        startActivity(KjyjMainActivity.class);
                                        finish();
                                        break;
                                    case 1:
                                        RxBus.getInstance().post("refresh_logiin");
                                        finish();
                                        break;
                                    case 2:
                                        finish();
                                        break;
                                    // Any tracked CouponListActivity is finished and removed from
                                    // LActivityManager first, then the main screen and a new
                                    // coupon list are started in that order, so the coupon list
                                    // ends up on top with the main screen below it when the login
                                    // screen closes.
                                    case 111: //优惠券列表
                                        CouponListActivity activity = LActivityManager.getActivity(CouponListActivity.class);
                                        if (activity != null) {
                                            activity.finish();
                                            LActivityManager.removeActivity(activity);
                                        }
                                        startActivity(new Intent(LoginActivity.this, KjyjMainActivity.class));
                                        startActivity(new Intent(LoginActivity.this, CouponListActivity.class));
                                        finish();
                                        break;
                                    case 3:
                                        finish();
                                        break;
                                    default:
                                        startActivity(KjyjMainActivity.class);
                                        finish();
                                        break;
                                }
                            }
                            //请求客服聊天账号密码
                            RetrofitService.getHxAccountAndPwdAndIMNumber().subscribe(new Subscriber<HxAccountMsg>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {

                                }

                                @Override
                                public void onNext(HxAccountMsg hxAccountMsg) {
                                    String api_code = hxAccountMsg.getApi_code();

                                    if (TextUtils.equals(api_code, "0")) {
                                        HxAccountMsg.ApiDataBean api_data = hxAccountMsg.getApi_data();
                                        if (api_data != null) {
                                            String kefuAccount = api_data.getKefuChannel();
                                            //客服账号
                                            Preferences.getInstance().setCustomerAccount(kefuAccount);
                                            String phone = api_data.getPhone();
                                            //客服账号登录账号
                                            Preferences.getInstance().setHxLoginAccount(phone);
                                            String password = api_data.getPassword();
                                            //客服账号登录密码
                                            Preferences.getInstance().setHxLoginPwd(password);
                                        }
                                    }
                                }
                            });

                        } else {
                            // A non-zero api_code leaves the screen open and shows the server's
                            // message so the user can correct the code.
                            showToast(objectModel.api_message);
                        }
                    }

                    @Override
                    public void onFailureCallback() {

                    }
                });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When a screen returns MBIPContant.RESULT_CODE, NetworkRequest is reset with this
        // activity so later requests are built with the new settings.
        if (resultCode == MBIPContant.RESULT_CODE) {
            NetworkRequest.reset(this);
        }
    }

    /**
     * The dialog cannot be closed by touching outside it, so the user has to pick an option.
     * Cancel stacks the warning dialog on top, and confirm only dismisses this dialog without
     * ticking isAgree.
     */
    private void agreementDialog() {
        NiceDialog.init()
                .setLayoutId(R.layout.noticedialog_agreement)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        TextView xieyiTx = holder.getView(R.id.tv_agree);
                        // Without LinkMovementMethod the TextView would not pass taps to the
                        // ClickableSpans, so the agreement links in the text would do nothing.
                        xieyiTx.setMovementMethod(LinkMovementMethod.getInstance());
                        xieyiTx.setText(getClickableSpan());
                        holder.setOnClickListener(R.id.cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showWarnDialog();
                            }
                        });

                        holder.setOnClickListener(R.id.sure, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setOutCancel(false)
                .setGravity(Gravity.CENTER)
                .setWidth(280)
                .setAnimStyle(R.style.EnterExitAnimation)
                .show(getSupportFragmentManager());
    }

    /**
     * 弹框提示提醒仔细阅读协议
     */
    public void showWarnDialog() {
        // Refusing finishes this screen and then every activity tracked by LActivityManager.
        // Agreeing dismisses only this warning, which leaves the agreement dialog underneath still
        // showing.
        NiceDialog.init()
                .setLayoutId(R.layout.noticedialog_agreement_warn)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        holder.setOnClickListener(R.id.btn_not_agree, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                finish();
                                LActivityManager.finishAllActivity();
                            }
                        });
                        holder.setOnClickListener(R.id.btn_agree, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });

                    }
                })
                .setOutCancel(false)
                .setGravity(Gravity.CENTER)
                .setWidth(290)
                .setAnimStyle(R.style.EnterExitAnimation)
                .show(getSupportFragmentManager());
    }


    /**
     * The span offsets count UTF-16 characters of the literal, so editing any text before or
     * inside the two agreement names moves which characters get the link, underline and colour.
     */
    private SpannableString getClickableSpan() {
        //第21-29为用户协议
        //第30-36为隐私政策
        SpannableString spanStr = new SpannableString("在您使用“阳光康旅APP”之前，请认真阅读《用户服务协议》、《隐私政策》，我们通过该协议及政策向您说明我们会如何收集、使用、保护您的个人信息，及如何向您提供服务。我们承诺不会将您的个人信息提供给任何公司、组织和个人，除非得到您本人的授权。您点击“同意并继续”代表同意协议和政策的完整内容。");
        // Each of the two ranges gets three spans (underline, click target, orange colour), and
        // every end index is exclusive, so 21 to 29 covers eight characters.
        spanStr.setSpan(new UnderlineSpan(), 21, 29, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Tapping this range opens the same screen as jiafen_agreement_btn, using the "jiafen"
        // agreement extra.
        spanStr.setSpan(new Clickable(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(LoginActivity.this, JiafenPayAgreementActivityActivity.class)
                                .putExtra("agreement", "jiafen"));
                    }
                }), 21, 29, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(new ForegroundColorSpan(Color
                .parseColor("#E57A18")), 21, 29, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spanStr.setSpan(new UnderlineSpan(), 30, 36, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Tapping this range opens the agreement screen with the "private" extra, matching
        // private_agreement_btn.
        spanStr.setSpan(new Clickable(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(LoginActivity.this, JiafenPayAgreementActivityActivity.class)
                                .putExtra("agreement", "private"));
                    }
                }), 30, 36, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(new ForegroundColorSpan(Color
                .parseColor("#E57A18")), 30, 36, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanStr;
    }

    /**
     * Wraps a View.OnClickListener so an ordinary click handler can be used as a text span. The
     * listener must be non-null, because onClick calls it directly.
     */
    class Clickable extends ClickableSpan {
        View.OnClickListener listener;

        public Clickable(View.OnClickListener l) {
            listener = l;
        }

        @Override
        public void onClick(View widget) {
            listener.onClick(widget);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // 去掉下划线
            ds.setUnderlineText(false);
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Filled in initView from shared preferences before any code request can run.
     */
    private String clientId;
    /**
     * Passed into each CodeHintPopupWindow. A tap on the popup's code_img asks getCodeImg for a
     * new picture for the current mobile number and, on api_code "0", posts a CodeImgChange with
     * the new image URL on RxBusNew so the popup reloads it; otherwise the server message is
     * shown.
     */
    private View.OnClickListener itemsOnClick = new View.OnClickListener() {
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.code_img:
                    NetUtils<BaseObjectModel> netUtils = new NetUtils<>(LoginActivity.this);
                    netUtils.enqueue(NetworkRequest.getInstance()
                                    .getCodeImg(mobileEt.getText().toString()),
                            new ResponseCallBack<BaseObjectModel>() {
                                @Override
                                public void onResponseCallback(BaseObjectModel baseObjectModel) {
                                    if (TextUtils.equals(baseObjectModel.api_code, "0")) {
                                        // api_data is cast straight to String, so this path
                                        // expects the server to return the image URL as a plain
                                        // string.
                                        String imgUrl = (String) baseObjectModel.api_data;
                                        RxBusNew.getDefault().post(new CodeImgChange(imgUrl));
                                    } else {
                                        showToast(baseObjectModel.api_message);
                                    }
                                }

                                @Override
                                public void onFailureCallback() {

                                }
                            });
                    break;
                default:
                    break;
            }

        }

    };

    /**
     * Chooses the customer-service queue in toChatActivity: 1 and 2 map to the two named queues,
     * and any other value leaves the queue name null.
     */
    private int messageToIndex = 0;

    /**
     * Copied into the chat bundle under "img_selected" when the chat screen opens.
     */
    private int selectedIndex = 0;

    /**
     * Creates the dialog lazily and reuses it afterwards. Cancelling it sets progressShow to
     * false, so a chat login that finishes later neither opens the chat nor shows its error.
     */
    private ProgressDialog getProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    progressShow = false;
                }
            });
        }
        return progressDialog;
    }

    /**
     * Set to true when HXlogin starts and false when the progress dialog is cancelled; both login
     * callbacks check it before acting.
     */
    private boolean progressShow;
    private ProgressDialog progressDialog;
    private Bundle hxTrackMsg;

    /**
     * Shows the progress dialog with the contacting-service text, then logs in to ChatClient.
     * Success hands over to toChatActivity; an error, if not cancelled, switches to the UI thread
     * to dismiss the dialog, show a failure toast and close this screen, since the callback may
     * arrive on another thread.
     */
    private void HXlogin(String uname, String upwd) {
        progressShow = true;
        progressDialog = getProgressDialog();
        progressDialog.setMessage(getResources().getString(R.string.is_contact_customer));
        if (!progressDialog.isShowing()) {
            // If the activity is already finishing, it returns before showing the dialog and
            // before starting the chat login.
            if (this.isFinishing()) {
                return;
            }
            progressDialog.show();
        }

        ChatClient.getInstance().login(uname, upwd, new com.hyphenate.helpdesk.callback.Callback() {
            @Override
            public void onSuccess() {
                if (progressShow) {
                    toChatActivity();
                }
            }

            @Override
            public void onError(int code, String error) {
                if (progressShow) {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            progressDialog.dismiss();
                            ToastHelper.show(LoginActivity.this.getBaseContext(), R.string.is_contact_customer_failure_seconed);
                            LoginActivity.this.finish();
                        }
                    });
                }
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
    }

    /**
     * On the UI thread, closes the progress dialog unless the activity is finishing, picks the
     * queue from messageToIndex, and opens the conversation for the customer account saved after
     * login. The chat title is the official account name when one exists, otherwise null. The
     * built intent starts ChatActivity with the visitor info and bundle, and then this screen
     * finishes.
     */
    private void toChatActivity() {
        runOnUiThread(new Runnable() {
            public void run() {
                if (!LoginActivity.this.isFinishing()) {
                    progressDialog.dismiss();
                }
                String queueName = null;
                switch (messageToIndex) {
                    case 1:
                        queueName = "shouqian";
                        break;
                    case 2:
                        queueName = "shouhou";
                        break;
                }
                hxTrackMsg.putInt("img_selected", selectedIndex);
                Conversation conversation = ChatClient.getInstance().chatManager().getConversation(Preferences.getInstance().getCustomerAccount());
                String titleName = null;
                if (conversation.officialAccount() != null) {
                    titleName = conversation.officialAccount().getName();
                }
                Intent intent = new IntentBuilder(LoginActivity.this)
                        .setTargetClass(ChatActivity.class)
                        .setVisitorInfo(DemoMessageHelper.createVisitorInfo())
                        .setServiceIMNumber(Preferences.getInstance().getCustomerAccount())
                        .setScheduleQueue(DemoMessageHelper.createQueueIdentity(queueName))
                        .setTitleName(titleName)
                        .setShowUserNick(true)
                        .setBundle(hxTrackMsg).build();
                LoginActivity.this.startActivity(intent);
                finish();
            }
        });
    }

}
