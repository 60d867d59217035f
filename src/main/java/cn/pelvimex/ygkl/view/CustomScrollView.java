/*
 * Tells one listener when scrolling reaches the top of the view or the bottom of its single child.
 * The check runs on every scroll change, so onTop or onBottom can fire on several changes in a row
 * rather than once per arrival.
 */
package cn.pelvimex.ygkl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * 能告知滑到顶部、滑到底部的ScrollView
 */
public class CustomScrollView extends ScrollView {
    public interface OnScrollViewListener {
        void onTop();

        void onBottom();
    }

    private OnScrollViewListener onScrollViewListener;

    public CustomScrollView(Context context) {
        super(context);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollViewListener(OnScrollViewListener listener) {
        this.onScrollViewListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // With no listener set, nothing past the normal scroll handling runs.
        if (onScrollViewListener == null) {
            return;
        }
        if (t <= 0) {
            onScrollViewListener.onTop();
        } else {
            View child = getChildAt(0);
            // The bottom is reached when the lower edge of the visible area (t plus the view's
            // height) reaches the child's full height. For example, with a child 2000 tall and a
            // view 800 tall, t 1200 gives 2000 and fires onBottom.
            if (child != null && t + getHeight() >= child.getMeasuredHeight()) {
                onScrollViewListener.onBottom();
            }
        }
    }
}
