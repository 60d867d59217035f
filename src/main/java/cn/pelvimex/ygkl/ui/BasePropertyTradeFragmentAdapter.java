/*
 * Feeds one fragment per project to a ViewPager and labels each tab with the project name. The
 * fragment list and the project list are kept side by side, so item i and title i belong to the
 * same project.
 */
package cn.pelvimex.ygkl.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import cn.pelvimex.ygkl.kjbeans.AllProjectNameBean;

import java.util.List;

/**
 * 物业转手页的ViewPager：每个项目一页（列表fragment），页标题为项目名
 */
public class BasePropertyTradeFragmentAdapter extends FragmentPagerAdapter {
    /**
     * Held by reference, not copied, so changes the caller makes to either list show up here;
     * notifyDataSetChanged is then needed for the pager to see them.
     */
    private final List<Fragment> mFragments;
    private final List<AllProjectNameBean.ApiDataBean> mProjects;

    public BasePropertyTradeFragmentAdapter(FragmentManager fm, List<Fragment> fragments,
                                            List<AllProjectNameBean.ApiDataBean> projects) {
        super(fm);
        this.mFragments = fragments;
        this.mProjects = projects;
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
        return mProjects.get(position).getName();
    }
}
