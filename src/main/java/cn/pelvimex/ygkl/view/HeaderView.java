/*
 * Builds a white title bar entirely in code: three padded, vertically centred labels in a
 * RelativeLayout, with back text on the left, an 18sp title in the middle and optional text on the
 * right. The constructor creates all three labels, so the setters only change text or click
 * listeners on labels that already exist.
 */
package cn.pelvimex.ygkl.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.pelvimex.ygkl.utils.common.CommonUtils;

/**
 * 标题栏：左侧返回、居中标题、右侧文字
 */
public class HeaderView extends RelativeLayout {
    private final TextView backView;
    private final TextView titleView;
    private final TextView rightView;

    /**
     * This is the only constructor, and it is the one used for XML inflation.
     */
    public HeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The values 12 and 48 go through CommonUtils.dpTopx, and the results are used as the
        // pixel padding and minimum height.
        int padding = CommonUtils.dpTopx(context, 12);
        setMinimumHeight(CommonUtils.dpTopx(context, 48));
        setBackgroundColor(Color.WHITE);
        backView = addLabel(context, "返回", ALIGN_PARENT_LEFT, padding);
        // The title and right label start empty until setTitleLabelText or setRightLabelText is
        // called.
        titleView = addLabel(context, "", CENTER_IN_PARENT, padding);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        rightView = addLabel(context, "", ALIGN_PARENT_RIGHT, padding);
    }

    /**
     * Each label wraps its content and gets two rules: the horizontal placement passed in and
     * CENTER_VERTICAL, so all three sit on one vertical centre line. The caller raises the title's
     * text size after this call returns.
     */
    private TextView addLabel(Context context, String text, int rule, int padding) {
        TextView label = new TextView(context);
        label.setText(text);
        label.setTextColor(Color.parseColor("#333333"));
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        label.setGravity(Gravity.CENTER);
        label.setPadding(padding, padding, padding, padding);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(rule);
        params.addRule(CENTER_VERTICAL);
        addView(label, params);
        return label;
    }

    public void setTitleLabelText(String title) {
        titleView.setText(title);
    }

    public void setRightLabelText(String text) {
        rightView.setText(text);
    }

    /**
     * The back label has no listener by default, so tapping it does nothing until one is set here.
     */
    public void setOnBackClickListener(View.OnClickListener listener) {
        backView.setOnClickListener(listener);
    }

    public void setOnRightClickListener(View.OnClickListener listener) {
        rightView.setOnClickListener(listener);
    }
}
