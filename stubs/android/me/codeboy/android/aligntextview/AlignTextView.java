// Stand-in for AlignTextView (me.codeboy.android.aligntextview): a TextView for justified paragraphs;
// here the text is laid out by the plain TextView (left-aligned).
package me.codeboy.android.aligntextview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AlignTextView extends TextView {

    public AlignTextView(Context context) {
        super(context);
    }

    public AlignTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlignTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
