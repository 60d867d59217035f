/*
 * Sets the payment password in two rounds on one screen. The first completed entry is kept in
 * firstPwd, the grid is cleared and the hint text changes. The second completed entry is then
 * compared with it. A match sends the password through RetrofitService.setPwd, and a mismatch
 * shows a message and starts again from the first round. initView styles the status bar, and
 * onDestroy releases it.
 */
package cn.pelvimex.ygkl.ui.profile.pay;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseActivity;
import cn.pelvimex.ygkl.beans.PasswordBaseBean;
import cn.pelvimex.ygkl.net.Rxjavanet.RetrofitService;
import cn.pelvimex.ygkl.net.Rxjavanet.RxSubscribe;

import com.gyf.barlibrary.ImmersionBar;
import com.jungly.gridpasswordview.GridPasswordView;

/**
 * 设置支付密码：输入6位数字密码，再输入一次确认，两次一致则提交
 */
public class PasswordStepOneWActivity extends BaseActivity {
    @BindView(R.id.tv_pwd_hint)
    TextView tvPwdHint;
    @BindView(R.id.psw_view)
    GridPasswordView pswView;
    private ImmersionBar mImmersionBar;
    /** 第一次输入的密码；为null时正在第一次输入 */
    private String firstPwd;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_password_step_one;
    }

    @OnClick({R.id.back})
    protected void onPasswordStepOneClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    protected void initView() {
        mImmersionBar = ImmersionBar.with(this);
        // The null check guards the styling call and is repeated in onDestroy before release.
        if (mImmersionBar != null) {
            mImmersionBar.statusBarColor(R.color.color_white).statusBarDarkFont(true).init();
        }
        pswView.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onTextChanged(String psw) {
            }

            @Override
            public void onInputFinish(String psw) {
                // For example, typing 123456 stores it and clears the grid. Typing 123456 again
                // calls setPwd. Typing 654321 instead resets firstPwd to null, so the next entry
                // counts as a first round again.
                if (firstPwd == null) {
                    firstPwd = psw;
                    tvPwdHint.setText("请再次输入支付密码");
                    // The grid is cleared so the second round starts from an empty input.
                    pswView.clearPassword();
                } else if (TextUtils.equals(firstPwd, psw)) {
                    setPwd(psw);
                } else {
                    showToast("两次输入的密码不一致，请重新设置");
                    firstPwd = null;
                    tvPwdHint.setText("请设置6位数字支付密码");
                    pswView.clearPassword();
                }
            }
        });
    }

    private void setPwd(String pwd) {
        RetrofitService.setPwd(pwd).subscribe(new RxSubscribe<PasswordBaseBean>(this) {
            @Override
            protected void _onNext(PasswordBaseBean passwordBaseBean) {
                showToast(passwordBaseBean.getApi_message());
                // The server's message is shown whatever the outcome, but the page closes only
                // when api_code is exactly the string "0"; any other code keeps it open.
                if (TextUtils.equals(passwordBaseBean.getApi_code(), "0")) {
                    finish();
                }
            }

            @Override
            protected void _onError(String message) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
    }
}
