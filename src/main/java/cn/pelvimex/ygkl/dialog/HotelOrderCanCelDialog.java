/*
 * Builds a no-title cancel-order dialog from a fixed layout and wires its two text buttons once,
 * in the constructor. The left button always closes the dialog, then forwards the click to the
 * listener stored by setOnClickCancelListener. That listener is read only at click time, so it can
 * be set after construction. The show method fills the title, content, content visibility and
 * button texts in one call.
 */
package cn.pelvimex.ygkl.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import cn.pelvimex.ygkl.R;

/**
 * 取消订单确认框：标题、说明和两个按钮；左按钮关闭对话框后交给setOnClickCancelListener的监听，右按钮只关闭
 */
public class HotelOrderCanCelDialog extends Dialog {
    private final TextView titleTv;
    private final TextView contentTv;
    private final TextView cancelTv;
    private final TextView keepTv;
    private View.OnClickListener cancelListener;

    public HotelOrderCanCelDialog(Context context) {
        super(context);
        // Must run before setContentView, because requesting a window feature after the content is
        // set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_hotel_order_cancel);
        titleTv = findViewById(R.id.cancel_dialog_title);
        contentTv = findViewById(R.id.cancel_dialog_content);
        cancelTv = findViewById(R.id.cancel_dialog_cancel);
        keepTv = findViewById(R.id.cancel_dialog_keep);
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                // With no listener set, the click only dismisses the dialog.
                if (cancelListener != null) {
                    cancelListener.onClick(view);
                }
            }
        });
        keepTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * 设置标题、说明（showContent为false时不显示说明）、左按钮（取消订单）与右按钮的文字
     */
    public void show(String title, String content, String cancelText, String keepText, boolean showContent) {
        titleTv.setText(title);
        contentTv.setText(content);
        // Uses GONE rather than INVISIBLE, so the hidden content takes no space in the layout.
        contentTv.setVisibility(showContent ? View.VISIBLE : View.GONE);
        cancelTv.setText(cancelText);
        keepTv.setText(keepText);
    }

    public void setOnClickCancelListener(View.OnClickListener listener) {
        this.cancelListener = listener;
    }
}
