// Stand-in for hongyang's flowlayout library (com.zhy.view.flowlayout): the tags of a TagFlowLayout,
// each made into a view by getView.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class TagAdapter<T> {
    private final List<T> datas;
    private TagFlowLayout host;

    public TagAdapter(List<T> datas) {
        this.datas = datas == null ? new ArrayList<T>() : datas;
    }

    public int getCount() {
        return datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    void attach(TagFlowLayout layout) {
        host = layout;
    }
}
