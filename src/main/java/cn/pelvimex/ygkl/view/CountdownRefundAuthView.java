/*
 * Inherits all of CountdownView's behaviour and adds only the two-argument constructor, so it has
 * to be created with an AttributeSet, for example from a layout.
 */
package cn.pelvimex.ygkl.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 退款短信验证码的获取按钮：与登录页的CountdownView相同，开始后60秒倒计时，期间不可点击
 */
public class CountdownRefundAuthView extends CountdownView {
    public CountdownRefundAuthView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
