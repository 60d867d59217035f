/*
 * Acts as the launch screen: it clears a set of stored values through BaseFourSkipUtils, sets up
 * MagicWindow link routes, and then picks a path. Until the user accepts the agreement dialog,
 * that dialog is shown and nothing else runs; acceptance stores "firstPopAgreementDialog" as true
 * so later launches skip it. After acceptance, a launch carrying a data URI is routed by MLink
 * when logged in or sent to LoginActivity otherwise, while a plain launch shows the ad image and
 * moves to KjyjMainActivity after about one second or on a left swipe or tap. mTimer is shared by
 * normalStart and skipGuide, and x1/x2 carry the touch position from press to release.
 */
package cn.pelvimex.ygkl.ui.common;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.FragmentActivity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.magicwindow.MLink;
import cn.magicwindow.MLinkAPIFactory;
import cn.magicwindow.MWConfiguration;
import cn.magicwindow.MagicWindowSDK;
import cn.magicwindow.Session;
import cn.magicwindow.mlink.MLinkCallback;
import cn.magicwindow.mlink.MLinkIntentBuilder;
import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.beans.GuideBean;
import cn.pelvimex.ygkl.net.Rxjavanet.RetrofitService;
import cn.pelvimex.ygkl.net.Rxjavanet.RxSubscribe;
import cn.pelvimex.ygkl.ui.KjyjMainActivity;
import cn.pelvimex.ygkl.ui.kjallmodules.kjlife.coupon.CouponListActivity;
import cn.pelvimex.ygkl.ui.profile.JiafenPayAgreementActivityActivity;
import cn.pelvimex.ygkl.utils.BaseFourSkipUtils;
import cn.pelvimex.ygkl.utils.common.LActivityManager;
import cn.pelvimex.ygkl.utils.common.LoginUtils;
import cn.pelvimex.ygkl.utils.common.SharePreHelper;
import cn.pelvimex.ygkl.view.universalview.BaseNiceDialog;
import cn.pelvimex.ygkl.view.universalview.NiceDialog;
import cn.pelvimex.ygkl.view.universalview.ViewConvertListener;
import cn.pelvimex.ygkl.view.universalview.ViewHolder;

import com.google.gson.JsonObject;
import com.gyf.barlibrary.ImmersionBar;

import java.util.HashMap;
import java.util.Map;

public class NewLoadingActivity extends FragmentActivity {
    @BindView(R.id.ad_iv)
    ImageView adIv;

