/*
 * A quantity stepper built in code: two bordered TextViews around a numeric EditText. The buttons
 * only rewrite the text. afterTextChanged then parses the text and clamps it to 1..goods_storage;
 * if the text had to change, it writes the clamped value back and leaves the work to that nested
 * call. Only a value already in range is stored in amount and reported to the listener, so typed
 * and clicked changes follow the same path.
 */
package cn.pelvimex.ygkl.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pelvimex.ygkl.utils.common.CommonUtils;

/**
 * 物业转手数量选择："-"、数量、"+"，数量在1到库存（setGoods_storage）之间，变化时通知监听
 */
public class AmountMyProjectTradeNumView extends LinearLayout implements View.OnClickListener, TextWatcher {
    public interface OnAmountChangeListener {
        void onAmountChange(View view, int amount);
    }

    /**
     * The last accepted value. It changes only in afterTextChanged, never directly from a click.
     */
    private int amount = 1;
    /**
     * The upper bound. A value below 1 still lets 1 through, because the lower clamp is applied
     * last.
     */
    private int goods_storage = 1;
    private OnAmountChangeListener mListener;
    private final TextView btnDecrease;
    private final TextView btnIncrease;
    private final EditText etAmount;

    public AmountMyProjectTradeNumView(Context context) {
        this(context, null);
    }

    public AmountMyProjectTradeNumView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // One size, 32 dp, serves as the width of both buttons and the height of all three cells.
        int w = CommonUtils.dpToPx(context, 32);
        btnDecrease = cell(context, "-");
        etAmount = new EditText(context);
        etAmount.setInputType(InputType.TYPE_CLASS_NUMBER);
        etAmount.setGravity(Gravity.CENTER);
        etAmount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        etAmount.setPadding(0, 0, 0, 0);
        etAmount.setBackground(frame(context));
        // Set before the watcher is added, so the starting 1 is not reported to any listener.
        etAmount.setText(String.valueOf(amount));
        btnIncrease = cell(context, "+");
        addView(btnDecrease, new LayoutParams(w, w));
        addView(etAmount, new LayoutParams(CommonUtils.dpToPx(context, 48), w));
        addView(btnIncrease, new LayoutParams(w, w));
        btnDecrease.setOnClickListener(this);
        btnIncrease.setOnClickListener(this);
        etAmount.addTextChangedListener(this);
    }

    private static TextView cell(Context context, String text) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setTextColor(Color.parseColor("#333333"));
        tv.setBackground(frame(context));
        return tv;
    }

    private static GradientDrawable frame(Context context) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(Color.WHITE);
        // The border is half a dp but at least one pixel. Density 3 gives 3 / 2 = 1; density 1
        // gives 0, which is raised to 1.
        d.setStroke(Math.max(1, CommonUtils.dpToPx(context, 1) / 2), Color.parseColor("#DDDDDD"));
        return d;
    }

    public void setOnAmountChangeListener(OnAmountChangeListener onAmountChangeListener) {
        this.mListener = onAmountChangeListener;
    }

    /** 可选的最大数量 */
    public void setGoods_storage(int goods_storage) {
        // Only stores the bound. The current amount and text are checked against it at the next
        // text change.
        this.goods_storage = goods_storage;
    }

    public int getAmount() {
        return amount;
    }

    @Override
    public void onClick(View v) {
        // Decrease at 1 or increase at goods_storage does nothing. Otherwise the new text flows
        // through afterTextChanged, which updates amount.
        if (v == btnDecrease && amount > 1) {
            etAmount.setText(String.valueOf(amount - 1));
        } else if (v == btnIncrease && amount < goods_storage) {
            etAmount.setText(String.valueOf(amount + 1));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Empty text is left alone so the user can clear the field and retype; amount keeps its
        // old value meanwhile.
        if (s.toString().isEmpty()) {
            return;
        }
        int value;
        try {
            value = Integer.parseInt(s.toString());
        } catch (NumberFormatException e) {
            // Digits beyond int range, such as "99999999999", fail to parse and are treated as
            // goods_storage.
            value = goods_storage;
        }
        // With goods_storage 5, 8 becomes 5, 0 becomes 1, and 3 is kept.
        int clamped = Math.max(1, Math.min(value, goods_storage));
        if (clamped != value) {
            // Rewriting the text re-enters this method with the clamped value, which then passes
            // and notifies. Returning here avoids a second notification.
            etAmount.setText(String.valueOf(clamped));
            // Puts the cursor back at the end after the text is replaced.
            etAmount.setSelection(etAmount.getText().length());
            return;
        }
        amount = value;
        // Fires on every accepted text change, even when the number equals the previous amount.
        if (mListener != null) {
            mListener.onAmountChange(this, amount);
        }
    }
}
