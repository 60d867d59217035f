/*
 * Pages one shared category list across several grid pages. Each adapter instance holds the whole
 * list plus its own page index and page size, and maps a local position to a global index by
 * adding page * pageSize. getView reuses convertView when one is given, then binds a circular icon
 * and the category name.
 */
package cn.pelvimex.ygkl.kjadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.kjbeans.KjShopFirst;
import cn.pelvimex.ygkl.utils.common.GlideUtils;

import java.util.List;

/**
 * 商城首页分类宫格的一页：第page页显示第 page*pageSize 起的至多pageSize个分类（图标、名称）
 */
public class KjGridViewAdapter extends BaseAdapter {
    private Context context;
    private List<KjShopFirst.ApiDataBean.ProductTypesBean> data;
    private int page;
    private int pageSize;

    public KjGridViewAdapter(Context context, List<KjShopFirst.ApiDataBean.ProductTypesBean> data, int page, int pageSize) {
        this.context = context;
        this.data = data;
        this.page = page;
        this.pageSize = pageSize;
    }

    @Override
    public int getCount() {
        // With 10 categories and pageSize 8, page 0 shows min(8, 10) = 8 and page 1 shows min(8,
        // 2) = 2. Page 2 gives -6, which is clamped to 0. A null list throws here.
        return Math.max(0, Math.min(pageSize, data.size() - page * pageSize));
    }

    @Override
    public KjShopFirst.ApiDataBean.ProductTypesBean getItem(int position) {
        // Position 1 on page 1 with pageSize 8 reads index 9.
        return data.get(position + page * pageSize);
    }

    @Override
    public long getItemId(int position) {
        return position + page * pageSize;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_kj_gridview, parent, false);
        }
        KjShopFirst.ApiDataBean.ProductTypesBean item = getItem(position);
        ImageView imageView = convertView.findViewById(R.id.im_grid_type);
        GlideUtils.getInstance().loadCircleImage(context, imageView, item.getPicture(), R.mipmap.default_icon180);
        ((TextView) convertView.findViewById(R.id.tv_grid_type_name)).setText(item.getName());
        return convertView;
    }
}
