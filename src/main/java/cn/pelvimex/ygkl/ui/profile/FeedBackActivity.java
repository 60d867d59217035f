/*
 * Lets the user type feedback and send it to the server together with app and device details.
 * initView attaches a TextWatcher that keeps a character counter up to date in tiptext. The commit
 * button calls commitData, which checks the text and enqueues the feedback request through
 * NetUtils. The screen closes only when the server answers with api_code "0". The phone icon
 * starts a call through UtilsWithPermission, and back closes the screen.
 */
package cn.pelvimex.ygkl.ui.profile;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseActivity;
import cn.pelvimex.ygkl.checkpermiss.UtilsWithPermission;
import cn.pelvimex.ygkl.net.BaseObjectModel;
import cn.pelvimex.ygkl.net.NetUtils;
import cn.pelvimex.ygkl.net.NetworkRequest;
import cn.pelvimex.ygkl.net.ResponseCallBack;
import cn.pelvimex.ygkl.utils.common.PhoneInfoUtils;

import com.gyf.barlibrary.ImmersionBar;

/**
 * 意见反馈
 */
public class FeedBackActivity extends BaseActivity {
    @BindView(R.id.feed_back_et)
    EditText conentEt;

    @BindView(R.id.tiptext)
    TextView tiptext;
    private ImmersionBar mImmersionBar;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_feedback;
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
        // Attaching the watcher here makes the counter follow every change to the field, whether
        // typed, deleted or pasted.
        conentEt.addTextChangedListener(mTextWatcher);
    }
    @OnClick(value = {R.id.commit_tv})
    protected void commitClicked(){
        commitData();
    }
    @OnClick(value = {R.id.back,R.id.call_phone_img})
    protected void onFeedBackClicked(View v) { // 点击事件
        switch (v.getId()) {
            case R.id.call_phone_img:
                UtilsWithPermission.makeCall(this, "000-00000000");
                break;
            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * 提交数据
     */
    private void commitData() {
        // App and device details are gathered before the empty check, so they are read even when
        // the submission is then refused.
        String content = conentEt.getText().toString();

        String terminal = PhoneInfoUtils.getAppName(this, "cn.pelvimex.ygkl");
        String terminalVersion = PhoneInfoUtils.getVersionName(this);
        String system = PhoneInfoUtils.getSystem();
        String systemVersion = PhoneInfoUtils.getSystemVersion();
        String phoneName = PhoneInfoUtils.getPhoneName();

        // Only an empty string is refused. Text made only of spaces passes TextUtils.isEmpty and
        // is sent.
        if (TextUtils.isEmpty(content))
            showToast("请输入您要反馈的内容");
        else {
            NetUtils<BaseObjectModel> netutil = new NetUtils<BaseObjectModel>(FeedBackActivity.this, getString(R.string.tips_data_comite));
            netutil.enqueue(NetworkRequest.getInstance().feedback(content, terminal, terminalVersion,system, systemVersion, phoneName), new ResponseCallBack<BaseObjectModel>() {
                @Override
                public void onResponseCallback(BaseObjectModel body) {
                    // api_code "0" counts as success: the user is told, and the screen closes. Any
                    // other code shows the server's api_message and keeps the typed text, so the
                    // user can try again.
                    if (TextUtils.equals(body.api_code, "0")) {
                        showToast("您的反馈内容已提交");
                        finish();
                    } else {
                        showToast(body.api_message);
                    }
                }

                // A failed request does nothing here, so the screen stays open with the text
                // intact.
                @Override
                public void onFailureCallback() {

                }
            });
        }
    }

    /**
     * onTextChanged stores the current text, and afterTextChanged writes its length over 200.
     * Typing "hello" shows "5/200".
     */
    TextWatcher mTextWatcher = new TextWatcher(){

        private CharSequence temp;
        private int editStart;
        private int editEnd;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            temp = s;
        }

        @Override
        public void afterTextChanged(Editable s) {
            tiptext.setText(temp.length()+"/200");
        }
    };
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
    }
}
