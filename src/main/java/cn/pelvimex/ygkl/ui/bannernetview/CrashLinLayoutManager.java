/*
 * A LinearLayoutManager that catches IndexOutOfBoundsException thrown while laying out children.
 */
package cn.pelvimex.ygkl.ui.bannernetview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * LinearLayoutManager：数据在布局中途被替换时（IndexOutOfBoundsException）不让应用崩溃
 */
public class CrashLinLayoutManager extends LinearLayoutManager {

    public CrashLinLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // The layout pass is abandoned when the exception is caught, and the stack trace is
        // printed. Other exception types are not caught.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}
