/*
 * Shows the app's version name and version code, and opens the two agreement screens. getLayoutID
 * supplies the layout. initView gives the status bar a white colour with dark icons, then fills
 * the two bound text views from PackageManager. Taps on the back button and on both agreement
 * buttons all reach onAboutClicked, which picks the action by view id.
 */
package cn.pelvimex.ygkl.ui.profile;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseActivity;

import com.gyf.barlibrary.ImmersionBar;

/**
 * 关于我们
 */

public class AboutActivity extends BaseActivity {

    @BindView(R.id.versionname)
    TextView versionname;
    @BindView(R.id.versioncode)
    TextView versioncode;
    
    private ImmersionBar mImmersionBar;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_about;
    }

    @OnClick(value = {R.id.back, R.id.jiafen_agreement_btn, R.id.private_agreement_btn})
    protected void onAboutClicked(View v) { // 点击事件
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            // Both agreement buttons open JiafenPayAgreementActivityActivity. Only the "agreement"
            // extra differs: "jiafen" here and "private" below.
            case R.id.jiafen_agreement_btn:
                startActivity(new Intent(AboutActivity.this,JiafenPayAgreementActivityActivity.class)
                        .putExtra("agreement","jiafen"));
                break;
            case R.id.private_agreement_btn: // 隐私协议
                startActivity(new Intent(AboutActivity.this,JiafenPayAgreementActivityActivity.class)
                        .putExtra("agreement","private"));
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

        // Package info is read for this app's own package name. If the lookup throws
        // NameNotFoundException, the trace is printed and both text views keep whatever text the
        // layout gave them.
        try {
            String pkName = this.getPackageName();
            String versionName = this.getPackageManager().getPackageInfo(
                    pkName, 0).versionName;
            int versionCode = this.getPackageManager()
                    .getPackageInfo(pkName, 0).versionCode;

            versionname.setText(versionName);
            // versionCode is an int, so it is joined to an empty string to make text (12 becomes
            // "12"). Passing a bare int to setText would be read as a string resource id instead.
            versioncode.setText(versionCode+"");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

}
