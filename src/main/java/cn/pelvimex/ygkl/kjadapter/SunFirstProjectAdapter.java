/*
 * Binds a project row: its name, a rounded cover picture, and a nested horizontal RecyclerView
 * listing the project's products. Each bind gives the inner list a new LinearLayoutManager and a
 * new SunFirstHotSellAdapter over item.getProductList(). As a result, a recycled row shows only
 * the current project's products. A view tag ensures each inner list carries a single divider
 * decoration.
 */
package cn.pelvimex.ygkl.kjadapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.kjbeans.DreamHouseBean;
import cn.pelvimex.ygkl.utils.common.CommonUtils;
import cn.pelvimex.ygkl.utils.common.GlideUtils;
import cn.pelvimex.ygkl.view.MyDividerItemDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class SunFirstProjectAdapter extends BaseQuickAdapter<DreamHouseBean.ApiDataBean.ProjectBean, BaseViewHolder> {

    /**
     * Holds only the manager made by the latest bind. Each call to convert replaces it, so it does
     * not belong to any particular row.
     */
    private LinearLayoutManager layoutManager;
    public SunFirstProjectAdapter(@LayoutRes int layoutResId, @Nullable List<DreamHouseBean.ApiDataBean.ProjectBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DreamHouseBean.ApiDataBean.ProjectBean item) {
        helper.setText(R.id.tv_project_type_name,item.getName());
        ImageView imageView = helper.getView(R.id.im_project);
        int radio = CommonUtils.dpToPx(mContext,4);
        GlideUtils.getInstance().loadCornerImage(mContext,imageView,item.getPicture(), R.mipmap.kjdefault_firstpage_top,RoundedCornersTransformation.CornerType.ALL,radio);

        RecyclerView recyclerView = helper.getView(R.id.rec_hotsell);
        // A fresh manager is needed on every bind because a LayoutManager can be attached to only
        // one RecyclerView at a time.
        layoutManager = new LinearLayoutManager(mContext);
        //设置recycleview横纵滚动
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // 开启平滑滚动
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);

        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setLayoutManager(layoutManager);

        // The decoration is added only once per RecyclerView, even when a recycled row is bound again.
        if (recyclerView.getTag(R.id.rec_hotsell) == null) {
            recyclerView.addItemDecoration(new MyDividerItemDecoration(mContext, 1, R.drawable.recycle_divider));
            // The tag is stored under the R.id.rec_hotsell key, so it does not clash with the
            // view's plain tag. Any non-null value counts as already decorated.
            recyclerView.setTag(R.id.rec_hotsell, Boolean.TRUE);
        }

        List<DreamHouseBean.ApiDataBean.ProjectBean.ProductListBean> products = item.getProductList();
        // The product list goes to the inner adapter as it is, and item_hotsell_hor is the layout
        // for each product tile.
        SunFirstHotSellAdapter adapter = new SunFirstHotSellAdapter(R.layout.item_hotsell_hor,products);
        recyclerView.setAdapter(adapter);
    }
}
