/*
 * A GridLayoutManager that catches IndexOutOfBoundsException during layout, so a mismatch between
 * the adapter data and the laid-out items does not crash the app.
 */
package cn.pelvimex.ygkl.ui.bannernetview;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * GridLayoutManager：数据在布局中途被替换时（IndexOutOfBoundsException）不让应用崩溃
 */
public class CrashGridLayoutManager extends GridLayoutManager {

    public CrashGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // When the exception is caught, the layout pass stops part way and only the stack trace is
        // printed. Exceptions of any other type still propagate.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}
