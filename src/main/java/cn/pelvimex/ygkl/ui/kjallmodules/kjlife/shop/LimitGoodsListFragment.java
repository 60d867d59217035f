/*
 * Builds a fragment that carries a list of flash-sale integral products in its arguments Bundle,
 * and reports the limited-goods list layout to the base class through getLayoutID.
 */
package cn.pelvimex.ygkl.ui.kjallmodules.kjlife.shop;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseFragment;
import cn.pelvimex.ygkl.kjbeans.FlashSaleBean;

import java.io.Serializable;
import java.util.List;

public class LimitGoodsListFragment extends BaseFragment {

    @BindView(R.id.rec_limited_buy_goods)
    RecyclerView recLimitedBuyGoods;

    public static LimitGoodsListFragment newInstance(List<FlashSaleBean.ApiDataBean.IntegralProductsBean> integralProducts) {
        LimitGoodsListFragment fragment = new LimitGoodsListFragment();
        Bundle bundle = new Bundle();
        // The list's runtime class must implement Serializable, as ArrayList does, or this cast
        // throws ClassCastException; code reading the arguments must use the key limitgoodslist.
        bundle.putSerializable("limitgoodslist", (Serializable) integralProducts);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_limit_goods_list;
    }

    @Override
    protected void initView() {
    }
}
