/*
 * Reserves space after each item and paints a drawable divider in it: below the item when
 * orientation is 1, and to the right of it for any other value. getItemOffsets and onDraw must
 * agree, so both use the drawable's intrinsic size, and onDraw draws exactly into the gap past
 * each child's margin.
 */
package cn.pelvimex.ygkl.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表分隔线：用一个drawable画在条目之间；orientation 0 横向列表（竖线），1 纵向列表（横线）
 */
public class MyDividerItemDecoration extends RecyclerView.ItemDecoration {
    private Drawable divider;
    private int orientation;

    public MyDividerItemDecoration(Context context, int orientation, int drawableId) {
        this.orientation = orientation;
        // The drawable needs an intrinsic height (or width, for horizontal lists). A drawable that
        // reports -1, as a plain colour does, would give a negative offset.
        this.divider = ContextCompat.getDrawable(context, drawableId);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == 1) {
            // Every item gets the gap, including the last one.
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Only attached children are drawn. Bounds come from getBottom and getRight, which ignore
        // translation, so a divider does not follow an item while it animates.
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == 1) {
                // The divider starts below the child's bottom margin and spans the child's own
                // left to right, not the parent's width.
                int top = child.getBottom() + params.bottomMargin;
                divider.setBounds(child.getLeft(), top, child.getRight(), top + divider.getIntrinsicHeight());
            } else {
                int left = child.getRight() + params.rightMargin;
                divider.setBounds(left, child.getTop(), left + divider.getIntrinsicWidth(), child.getBottom());
            }
            divider.draw(c);
        }
    }
}
