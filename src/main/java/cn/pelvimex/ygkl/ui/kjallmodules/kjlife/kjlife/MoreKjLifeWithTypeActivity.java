/*
 * Fetches lifestyle categories, then builds one text tab per category in ln_life_tabs and a pager
 * holding one LifeTypeFragment per category. Tabs and pages share indices: tapping tab i moves the
 * pager to page i, and each page change recolours the tabs through checkTab. checkTab casts every
 * child of tabs to TextView, so that container must hold only these tabs.
 */
package cn.pelvimex.ygkl.ui.kjallmodules.kjlife.kjlife;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseActivity;
import cn.pelvimex.ygkl.kjbeans.KjLifeTypeBean;
import cn.pelvimex.ygkl.net.Rxjavanet.RetrofitService;
import cn.pelvimex.ygkl.net.Rxjavanet.RxSubscribe;
import cn.pelvimex.ygkl.utils.common.CommonUtils;

import java.util.List;

/**
 * 更多精致生活：每个类别（getKjLifeType）一个标签和一页LifeTypeFragment，点标签或左右滑动切换
 */
public class MoreKjLifeWithTypeActivity extends BaseActivity {
    private LinearLayout tabs;
    private ViewPager pager;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_more_kj_life_with_type;
    }

    @Override
    protected void initView() {
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tabs = findViewById(R.id.ln_life_tabs);
        pager = findViewById(R.id.vp_life);
        RetrofitService.getKjLifeType().subscribe(new RxSubscribe<KjLifeTypeBean>(this) {
            @Override
            protected void _onNext(KjLifeTypeBean kjLifeTypeBean) {
                // A null category list is treated like an error code.
                if (!TextUtils.equals(kjLifeTypeBean.getApi_code(), "0") || kjLifeTypeBean.getApi_data() == null) {
                    showToast(kjLifeTypeBean.getApi_message());
                    return;
                }
                showTypes(kjLifeTypeBean.getApi_data());
            }

            @Override
            protected void _onError(String message) {
            }
        });
    }

    private void showTypes(final List<KjLifeTypeBean.ApiDataBean> types) {
        // Each tab gets 14 dp of padding on each side.
        int padding = CommonUtils.dpToPx(this, 14);
        for (int i = 0; i < types.size(); i++) {
            // The index is copied into a final local so each tab's listener keeps its own
            // position.
            final int position = i;
            TextView tab = new TextView(this);
            tab.setText(types.get(i).getName());
            tab.setTextSize(15);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, 0, padding, 0);
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem(position);
                }
            });
            tabs.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        // FragmentStatePagerAdapter creates pages on demand and may discard off-screen ones, so
        // getItem must be able to rebuild any page from types.
        pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return LifeTypeFragment.newInstance(types.get(position));
            }

            @Override
            public int getCount() {
                return types.size();
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                checkTab(position);
            }
        });
        // ViewPager does not call onPageSelected for the initial page, so the first tab is
        // coloured here.
        checkTab(0);
    }

    /**
     * Colours the tab at position in the project colour and all other tabs grey.
     */
    private void checkTab(int position) {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            ((TextView) tabs.getChildAt(i)).setTextColor(getResources().getColor(i == position ? R.color.color_base_project : R.color.color_666666));
        }
    }
}
