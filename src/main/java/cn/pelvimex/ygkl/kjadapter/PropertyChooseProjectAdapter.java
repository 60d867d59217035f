/*
 * Lists the projects a user can pick from, writing only each bean's name into a one-line row.
 */
package cn.pelvimex.ygkl.kjadapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.kjbeans.AllProjectNameBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 我要出售：选择项目的列表，每行一个项目名
 */
public class PropertyChooseProjectAdapter extends BaseQuickAdapter<AllProjectNameBean.ApiDataBean, BaseViewHolder> {

    public PropertyChooseProjectAdapter(@LayoutRes int layoutResId, @Nullable List<AllProjectNameBean.ApiDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllProjectNameBean.ApiDataBean item) {
        // Only the name is shown. A click handler elsewhere can read the bean's id through the
        // adapter's data.
        helper.setText(R.id.tv_choose_project_item_name, item.getName());
    }
}
