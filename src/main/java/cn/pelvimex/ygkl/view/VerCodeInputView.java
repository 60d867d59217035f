/*
 * An EditText that hides its own text and draws six square boxes with one digit in each. Input is
 * limited to six numbers. Each text change triggers a redraw, and once the text is six characters
 * long the listener receives the whole string. onDraw reads the current text and does not call
 * super, so the normal text and cursor drawing never appear.
 */
package cn.pelvimex.ygkl.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

/**
 * 短信验证码输入框：6个方格，每格一位数字；输满6位时通知OnCompleteListener
 */
public class VerCodeInputView extends AppCompatEditText {
    public interface OnCompleteListener {
        void onComplete(String content);
    }

    private static final int COUNT = 6;
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private OnCompleteListener onCompleteListener;

    public VerCodeInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // The LengthFilter caps all input, pasted text included, at six characters, so the text
        // never outgrows the boxes.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(COUNT)});
        // The cursor is hidden because onDraw highlights the box where the next digit goes.
        setCursorVisible(false);
        setBackgroundColor(Color.TRANSPARENT);
        float density = getResources().getDisplayMetrics().density;
        boxPaint.setStyle(Paint.Style.STROKE);
        // The outline is 1 dp and the text 18 dp, both set in pixels through density, so the text
        // size ignores the user's font scale.
        boxPaint.setStrokeWidth(density);
        boxPaint.setColor(Color.parseColor("#CCCCCC"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextSize(18 * density);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                invalidate();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This fires after every edit that leaves exactly six characters, so deleting a
                // digit and typing another calls the listener again.
                if (s.length() == COUNT && onCompleteListener != null) {
                    onCompleteListener.onComplete(s.toString());
                }
            }
        });
    }

    public void setOnCompleteListener(OnCompleteListener onCompleteListener) {
        this.onCompleteListener = onCompleteListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float gap = getResources().getDisplayMetrics().density * 6;
        // The boxes are square. Their side is the smaller of the width left per box after the gaps
        // and the height minus 2. For example, at width 600 px and density 2 (gap 12), (600-60)/6
        // = 90, and height 100 gives min(90, 98) = 90.
        float size = Math.min((getWidth() - gap * (COUNT - 1)) / COUNT, getHeight() - 2);
        // The row is centred horizontally. Here the leftover is 600-540-60 = 0, so left is 0, and
        // top is (100-90)/2 = 5.
        float left = (getWidth() - size * COUNT - gap * (COUNT - 1)) / 2;
        float top = (getHeight() - size) / 2;
        // A null text is treated as empty, so all boxes are drawn empty with the first one
        // highlighted.
        CharSequence text = getText() == null ? "" : getText();
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        for (int i = 0; i < COUNT; i++) {
            float x = left + i * (size + gap);
            box.set(x, top, x + size, top + size);
            // The box at index text.length() is the next to be filled and gets the green outline.
            // With six digits entered, no box is highlighted.
            boxPaint.setColor(i == text.length() ? Color.parseColor("#3CB371") : Color.parseColor("#CCCCCC"));
            canvas.drawRect(box, boxPaint);
            if (i < text.length()) {
                // Moving the baseline by half of ascent plus descent centres the digit vertically
                // in its box.
                canvas.drawText(String.valueOf(text.charAt(i)), box.centerX(),
                        box.centerY() - (fm.ascent + fm.descent) / 2, textPaint);
            }
        }
    }
}
