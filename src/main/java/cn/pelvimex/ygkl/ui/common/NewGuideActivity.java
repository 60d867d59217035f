/*
 * Shows a four-page image guide in a ConvenientBanner on the first launch only, then hands off to
 * KjyjMainActivity. onCreate reads the "isFirstOpen" preference and at once stores it as false,
 * sizes the banner from the screen width, loads the page images and attaches two listeners. Either
 * a tap while the last page is showing or a swipe that comes to rest on it starts the main screen
 * and finishes this one. onStop and onDestroy stop the banner's page turning, and onDestroy also
 * releases the status-bar helper.
 */
package cn.pelvimex.ygkl.ui.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.ui.KjyjMainActivity;
import cn.pelvimex.ygkl.ui.bannernetview.LocalImageView;
import cn.pelvimex.ygkl.utils.common.CommonUtils;
import cn.pelvimex.ygkl.utils.common.SharePreHelper;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bigkoo.convenientbanner.listener.OnPageChangeListener;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

//基于convenientbanner的滚动切换图片文字的引导页
public class NewGuideActivity extends Activity {

    private List<Integer> localImgs = new ArrayList<>();
    private boolean flag;
    private ImmersionBar mImmersionBar;

    @BindView(R.id.guide_banner)
    ConvenientBanner guideBanner;//滚动容器

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_guide);
        ButterKnife.bind(this);
        mImmersionBar = ImmersionBar.with(this);
        if (mImmersionBar != null) {
            mImmersionBar
                    .statusBarColor(R.color.color_tm)
                    .statusBarDarkFont(true)
                    .init();
        }
        // Defaults to true, so a fresh install with no stored value is treated as the first open.
        boolean isFirstOpen = SharePreHelper.getIns().getBooleanData("isFirstOpen", true);
        if (!isFirstOpen) {
            startActivity(new Intent(this, KjyjMainActivity.class));
            finish();
        }
        // Stored as false on every pass through onCreate, so later launches read false and go
        // straight to the main screen.
        SharePreHelper.getIns().setBooleanData("isFirstOpen", false);
        ViewGroup.LayoutParams layoutParams = guideBanner.getLayoutParams();
        //设置轮播图比例为 16比9
        int screenWidth = CommonUtils.getScreenWidth(this);
        // Divides before multiplying, so the width is first truncated to a multiple of 9: a 1080
        // px width gives 1080 / 9 = 120, times 16 = 1920 px high, and 1085 px also gives 1920.
        int sereenHeight = screenWidth / 9 * 16;
        layoutParams.width = screenWidth;
        layoutParams.height = sereenHeight;
        guideBanner.setLayoutParams(layoutParams);
        //图片
        localImgs.add(R.mipmap.guide_bb);
        localImgs.add(R.mipmap.guide_cc);
        localImgs.add(R.mipmap.guide_dd);
        localImgs.add(R.mipmap.guide_ee);
        guideBanner.setPages(new CBViewHolderCreator() {
            @Override
            public Holder createHolder(View itemView) {
                return new LocalImageView(itemView);
            }

            @Override
            public int getLayoutId() {
                return R.layout.guide_local;
            }
        }, localImgs);

        guideBanner.setPointViewVisible(true)   //设置指示器是否可见
                .setPageIndicator(new int[]{R.drawable.dot_act_unselected1, R.drawable.dot_act_selected1});   //设置指示器图标
        // Looping is turned on here and then turned off by the next statement, so the banner ends
        // up not looping and the last page is a real end of the guide.
        guideBanner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)  //指示器的位置
                .setCanLoop(true);

        //关闭循环滚动
        guideBanner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL).setCanLoop(false);
        // A tap navigates only when the banner's current item is the last index, 3 with four
        // images; the position argument passed to onItemClick is not used.
        guideBanner.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(int position) {
                //最后一页监听
                if (guideBanner.getCurrentItem() == localImgs.size() - 1) {
                    startActivity(new Intent(NewGuideActivity.this, KjyjMainActivity.class));
                    finish();
                }
            }
        });

        guideBanner.setOnPageChangeListener(new OnPageChangeListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                switch (newState) {
                    // Runs when a swipe settles, so reaching the last page by swiping opens the
                    // main screen as soon as scrolling stops, without waiting for a tap.
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // 最后一页监听
                        if (guideBanner.getCurrentItem() == localImgs.size() - 1) {
                            startActivity(new Intent(NewGuideActivity.this, KjyjMainActivity.class));
                            finish();
                        }
                        break;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            }

            @Override
            public void onPageSelected(int index) {

            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (guideBanner != null) {
            guideBanner.stopTurning();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (guideBanner != null) {
            guideBanner.stopTurning();
        }
        if (mImmersionBar != null)
            mImmersionBar.destroy();
    }
}
