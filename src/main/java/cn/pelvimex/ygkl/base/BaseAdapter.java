/*
 * Keeps one list of items that grows page by page from the server. load enqueues getCall(page)
 * through NetUtils. On code "0" it either replaces the list (refresh) or appends to it (loadMore),
 * records the page, notifies the RecyclerView, reports emptiness through showEmpty and ends the
 * XRecyclerView indicator. mDatas and curPage are the shared state, and onBindViewHolder reads
 * mDatas by position and hands each row to convertView inside the layout from getLayout.
 */
package cn.pelvimex.ygkl.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.ViewGroup;

import cn.pelvimex.ygkl.net.BaseListModel;
import cn.pelvimex.ygkl.net.NetUtils;
import cn.pelvimex.ygkl.net.ResponseCallBack;
import cn.pelvimex.ygkl.utils.common.ToastUtils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * 分页列表适配器基类：getCall(页码)取一页数据（NetworkRequest的Call），refresh从第一页重新加载，
 * loadMore加载下一页；结束后通知XRecyclerView，并通过showEmpty告知列表是否为空
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    /** loadFinished在每页数据到达并刷新列表后调用 */
    public interface OnDataLoadFinishLisener {
        void loadFinished();
    }

    protected Context mContext;
    protected List<T> mDatas = new ArrayList<>();
    private final int firstPage;
    /**
     * The last page that loaded successfully; only a success moves it, so a failed loadMore asks
     * for the same page again. Example: firstPage 1, curPage 1, loadMore requests 2; on failure
     * curPage stays 1 and the next loadMore requests 2 again.
     */
    private int curPage;
    private OnDataLoadFinishLisener onDataLoadFinishLisener;

    /**
     * @param loadNow   true：构造时即加载第一页；false：由子类在准备好请求参数后自己调用refresh
     * @param firstPage 第一页的页码
     */
    public BaseAdapter(Context context, boolean loadNow, int firstPage) {
        this.mContext = context;
        this.firstPage = firstPage;
        this.curPage = firstPage;
        // With true, getCall runs inside this constructor, before the subclass constructor body
        // has assigned its own fields.
        if (loadNow) {
            refresh(null);
        }
    }

    public abstract int getLayout();

    /**
     * Builds a new request for the given page number on every load.
     */
    public abstract Call<BaseListModel<T>> getCall(int curPage);

    public abstract void convertView(ViewHolder holder, T item, int position);

    /** 列表为空（true）或有数据（false） */
    public void showEmpty(boolean empty) {
    }

    public void setOnDataLoadFinishLisener(OnDataLoadFinishLisener lisener) {
        this.onDataLoadFinishLisener = lisener;
    }

    public List<T> getDatas() {
        return mDatas;
    }

    /** 从第一页重新加载；recyclerView可为null */
    public void refresh(final XRecyclerView recyclerView) {
        load(firstPage, recyclerView, true);
    }

    /** 加载下一页；没有更多时告诉recyclerView */
    public void loadMore(final XRecyclerView recyclerView) {
        load(curPage + 1, recyclerView, false);
    }

    private void load(final int page, final XRecyclerView recyclerView, final boolean refresh) {
        new NetUtils<BaseListModel<T>>(mContext).enqueue(getCall(page), new ResponseCallBack<BaseListModel<T>>() {
            @Override
            public void onResponseCallback(BaseListModel<T> model) {
                // Any other code shows api_message and only ends the indicator; the list and
                // curPage stay as they were.
                if (TextUtils.equals(model.api_code, "0")) {
                    // A null data list counts as an empty page.
                    List<T> list = model.api_data == null ? new ArrayList<T>() : model.api_data;
                    // Set even when the page is empty, so after an empty loadMore the next request
                    // goes one page further.
                    curPage = page;
                    if (refresh) {
                        mDatas.clear();
                    }
                    mDatas.addAll(list);
                    notifyDataSetChanged();
                    showEmpty(mDatas.isEmpty());
                    if (recyclerView != null) {
                        // A refresh only ends the pull animation, while an empty page during
                        // loadMore marks the end of the list instead of just closing the footer.
                        if (refresh) {
                            recyclerView.refreshComplete();
                        } else if (list.isEmpty()) {
                            recyclerView.setNoMore(true);
                        } else {
                            recyclerView.loadMoreComplete();
                        }
                    }
                    if (onDataLoadFinishLisener != null) {
                        onDataLoadFinishLisener.loadFinished();
                    }
                } else {
                    ToastUtils.init(mContext).show(model.api_message);
                    done(recyclerView, refresh);
                }
            }

            @Override
            public void onFailureCallback() {
                done(recyclerView, refresh);
            }
        });
    }

    /**
     * Ends whichever indicator the request started and leaves the data alone.
     */
    private static void done(XRecyclerView recyclerView, boolean refresh) {
        if (recyclerView != null) {
            if (refresh) {
                recyclerView.refreshComplete();
            } else {
                recyclerView.loadMoreComplete();
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return ViewHolder.createViewHolder(mContext, parent, getLayout());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        convertView(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }
}
