/*
 * Shows travel destinations as a month-tabbed pager: initView requests the destination index, and
 * on success it builds one fragment per month entry and a matching row of month titles. The
 * fragments and the title row both come from the same monthList, in the same order, so a title at
 * a given index selects the fragment at that index. Until the response arrives, or if it fails or
 * returns a code other than "0", the pager has no adapter and no titles. The ImmersionBar created
 * in initView is released in onDestroy.
 */
package cn.pelvimex.ygkl.ui.sunactivities;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseActivity;
import cn.pelvimex.ygkl.kjbeans.TravelDestnationIndexBean;
import cn.pelvimex.ygkl.net.Rxjavanet.RetrofitService;
import cn.pelvimex.ygkl.net.Rxjavanet.RxSubscribe;
import cn.pelvimex.ygkl.ui.BaseSojournDestinationFragmentAdapter;
import cn.pelvimex.ygkl.ui.jiafenmarket.SojournDestEveryMonthFragment;
import cn.pelvimex.ygkl.utils.common.CommonUtils;
import cn.pelvimex.ygkl.view.CustomViewPager;
import cn.pelvimex.ygkl.view.GoodsPagerTitleView;

import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator;

public class SojourDestinationActivity extends BaseActivity {
    private ImmersionBar mImmersionBar;
    /**
     * Filled in by the base class's view binding before initView uses it.
     */
    @BindView(R.id.viewpager)
    CustomViewPager viewpager;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    /**
     * Replaced with a new list on every successful response; it is null until then.
     */
    List<Fragment> mFragments;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_sojour_destination;
    }

    /**
     * Only R.id.back is bound, so this switch has a single case, which closes the screen.
     */
    @OnClick({R.id.back})
    protected void onButtonClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }


    @Override
    protected void initView() {
        //状态栏
        mImmersionBar = ImmersionBar.with(this);
        if (null != mImmersionBar) {
            // Sets a white status bar with dark icons so they stay readable against it.
            mImmersionBar.statusBarColor(R.color.color_white).statusBarDarkFont(true).init();
        }
        // The response is handled asynchronously through RxSubscribe, so the pager and indicator
        // are set up only after data arrives, not during initView itself.
        RetrofitService.getTravelDestinationIndex().subscribe(new RxSubscribe<TravelDestnationIndexBean>(this) {
            @Override
            protected void _onNext(final TravelDestnationIndexBean travelDestnationIndexBean) {
                // TextUtils.equals returns false for a null code, so a response without api_code
                // builds nothing, just like a non-"0" code.
                if (TextUtils.equals(travelDestnationIndexBean.getApi_code(), "0")) {
                    TravelDestnationIndexBean.ApiDataBean api_data = travelDestnationIndexBean.getApi_data();
                    final List<TravelDestnationIndexBean.ApiDataBean.MonthListBean> monthList = api_data.getMonthList();
                    mFragments = new ArrayList<>();
                    // An empty month list gives an adapter with no pages and a navigator with no
                    // titles.
                    int size = monthList.size();
                    for (int i = 0; i < size; i++) {
                        TravelDestnationIndexBean.ApiDataBean.MonthListBean monthListBean = monthList.get(i);
                        SojournDestEveryMonthFragment listFragment = SojournDestEveryMonthFragment.newInstance(monthListBean);
                        mFragments.add(listFragment);
                    }
                    // The adapter gets both the fragments and monthList, keeping page order tied
                    // to list order.
                    BaseSojournDestinationFragmentAdapter adapter = new BaseSojournDestinationFragmentAdapter(getSupportFragmentManager(), mFragments, monthList);
                    viewpager.setAdapter(adapter);
                    initMagicIndicator(monthList);
                }
            }

            // Errors are ignored, which leaves the screen with an empty pager.
            @Override
            protected void _onError(String message) {

            }
        });

    }

    /**
     * Builds the month title bar; monthList must be the same list the adapter was built from, so
     * the count and order of titles match the pages.
     */
    private void initMagicIndicator(final List<TravelDestnationIndexBean.ApiDataBean.MonthListBean> monthList) {
        magicIndicator.setBackgroundColor(Color.WHITE);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // A single value is computed once and used for both the left and right padding.
        int padding = CommonUtils.dpTopx(SojourDestinationActivity.this, 10);
        commonNavigator.setRightPadding(padding);
        commonNavigator.setLeftPadding(padding);
        // While scrolling, the selected title is kept about 35% of the way across the navigator
        // instead of centred.
        commonNavigator.setScrollPivotX(0.35f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return monthList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                GoodsPagerTitleView simplePagerTitleView = new GoodsPagerTitleView(context);
                // The title is the month value followed by the 月 suffix; for example, month 3
                // shows as "3月".
                simplePagerTitleView.setText(monthList.get(index).getMonth() + "月");
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.goods_type_sec));
                simplePagerTitleView.setNormalColor(Color.parseColor("#888888"));
                // Selected titles use white text, which sits on top of the orange rounded fill
                // drawn by the indicator below.
                simplePagerTitleView.setSelectedColor(Color.parseColor("#FFFFFF"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap on a title switches the pager to the same index; index is final so
                        // this listener can capture it.
                        viewpager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                WrapPagerIndicator indicator = new WrapPagerIndicator(context);
                indicator.setFillColor(Color.parseColor("#E57A18"));
                indicator.setRoundRadius(12);
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);

        // Keeps up to four pages on each side of the current page alive, so switching between
        // nearby months does not rebuild their fragments.
        viewpager.setOffscreenPageLimit(4);
        // Forwards the pager's scroll and selection events to the indicator, so the highlight
        // follows swipes as well as title taps.
        ViewPagerHelper.bind(magicIndicator, viewpager);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mImmersionBar is set in initView; the null check covers the case where initView never
        // assigned it.
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
    }
}
