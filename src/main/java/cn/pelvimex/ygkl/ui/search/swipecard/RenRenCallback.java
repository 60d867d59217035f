/*
 * Drives a swipeable card stack on a RecyclerView through ItemTouchHelper, with drag reordering
 * refused. A swiped card is taken from its position, reinserted at the front of mDatas, the
 * adapter is refreshed, and the listener receives that item. While a card is being dragged, the
 * cards beneath it are scaled and shifted toward the next level in proportion to the drag
 * distance. mDatas must be the list behind searchBannerCardAdapter for the refresh to show the
 * move.
 */
package cn.pelvimex.ygkl.ui.search.swipecard;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

import cn.pelvimex.ygkl.ui.search.adapter.SearchBannerCardAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 *顶部热门酒店卡片侧滑效果
 */

public class RenRenCallback extends ItemTouchHelper.SimpleCallback {

    //用于控制卡片使用
    protected RecyclerView mRv;
    protected RecyclerView.Adapter mAdapter;
    public List mDatas = new ArrayList<>();

    protected SearchBannerCardAdapter searchBannerCardAdapter;

    /**
     * Must be set before any swipe completes, because onSwiped calls it without a null check.
     */
    public SwipeListener swipeListener;

    public RenRenCallback(int dragDirs, int swipeDirs, RecyclerView rv, SearchBannerCardAdapter adapter, List datas) {
        super(dragDirs, swipeDirs);
        mRv = rv;
        this.searchBannerCardAdapter = adapter;
        this.mDatas = datas;
    }

    public RenRenCallback(RecyclerView mRv, SearchBannerCardAdapter adapter, List datas) {
        // The defaults turn off dragging (0 drag directions) and allow swipes up, left and right.
        this(0, ItemTouchHelper.UP | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, mRv, adapter, datas);
    }


    public List getmDatas() {
        return mDatas;
    }

    public void setmDatas(List mDatas) {
        this.mDatas = mDatas;
    }


    //滑动进度的参考距离，为列表宽度的20%
    public float getThreshold(RecyclerView.ViewHolder viewHolder) {
        // Example: a 1000px-wide list gives a 200px threshold, the drag distance at which the
        // stack animation reaches its end.
        return mRv.getWidth() * 0.2f;
    }

    //不支持拖动排序
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        //不管
        return false;
    }

    public void setSwipeListener(SwipeListener swipeListener) {
        this.swipeListener = swipeListener;
    }

    //侧滑删除后，让滑出去的item，再次返回顶部加载
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

        // The layout position indexes mDatas directly, so list and adapter positions must match;
        // the item goes back in at index 0 and the full notify rebinds every card.
        Object remove = mDatas.remove(viewHolder.getLayoutPosition());
        if (remove != null) {
            mDatas.add(0, remove);
            searchBannerCardAdapter.notifyDataSetChanged();
            swipeListener.onItemClick(remove);
        }
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);

        // Uses the straight-line drag distance. Example: dX 30 and dY 40 give 50, which against a
        // 200px threshold is a fraction of 0.25; from 200px on, the fraction is clamped to 1.
        double swipValue = Math.sqrt(dX * dX + dY * dY);

        //当前的进度
        double fraction = swipValue / getThreshold(viewHolder);

        //进度条最大是1
        if (fraction > 1) {
            fraction = 1;
        }

        int childCount = recyclerView.getChildCount();

        for (int i = 0; i < childCount; i++) {

            // The last child gets level 0 and is left untouched, and each earlier child sits one
            // level deeper; with 4 children, index 0 is level 3.
            View childView = recyclerView.getChildAt(i);

            //因为别的卡片视图是动态的变大，所以参考的基数是不同的
            int level = childCount - i - 1;

            //从最新数据开始演示，到底层后就不需要了
            if (level > 0) {
                //卡片的大小不能无限大，需要有一个卡片数的限制
                //大于这个数的卡片不需要处理
                childView.setScaleY((float) (1 - CardConfig.SCALE_GAP * level + CardConfig.SCALE_GAP * fraction));

                if (level < CardConfig.MAX_SHOW_COUNT - 1) {
                    // Only levels below MAX_SHOW_COUNT - 1 also scale horizontally and shift,
                    // while deeper cards change height only. At fraction 1 a card's scale and
                    // offset equal those of the level above it, so the stack appears to rise one
                    // step.
                    childView.setScaleX((float) (1 - CardConfig.SCALE_GAP * level + CardConfig.SCALE_GAP * fraction));
                    childView.setTranslationX((float) (CardConfig.TRANS_X_GAP * level - CardConfig.TRANS_X_GAP * fraction));

                }
            }
        }
    }

    /**
     * onSwiped calls this through the raw type, so the item's type is not checked against T.
     */
    public interface SwipeListener<T> {

        void onItemClick(T date);

    }


}
