package cn.pelvimex.ygkl.ui.search.adapter;

import android.support.v7.widget.RecyclerView;

/**
 * 顶部热门酒店卡片的适配器（侧滑后由RenRenCallback通知刷新）
 */
public abstract class SearchBannerCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
}
