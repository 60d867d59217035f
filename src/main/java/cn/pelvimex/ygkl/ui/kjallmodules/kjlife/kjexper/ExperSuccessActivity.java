/*
 * Shows the sign-up success screen and handles its clicks: both back views close it, and the
 * invite button opens InviteActivity.
 */
package cn.pelvimex.ygkl.ui.kjallmodules.kjlife.kjexper;

import android.view.View;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseActivity;
import cn.pelvimex.ygkl.ui.profile.InviteActivity;

/**
 * 旅居体验报名成功：返回，或去邀请好友
 */
public class ExperSuccessActivity extends BaseActivity {

    @Override
    protected int getLayoutID() {
        return R.layout.activity_exper_success;
    }

    protected void onExperSuccessClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
            case R.id.back_btn:
                finish();
                break;
            case R.id.invite_friends_btn:
                // The finish that follows means pressing back on the invite screen skips this page
                // and returns to whatever was below it.
                startActivity(InviteActivity.class);
                finish();
                break;
        }
    }

    @Override
    protected void initView() {
    }
}
