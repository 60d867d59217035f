/*
 * A text button that, on startCountdown, disables itself and shows the remaining seconds each
 * second for 60 seconds. At the end it restores its earlier text and enables itself again.
 */
package cn.pelvimex.ygkl.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * 设置支付密码页的获取验证码按钮：开始后60秒倒计时，期间不可点击
 */
public class CountdownSetPsdView extends AppCompatTextView {
    private static final int SECONDS = 60;
    /**
     * The text captured at start, put back in onFinish.
     */
    private CharSequence normalText;
    private CountDownTimer timer;

    public CountdownSetPsdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startCountdown() {
        // While a countdown is running, further calls do nothing.
        if (timer != null) {
            return;
        }
        normalText = getText();
        setEnabled(false);
        timer = new CountDownTimer(SECONDS * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up, so the first tick shows 60 and 1500 ms left shows (1500 + 999) / 1000
                // = 2.
                setText((millisUntilFinished + 999) / 1000 + "s后重新获取");
            }

            @Override
            public void onFinish() {
                // Cleared so that a later startCountdown can run again.
                timer = null;
                setText(normalText);
                setEnabled(true);
            }
        };
        timer.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops ticks once the view leaves the window, and clears the guard so a later start is
        // allowed.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
