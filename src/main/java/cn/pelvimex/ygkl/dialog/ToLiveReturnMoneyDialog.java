/*
 * Builds a no-title notice dialog whose single button only dismisses it; showMsg fills the title
 * and message views.
 */
package cn.pelvimex.ygkl.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import cn.pelvimex.ygkl.R;

/**
 * 退款结果提示框：标题、说明和"知道了"按钮
 */
public class ToLiveReturnMoneyDialog extends Dialog {
    private final TextView titleTv;
    private final TextView messageTv;

    public ToLiveReturnMoneyDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_return_money);
        titleTv = findViewById(R.id.return_money_title);
        messageTv = findViewById(R.id.return_money_message);
        findViewById(R.id.return_money_know).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * Only sets the two texts and can be called again to replace them; a null argument leaves that
     * view's text empty.
     */
    public void showMsg(String title, String message) {
        titleTv.setText(title);
        messageTv.setText(message);
    }
}
