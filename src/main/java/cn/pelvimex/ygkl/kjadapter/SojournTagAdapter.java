/*
 * Shows a horizontal row of tags, one plain string per cell.
 */
package cn.pelvimex.ygkl.kjadapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import cn.pelvimex.ygkl.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 旅居的标签（横向小标签）
 */
public class SojournTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SojournTagAdapter(@LayoutRes int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The string is written to the view unchanged.
        helper.setText(R.id.tv_sojourn_tag, item);
    }
}
