/*
 * Builds a no-title dialog whose two buttons call the listeners given to the constructor. Neither
 * button dismisses the dialog by itself, so a listener must call dismiss(). The setters return
 * this for chaining, as in new NoticeDialog(c, a, b).setDialogTitle(t).setMessage(m).
 */
package cn.pelvimex.ygkl.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import cn.pelvimex.ygkl.R;

/**
 * 提示框：标题、内容，"取消"与"确定"两个按钮（点击交给调用者处理）
 */
public class NoticeDialog extends Dialog {
    private final TextView titleTv;
    private final TextView messageTv;

    public NoticeDialog(Context context, View.OnClickListener cancelListener, View.OnClickListener sureListener) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_notice);
        titleTv = findViewById(R.id.notice_title);
        messageTv = findViewById(R.id.notice_message);
        // A null listener leaves that button doing nothing on click.
        findViewById(R.id.notice_cancel).setOnClickListener(cancelListener);
        findViewById(R.id.notice_sure).setOnClickListener(sureListener);
    }

    public NoticeDialog setDialogTitle(String title) {
        titleTv.setText(title);
        return this;
    }

    public NoticeDialog setMessage(String message) {
        messageTv.setText(message);
        return this;
    }
}
