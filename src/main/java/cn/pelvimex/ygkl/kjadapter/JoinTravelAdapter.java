/*
 * Binds each joined-trip row: a cover picture with 4dp rounded corners and a default placeholder,
 * the title, the sign-up count followed by "人已报名", and the join date. It also fills a nested
 * horizontal RecyclerView with the participants' avatars. On every bind that inner list gets a new
 * LinearLayoutManager and a new SojournUserHeadAdapter, fed with getAvatars and the
 * item_sojourn_child_head layout.
 */
package cn.pelvimex.ygkl.kjadapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.kjbeans.EnjoyLifeBean;
import cn.pelvimex.ygkl.utils.common.CommonUtils;
import cn.pelvimex.ygkl.utils.common.GlideUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 参加的行程
 */
public class JoinTravelAdapter extends BaseQuickAdapter<EnjoyLifeBean.ApiDataBean.JoinTravelBean, BaseViewHolder> {
    public JoinTravelAdapter(@LayoutRes int layoutResId, @Nullable List<EnjoyLifeBean.ApiDataBean.JoinTravelBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EnjoyLifeBean.ApiDataBean.JoinTravelBean item) {
        // Converts 4dp to pixels for the cover's corner radius.
        int fourRadius = CommonUtils.dpTopx(mContext, 4);
        ImageView imageView = helper.getView(R.id.im_join_travel);
        GlideUtils.getInstance()
                .loadCornerImage(mContext, imageView
                        , item.getPicture(), R.mipmap.kjdefault_firstpage_top,
                        RoundedCornersTransformation.CornerType.ALL,
                        fourRadius
                );
        helper.setText(R.id.tv_join_travel_desc, item.getTitle());
        // Example: a getJoinPerson of 12 shows "12人已报名".
        helper.setText(R.id.tv_join_travel_num, item.getJoinPerson() + "人已报名");
        helper.setText(R.id.tv_time, item.getJoinDate());
        //展示旅行报名头像列表
        RecyclerView recHead = helper.getView(R.id.rec_head);
        LinearLayoutManager layoutManagerAvatar = new LinearLayoutManager(mContext);
        layoutManagerAvatar.setOrientation(LinearLayoutManager.HORIZONTAL);
        layoutManagerAvatar.setSmoothScrollbarEnabled(true);
        layoutManagerAvatar.setAutoMeasureEnabled(true);
        // Tells RecyclerView that changes to its content do not change its own size, so it can
        // skip a relayout on those changes.
        recHead.setHasFixedSize(true);
        recHead.setLayoutManager(layoutManagerAvatar);
        // Turns off nested scrolling so the avatar strip does not claim scroll gestures meant for
        // the outer list.
        recHead.setNestedScrollingEnabled(false);
        List<String> randomAvatars = item.getAvatars();
        // A new adapter on each bind replaces whatever a recycled row held, so each row shows only
        // its own avatars.
        SojournUserHeadAdapter sojournUserHeadAdapter = new SojournUserHeadAdapter(R.layout.item_sojourn_child_head, randomAvatars);
        recHead.setAdapter(sojournUserHeadAdapter);
    }
}
