/*
 * Feeds one fragment per month to a ViewPager and builds each tab title from the matching month
 * entry. Fragments and months are parallel lists matched by position.
 */
package cn.pelvimex.ygkl.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import cn.pelvimex.ygkl.kjbeans.TravelDestnationIndexBean;

import java.util.List;

/**
 * 旅居目的地页的ViewPager：每个月份一页（列表fragment），页标题为"n月"
 */
public class BaseSojournDestinationFragmentAdapter extends FragmentPagerAdapter {
    private final List<Fragment> mFragments;
    private final List<TravelDestnationIndexBean.ApiDataBean.MonthListBean> mMonths;

    public BaseSojournDestinationFragmentAdapter(FragmentManager fm, List<Fragment> fragments,
                                                 List<TravelDestnationIndexBean.ApiDataBean.MonthListBean> months) {
        super(fm);
        this.mFragments = fragments;
        this.mMonths = months;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The month value is joined to the 月 suffix, so a month of 3 gives the title "3月".
        return mMonths.get(position).getMonth() + "月";
    }
}
