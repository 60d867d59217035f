/*
 * Renders one shop category per row, and each row nests its own two-column grid of that category's
 * products. The category name and a "more" control sit above the grid. Taps on "more" go to the
 * host through BaseQuickAdapter's item-child click listener.
 */
package cn.pelvimex.ygkl.kjadapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.kjbeans.KjShopFirst;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 商城首页按分类的商品：分类名、"更多"（goods_look_more，交给子控件点击监听）、该分类的商品宫格
 */
public class ShopTypeGoodsAdapter extends BaseQuickAdapter<KjShopFirst.ApiDataBean.IntegralProductListBean, BaseViewHolder> {

    public ShopTypeGoodsAdapter(@LayoutRes int layoutResId, @Nullable List<KjShopFirst.ApiDataBean.IntegralProductListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, KjShopFirst.ApiDataBean.IntegralProductListBean item) {
        helper.setText(R.id.tv_goods_type_name, item.getProductTypeName());
        // Registering goods_look_more routes its taps to the host's child click listener with this
        // row's position, instead of handling them here.
        helper.addOnClickListener(R.id.goods_look_more);
        RecyclerView recyclerView = helper.getView(R.id.rec_type_goods);
        // A new grid manager and child adapter are built on every bind, so a recycled row never
        // keeps the previous category's goods.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        // Nested scrolling is off so the inner grid does not scroll on its own and the outer list
        // takes the gesture.
        recyclerView.setNestedScrollingEnabled(false);
        // The child adapter gets this category's product list together with its productTypeId.
        recyclerView.setAdapter(new SunShopTypeGoodsAdapter(R.layout.item_shop_type_goods, item.getList(), item.getProductTypeId()));
    }
}
