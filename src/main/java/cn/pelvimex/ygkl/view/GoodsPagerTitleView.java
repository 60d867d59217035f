/*
 * Adds no behaviour of its own; the switch between selected and normal colour comes from
 * SimplePagerTitleView.
 */
package cn.pelvimex.ygkl.view;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 月份/分类标签栏的标题：选中时用选中颜色，否则用普通颜色
 */
public class GoodsPagerTitleView extends SimplePagerTitleView {

    public GoodsPagerTitleView(Context context) {
        super(context);
    }
}
