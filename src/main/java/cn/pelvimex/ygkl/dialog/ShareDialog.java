/*
 * Builds a bottom-anchored, full-width share dialog whose three buttons all route to onClick. Each
 * share button passes the activity, a platform name string and the share data to
 * ChangeLiveShareSdkUtils.showShare. Every click, including cancel, then dismisses the dialog.
 */
package cn.pelvimex.ygkl.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.beans.CooperationChageLiveShareBean;
import cn.pelvimex.ygkl.utils.common.ChangeLiveShareSdkUtils;

/**
 * 分享面板（底部）：微信好友、朋友圈，内容取自分享数据
 */
public class ShareDialog extends Dialog implements View.OnClickListener {
    private final Activity activity;
    private final CooperationChageLiveShareBean shareBean;

    public ShareDialog(Activity activity, CooperationChageLiveShareBean shareBean) {
        super(activity);
        this.activity = activity;
        this.shareBean = shareBean;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_share);
        // The window is checked before use; when one exists, MATCH_PARENT width makes the panel
        // span the screen and bottom gravity pins it to the lower edge.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        findViewById(R.id.share_wechat).setOnClickListener(this);
        findViewById(R.id.share_wechat_moments).setOnClickListener(this);
        findViewById(R.id.share_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.share_wechat) {
            ChangeLiveShareSdkUtils.showShare(activity, "Wechat", shareBean);
        } else if (id == R.id.share_wechat_moments) {
            ChangeLiveShareSdkUtils.showShare(activity, "WechatMoments", shareBean);
        }
        // Runs for every id, so the cancel button, which matches neither branch, only dismisses.
        dismiss();
    }
}
