/*
 * Shows property resale listings in swipeable tabs, one per project, with a leading "全部" tab.
 * initView sets up the status bar and the bottom shadow, then asks the server for the project
 * list. On a successful reply it builds one EveryProjectPropertyTradeFragment per entry and gives
 * them to the pager adapter. It then builds the tab strip from the same list and binds it to the
 * pager, so fragment i and tab title i always come from api_data entry i. The "my trades" and
 * "sell" buttons open their screens only when logged in, and open LoginActivity otherwise.
 */
package cn.pelvimex.ygkl.ui.propertytrade;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseActivity;
import cn.pelvimex.ygkl.kjbeans.AllProjectNameBean;
import cn.pelvimex.ygkl.net.Rxjavanet.RetrofitService;
import cn.pelvimex.ygkl.net.Rxjavanet.RxSubscribe;
import cn.pelvimex.ygkl.ui.BasePropertyTradeFragmentAdapter;
import cn.pelvimex.ygkl.ui.common.LoginActivity;
import cn.pelvimex.ygkl.utils.common.CommonUtils;
import cn.pelvimex.ygkl.utils.common.LoginUtils;
import cn.pelvimex.ygkl.view.CustomViewPager;
import cn.pelvimex.ygkl.view.indicat.ScaleTransitionPagerTitleView;

import com.gyf.barlibrary.ImmersionBar;
import com.sxu.shadowdrawable.ShadowDrawable;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * 全部物业转手activity
 */

public class AllPropertyTradeActivity extends BaseActivity {

    /**
     * Tab strip whose titles come from the same list that feeds the pager, set up in
     * initMagicIndicator.
     */
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewpager)
    CustomViewPager viewpager;
    @BindView(R.id.ln_bottom)
    LinearLayout lnBottom;
    /**
     * Stays null until the server reply is handled; after that its order matches the api_data
     * list, with index 0 holding the "全部" fragment.
     */
    List<Fragment> mFragments;//EveryProjectPropertyTradeFragment 数据源
    /**
     * Kept in a field so onDestroy can release the bar set up in initView.
     */
    private ImmersionBar mImmersionBar;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_all_property_trade;
    }

    //点击事件
    @OnClick({R.id.back, R.id.btn_my_trade, R.id.tv_to_sell})
    protected void onButtonClicked(View view) {
        switch (view.getId()) {
            case R.id.back://返回
                finish();
                break;
            case R.id.btn_my_trade://跳转进入 我的物业信息
                // Both login-gated buttons take the same fallback: open LoginActivity with extra
                // "openType" = 1 instead of the target screen.
                if (LoginUtils.isLogined()) {
                    //直接跳转到 我的物业转手界面
                    startActivity(MyPropertyTradeActivity.class);
                } else {
                    startActivity(new Intent(this, LoginActivity.class).putExtra("openType", 1));
                }
                break;
            case R.id.tv_to_sell://点击跳转到 我要出售界面
                if (LoginUtils.isLogined()) {
                    startActivity(EditMyPropertyTradeMsgActivity.class);
                } else {
                    startActivity(new Intent(this, LoginActivity.class).putExtra("openType", 1));
                }
                break;
        }
    }

    @Override
    protected void initView() {
        //初始化 状态栏
        mImmersionBar = ImmersionBar.with(this);
        if (mImmersionBar != null) {
            // Runs only when ImmersionBar.with returned an instance; the chained init applies the
            // colour and the dark status bar text.
            mImmersionBar.statusBarColor(R.color.color_tm).statusBarDarkFont(true).init();
        }
        //设置 底部阴影
        ShadowDrawable.setShadowDrawable(lnBottom, Color.parseColor("#ffffff"), 0, Color.parseColor("#1A000000"), 0, 0, CommonUtils.dpToPx(this, 4));
        //初始化数据
        initData();
    }

    // 初始化数据
    private void initData() {
        RetrofitService.getAllProjectTrade().subscribe(new RxSubscribe<AllProjectNameBean>(this) {
            @Override
            protected boolean showDialog() {
                return false;
            }

            @Override
            protected void _onNext(AllProjectNameBean allProjectNameBean) {
                // Only api_code "0" counts as success; any other code, or a null list, leaves the
                // pager with no adapter and shows no message. TextUtils.equals also tolerates a
                // null code.
                if (TextUtils.equals(allProjectNameBean.getApi_code(), "0")) {
                    List<AllProjectNameBean.ApiDataBean> api_data = allProjectNameBean.getApi_data();
                    if (api_data != null) {
                        //添加默认的全部
                        AllProjectNameBean.ApiDataBean apiDataBear = new AllProjectNameBean.ApiDataBean();
                        apiDataBear.setId("");
                        apiDataBear.setName("全部");
                        api_data.add(0, apiDataBear);
                        mFragments = new ArrayList<>();
                        //循环遍历所有的数据信息，并转发给EveryProjectPropertyTradeFragment所有的id都添加上
                        int length = api_data.size();
                        for (int i = 0; i < length; i++) {
                            AllProjectNameBean.ApiDataBean apiDataBean = api_data.get(i);
                            //将数据传递给新创建 的fragment
                            EveryProjectPropertyTradeFragment everyProjectPropertyTradeFragment = EveryProjectPropertyTradeFragment.newInstance(apiDataBean);
                            mFragments.add(everyProjectPropertyTradeFragment);
                        }

                        //设置viewpager
                        BasePropertyTradeFragmentAdapter baseFragmentAdapter = new BasePropertyTradeFragmentAdapter(getSupportFragmentManager(), mFragments, api_data);
                        viewpager.setAdapter(baseFragmentAdapter);
                        //初始化 magicindicator
                        initMagicIndicator(api_data);
                    }
                }
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    //初始化 MagicIndicator
    private void initMagicIndicator(final List<AllProjectNameBean.ApiDataBean> tpyesList) {
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // With adjust mode off, titles keep their natural width and the strip can scroll, instead
        // of splitting the width evenly.
        commonNavigator.setAdjustMode(false); //是否自动调节title的宽度
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tpyesList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.tab_text_normal_color));//默认颜色
                simplePagerTitleView.setSelectedColor(Color.BLACK);//选择后的颜色
                simplePagerTitleView.setTextSize(12);
                simplePagerTitleView.setMinScale(1.0f);
                simplePagerTitleView.setText(tpyesList.get(index).getName());
                // Tapping a title moves the pager to the captured index. Swipes reach the tabs
                // through the ViewPagerHelper binding below.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewpager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // In wrap-content mode the underline is as wide as the title text. It is 4 dp high
                // and uses the project accent colour.
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                linePagerIndicator.setLineHeight(CommonUtils.dpToPx(AllPropertyTradeActivity.this, 4));
                linePagerIndicator.setColors(getResources().getColor(R.color.color_base_project));
                return linePagerIndicator;
            }

        });
        magicIndicator.setNavigator(commonNavigator);
        // Keeps up to four pages on each side of the current one alive, so nearby tabs are not
        // rebuilt when revisited.
        viewpager.setOffscreenPageLimit(4);
        // Forwards the pager's scroll and selection events to the indicator, so the underline
        // follows swipes.
        ViewPagerHelper.bind(magicIndicator, viewpager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 绑定 ButterKnife
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
    }

}
