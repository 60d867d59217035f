/*
 * Adds nothing to FrameLayout beyond the constructor used for XML inflation.
 */
package cn.pelvimex.ygkl.view.lookbigimg;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 查看大图的浮层
 */
public class ImageWatcher extends FrameLayout {

    public ImageWatcher(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
