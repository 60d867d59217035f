/*
 * Builds a full-width, focusable popup from the rules layout, with a close button that dismisses
 * it. showDialog sets the rules text and anchors the popup at the bottom of the parent's window.
 */
package cn.pelvimex.ygkl.dialog;

import android.graphics.Color;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.pelvimex.ygkl.R;

/**
 * 邀请规则弹窗：从底部弹出，显示规则文字，点"知道了"关闭
 */
public class InvitePopupwindow extends PopupWindow {
    private final TextView rulesTv;

    public InvitePopupwindow(Activity activity) {
        // Inflating with a null root drops the layout root's own layout params, so width and
        // height are set here instead.
        super(LayoutInflater.from(activity).inflate(R.layout.popup_invite_rules, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        View content = getContentView();
        rulesTv = content.findViewById(R.id.invite_rules_tv);
        content.findViewById(R.id.invite_rules_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // A background drawable lets outside touches and back presses dismiss the popup on older
        // Android versions.
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setOutsideTouchable(true);
    }

    /** 在parent所在窗口底部显示规则 */
    public void showDialog(View parent, String rules) {
        rulesTv.setText(rules);
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }
}