    private CountDownTimer mTimer;
    private ImmersionBar mImmersionBar;
    /**
     * Horizontal touch positions stored on ACTION_DOWN and ACTION_UP by normalStart's listener and
     * compared to tell a swipe from a tap.
     */
    float x1 = 0, x2 = 0;
    public static Map<String, String> allActies = new HashMap<>();
    private boolean isAgree = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_loading);
        ButterKnife.bind(this);
        mImmersionBar = ImmersionBar.with(this);
        if (mImmersionBar != null) {
            mImmersionBar
                    .statusBarColor(R.color.color_white)
                    .statusBarDarkFont(true)
                    .init();
        }
        //缓存清空
        BaseFourSkipUtils baseFourSkipUtils = new BaseFourSkipUtils();
        baseFourSkipUtils.clearBaseFourSPvalue(this);
        //magicwindow初始化
        initMW();

        // Defaults to false, so a fresh install shows the agreement dialog; the value becomes true
        // only when the user taps sure in that dialog.
        boolean firstPopAgreementDialog = SharePreHelper.getIns().getBooleanData("firstPopAgreementDialog", false);
        if (!firstPopAgreementDialog) {
            agreementDialog();
        } else {
            // A data URI means the app was opened through a link; this activity finishes on both
            // branches, leaving the link router or the login screen in charge.
            if (getIntent().getData() != null) {
                //免安装
                if (LoginUtils.isLogined()) {
                    MLink.getInstance(this).router(getIntent().getData());
                } else {
                    startActivity(new Intent(this, LoginActivity.class).putExtra("openType", 111));
                }
                finish();
            } else {
                normalStart();
            }
        }

    }

    /*视频广告启动页面*/
    private void videoStart() {
        RetrofitService.getGuide().subscribe(new RxSubscribe<GuideBean>(this, "") {
            @Override
            protected boolean showDialog() {
                return false;
            }

            @Override
            protected void _onNext(GuideBean data) {
                if (TextUtils.equals(data.getApi_code(), "0")) {
                    GuideBean.ApiDataBean api_data = data.getApi_data();
                    boolean status = api_data.isStatus();
                    if (status) {
                        startActivity(new Intent(NewLoadingActivity.this, LoginWithVideoActivity.class));
                        finish();
                    } else {
                        startActivity(new Intent(NewLoadingActivity.this, KjyjMainActivity.class));
                        finish();
                    }
                } else {
                    startActivity(new Intent(NewLoadingActivity.this, KjyjMainActivity.class));
                    finish();
                }
            }

            @Override
            protected void _onError(String message) {
                startActivity(new Intent(NewLoadingActivity.this, KjyjMainActivity.class));
                finish();
            }
        });
    }

    /**
     * Initialises the MagicWindow SDK and then registers the link routes; onCreate calls it on
     * every launch, before any MLink routing of the intent data.
     */
    private void initMW() {
        MWConfiguration config = new MWConfiguration(this);
        config.setDebugModel(true).setSharePlatform(0);
        MagicWindowSDK.initSDK(config);
        register(this);
    }


    private void register(Context context) {
        // Default route: the link parameters are handed to MLinkIntentBuilder with
        // KjyjMainActivity as the target.
        MLinkAPIFactory.createAPI(context).registerDefault(new MLinkCallback() {
            @Override
            public void execute(Map paramMap, Uri uri, Context context) {
                MLinkIntentBuilder.buildIntent(paramMap, context, KjyjMainActivity.class);
            }
        });

        MLinkAPIFactory.createAPI(context).register("coupon", new MLinkCallback() {
            @Override
            public void execute(Map paramMap, Uri uri, Context context) {
                // For the "coupon" key the main screen is started first with NEW_TASK and
                // CLEAR_TOP, which clears activities above an existing instance of it, and only
                // then is CouponListActivity built from the link parameters, so the coupon list is
                // requested after the main screen is in place.
                Intent intent = new Intent(context, KjyjMainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                MLinkIntentBuilder.buildIntent(paramMap, context, CouponListActivity.class);
            }
        });
    }

    private void normalStart() {
        adIv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true for every event keeps this view receiving the gesture; if
                // ACTION_DOWN were not consumed, the matching ACTION_UP would not reach this
                // listener.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        x1 = event.getX();
                        break;
                    case MotionEvent.ACTION_UP:
                        // Positions are in pixels with a 50 px dead zone: pressing at 300 and
                        // releasing at 200 gives 100 > 50 and skips; releasing at 280 gives 20 and
                        // does nothing; only a release at exactly the press position counts as a
                        // tap.
                        x2 = event.getX();
                        Log.i("NewLoadingActivity", x1 + "-" + x2);
                        //执行右左事件的操作滑动事件
                        if (x1 - x2 > 50) {
                            skipGuide();
                        } else if (x2 - x1 > 50) {// 从左向右滑，不处理
                        } else if (x1 == x2) {// 单击  
                            skipGuide();
                        }
                        break;
                }
                return true;
            }
        });
        // Total time 1000 ms with a 1300 ms tick interval and an empty onTick, so only onFinish
        // matters and it runs after about one second unless a touch has already cancelled the
        // timer through skipGuide.
        mTimer = new CountDownTimer(1000, 1300) {

            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                skipGuide();
            }
        };
        mTimer.start();
    }

    /**
     * Shown only while the agreement is unaccepted. The cancel button opens the warning dialog on
     * top without dismissing this one, so choosing agree in the warning returns here.
     */
    private void agreementDialog() {
        NiceDialog.init()
                .setLayoutId(R.layout.noticedialog_agreement)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        TextView xieyiTx = holder.getView(R.id.tv_agree);
                        // LinkMovementMethod must be set for the ClickableSpans from
                        // getClickableSpan to receive taps; without it the text would only look
                        // styled.
                        xieyiTx.setMovementMethod(LinkMovementMethod.getInstance());//开始响应点击事件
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
                                // The download count is reported and the acceptance flag stored
                                // before leaving; the request's outcome does not hold up
                                // navigation.
                                getDownLoadNumbers();
                                SharePreHelper.getIns().setBooleanData("firstPopAgreementDialog", true);
                                dialog.dismiss();
                                // mTimer is still null on this path because normalStart never ran,
                                // so skipGuide only starts the main screen and finishes.
                                skipGuide();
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
     * 统计下载数量接口
     */
    private void getDownLoadNumbers() {
        // Sends "0" as the argument; both handlers are empty, so the response is not used.
        RetrofitService.getDownLoadNumbers("0").subscribe(new RxSubscribe<JsonObject>(this) {
            @Override
            protected boolean showDialog() {
                return false;
            }

            @Override
            protected void _onNext(JsonObject result) {

            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    public void showWarnDialog() {
        NiceDialog.init()
                .setLayoutId(R.layout.noticedialog_agreement_warn)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        holder.setOnClickListener(R.id.btn_not_agree, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Declining resets the flag to false, so the agreement dialog
                                // appears again on the next launch, then finishes this screen and
                                // asks LActivityManager to finish all activities.
                                SharePreHelper.getIns().setBooleanData("firstPopAgreementDialog", false);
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

    private SpannableString getClickableSpan() {
        // The offsets below index this exact text: 21 to 29 (end exclusive) covers the first
        // bracketed title including its 《》 marks, and 30 to 36 the second; editing the text before
        // or inside them shifts what gets styled and clickable.
        SpannableString spanStr = new SpannableString("在您使用“阳光康旅APP”之前，请认真阅读《用户服务协议》、《隐私政策》，我们通过该协议及政策向您说明我们会如何收集、使用、保护您的个人信息，及如何向您提供服务。我们承诺不会将您的个人信息提供给任何公司、组织和个人，除非得到您本人的授权。您点击“同意并继续”代表同意协议和政策的完整内容。");

        //设置下划线文字
        spanStr.setSpan(new UnderlineSpan(), 21, 29, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置文字的单击事件
        spanStr.setSpan(new Clickable(new View.OnClickListener() {
            @Override
            public void onClick(View widget) {
                // Both links open JiafenPayAgreementActivityActivity; only the "agreement" extra
                // differs, "jiafen" here and "private" for the second span.
                startActivity(new Intent(NewLoadingActivity.this, JiafenPayAgreementActivityActivity.class).putExtra(
                        "agreement","jiafen"));
            }
        }), 21, 29, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置文字的前景色
        spanStr.setSpan(new ForegroundColorSpan(Color.parseColor("#E57A18")), 21, 29, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置下划线文字
        spanStr.setSpan(new UnderlineSpan(), 30, 36, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置文字的单击事件
        spanStr.setSpan(new Clickable(new View.OnClickListener() {
            @Override
            public void onClick(View widget) {
                //跳转隐私政策页面
                startActivity(new Intent(NewLoadingActivity.this, JiafenPayAgreementActivityActivity.class).putExtra(
                        "agreement","private"));
            }
        }), 30, 36, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        //设置文字的前景色
        spanStr.setSpan(new ForegroundColorSpan(Color.parseColor("#E57A18")), 30, 36, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        return spanStr;
    }

    /**
     * Wraps a View.OnClickListener as a ClickableSpan. updateDrawState does not call super, so
     * ClickableSpan's default link color and underline are not applied; the color comes from the
     * ForegroundColorSpan set over the same range.
     */
    class Clickable extends ClickableSpan {
        View.OnClickListener listener;

        public Clickable(View.OnClickListener l) {
            this.listener = l;
        }

        @Override
        public void onClick(View v) {
            listener.onClick(v);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }
    }

    /**
     * Cancels the pending timer first, so a swipe or tap followed by the timer's onFinish does not
     * start the main screen a second time.
     */
    private void skipGuide() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        startActivity(new Intent(this, KjyjMainActivity.class));
        finish();
    }

    @Override
    protected void onPause() {
        // MagicWindow's Session follows this screen's pause and resume, each reported before the
        // superclass call.
        Session.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        Session.onResume(this);
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Releases the ImmersionBar set up in onCreate.
        super.onDestroy();
        if (mImmersionBar != null)
            mImmersionBar.destroy();


    }
}
