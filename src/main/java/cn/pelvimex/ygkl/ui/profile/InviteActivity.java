/*
 * Shows the user's invitation code, avatar and reward points, and opens the invitation rules on
 * request. initView styles the status bar, requests the invitation info and puts a click listener
 * on the detail text that fetches the rules; refreshLogin sends the info request again. Both
 * requests go through NetUtils with a ResponseCallBack, and only an api_code of "0" counts as
 * success. Any other code shows api_message as a toast.
 */
package cn.pelvimex.ygkl.ui.profile;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseActivity;
import cn.pelvimex.ygkl.base.MApplication;
import cn.pelvimex.ygkl.beans.InvitationBean;
import cn.pelvimex.ygkl.dialog.InvitePopupwindow;
import cn.pelvimex.ygkl.net.BaseObjectModel;
import cn.pelvimex.ygkl.net.NetUtils;
import cn.pelvimex.ygkl.net.NetworkRequest;
import cn.pelvimex.ygkl.net.ResponseCallBack;
import cn.pelvimex.ygkl.utils.common.GlideUtils;
import cn.pelvimex.ygkl.utils.common.PerfectClickListener;

import com.gyf.barlibrary.ImmersionBar;

/**
 * 邀请好友
 */

public class InviteActivity extends BaseActivity {
    /**
     * Fields marked BindView are filled by the generated binding and set back to null by its
     * unbind, so they are valid only between those two calls.
     */
    @BindView(R.id.avatart_iv)
    ImageView avatartIv;
    @BindView(R.id.inviteNo)
    TextView inviteNo;
    @BindView(R.id.inviteScore)
    TextView inviteScore;
    private ImmersionBar mImmersionBar;

    private InvitationBean invitationBean;
    /**
     * Points value from the latest successful invitation response, inserted twice into the
     * inviteScore message.
     */
    private String inviteScoreDetial;
    @Override
    protected int getLayoutID() {
        return R.layout.activity_invite;
    }

    @OnClick(R.id.back)
    protected void onInviteClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    protected void initView() {
        // Gives the status bar a white background with dark icons for this screen.
        mImmersionBar = ImmersionBar.with(this);
        if (mImmersionBar != null){
            mImmersionBar.statusBarColor(R.color.color_white).statusBarDarkFont(true).init();
        }
        getInvitationInfo();
        //点击详情弹出规则
        detail.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                getInviteRules();
            }
        });
    }

    private void getInvitationInfo(){
        NetUtils<BaseObjectModel<InvitationBean>> netUtils = new NetUtils<>(this, getString(R.string.tips_data_comite));
        netUtils.enqueue(

                NetworkRequest.getInstance().invitationCode(), new ResponseCallBack<BaseObjectModel<InvitationBean>>() {

                    @Override
                    public void onResponseCallback(BaseObjectModel<InvitationBean> objectModel) {

                        // The code is compared as a string, and TextUtils.equals returns false for
                        // a null code, so a missing api_code takes the toast branch.
                        if (TextUtils.equals(objectModel.api_code, "0")) {
                            Log.e("avatartIv====","onResponseCallback: "+objectModel.getData().picture);
                            inviteScoreDetial = objectModel.getData().inviteScore;
                            // A null or empty picture in the response falls back to the picture of
                            // the user held by the application, and empty_head is the placeholder
                            // for either load.
                            if (TextUtils.isEmpty(objectModel.getData().picture)){
                                GlideUtils.getInstance().loadCircleImage(InviteActivity.this,avatartIv,MApplication.getInstance().getUser_2().picture,R.mipmap.empty_head);
                            }else {
                                GlideUtils.getInstance().loadCircleImage(InviteActivity.this,avatartIv,objectModel.getData().picture,R.mipmap.empty_head);
                            }
                            // For example, an inviteScore of "50" gives the same 50 points in both
                            // lines, one for the inviter and one for the invited friend.
                            inviteScore.setText("邀请好友注册，您自己获得"+inviteScoreDetial+"积分\n同时，您的好友获得"+inviteScoreDetial+"积分");
                            // Assigned only on success, so invitationBean stays null until the
                            // first response with api_code "0".
                            invitationBean = objectModel.getData();
                            inviteNo.setText("邀请码：" + invitationBean.inviteCode);
                        }else{
                            showToast(objectModel.api_message);
                        }


                    }

                    @Override
                    public void onFailureCallback() {

                    }

                });
    }

    @OnClick({R.id.detail, R.id.share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.detail:
                break;
            case R.id.share:
                break;
        }
    }


    @BindView(R.id.bottom_layout)
    LinearLayout bottom_layout;
    @BindView(R.id.detail)
    TextView detail;
    private void getInviteRules(){
        NetUtils<BaseObjectModel<String>> netUtils = new NetUtils<>(this,"");
        netUtils.enqueue(NetworkRequest.getInstance().inviteRules(),new ResponseCallBack<BaseObjectModel<String>>(){
            @Override
            public void onResponseCallback(BaseObjectModel<String> stringBaseObjectModel) {
                if (TextUtils.equals(stringBaseObjectModel.api_code,"0")){
                    String rules = stringBaseObjectModel.api_data;
                    // A null or empty rules string shows a "no details" toast instead of an empty
                    // popup; otherwise the popup is shown against bottom_layout.
                    if (rules != null && rules.length()>0){
                        InvitePopupwindow invitePopupwindow = new InvitePopupwindow(InviteActivity.this);
                        invitePopupwindow.showDialog(bottom_layout,rules);
                    }else{
                        showToast("暂无详情");
                    }
                }else{
                    showToast(stringBaseObjectModel.api_message);
                }
            }

            @Override
            public void onFailureCallback() {

            }
        });

    }

    @Override
    protected void refreshLogin() {
        getInvitationInfo();
    }
}
