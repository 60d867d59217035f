/*
 * A quantity stepper inflated from R.layout.view_amount that keeps amount between 1 and
 * goods_storage. Clicks and setGoods_storage change amount and then call show, which refreshes the
 * number and enables or disables both buttons. The listener hears only about real changes of
 * amount.
 */
package cn.pelvimex.ygkl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pelvimex.ygkl.R;

/**
 * 数量选择：减号、数量、加号；数量在1和库存之间
 */
public class AmountPosthouseView extends LinearLayout implements View.OnClickListener {
    public interface OnAmountChangeListener {
        void onAmountChange(View view, int amount);
    }

    private int amount = 1;
    private int goods_storage = 1;
    private OnAmountChangeListener listener;
    private TextView amountTv;
    private TextView decreaseBtn;
    private TextView increaseBtn;

    public AmountPosthouseView(Context context) {
        this(context, null);
    }

    public AmountPosthouseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout must provide amount_tv, btn_decrease and btn_increase, which are looked up
        // right after inflating.
        LayoutInflater.from(context).inflate(R.layout.view_amount, this);
        amountTv = findViewById(R.id.amount_tv);
        decreaseBtn = findViewById(R.id.btn_decrease);
        increaseBtn = findViewById(R.id.btn_increase);
        decreaseBtn.setOnClickListener(this);
        increaseBtn.setOnClickListener(this);
        // The first show sets the text to 1 and, with the default bound of 1, disables both
        // buttons.
        show();
    }

    public void setOnAmountChangeListener(OnAmountChangeListener listener) {
        this.listener = listener;
    }

    /**
     * 库存：数量不能超过它（数量大于新库存时减到库存，库存为0时仍显示1）
     */
    public void setGoods_storage(int goods_storage) {
        this.goods_storage = goods_storage;
        // With amount 4 and a new storage of 2, amount becomes 2 and is reported. A storage of 0
        // or less leaves amount unchanged and disables increase.
        if (amount > goods_storage && goods_storage > 0) {
            amount = goods_storage;
            show();
            if (listener != null) {
                listener.onAmountChange(this, amount);
            }
        }
        // Always refreshes, because the new bound can enable or disable the increase button even
        // when amount stays the same.
        show();
    }

    public int getAmount() {
        return amount;
    }

    @Override
    public void onClick(View v) {
        int old = amount;
        if (v.getId() == R.id.btn_decrease) {
            if (amount > 1) {
                amount--;
            }
        } else if (v.getId() == R.id.btn_increase) {
            if (amount < goods_storage) {
                amount++;
            }
        }
        // A click at a limit changes nothing, so it is neither shown nor reported.
        if (amount != old) {
            show();
            if (listener != null) {
                listener.onAmountChange(this, amount);
            }
        }
    }

    private void show() {
        amountTv.setText(String.valueOf(amount));
        // Disabling the buttons at the limits matches the checks in onClick.
        decreaseBtn.setEnabled(amount > 1);
        increaseBtn.setEnabled(amount < goods_storage);
    }
}
