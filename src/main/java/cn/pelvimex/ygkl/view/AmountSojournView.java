/*
 * Adds nothing to AmountPosthouseView: both constructors pass straight through, so the layout,
 * limits and callbacks are identical.
 */
package cn.pelvimex.ygkl.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 旅居下单的数量选择（与驿站的数量选择相同）
 */
public class AmountSojournView extends AmountPosthouseView {
    public AmountSojournView(Context context) {
        super(context);
    }

    public AmountSojournView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
