/*
 * Hosts two tabs in one container, a coin tab (JiaBiFragment) and a points tab
 * (PackageCardFragment), switched by a RadioGroup. Each tab's fragment is created on its first
 * selection and afterwards only hidden or shown, so its state survives switching. An RxBusNew
 * subscription on RxSunScoreBtnShow updates the title and the invest button, and onDestroy
 * releases it. Tapping the points button also posts a sticky RxNotiBtnAgain, and the invest button
 * opens JiaBiInvestListActivity.
 */
package cn.pelvimex.ygkl.ui.kjallmodules.kjlife.investscore;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseActivity;
import cn.pelvimex.ygkl.beans.RxNotiBtnAgain;
import cn.pelvimex.ygkl.beans.RxSunScoreBtnShow;
import cn.pelvimex.ygkl.utils.common.RxBusNew;

import com.gyf.barlibrary.ImmersionBar;

import rx.Subscriber;
import rx.Subscription;

/**
 * 加币加分页
 */
public class JiaFenAndJiaBiActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.jiabi_rb) RadioButton jiabiRb;
    @BindView(R.id.jiafen_rb) RadioButton jiafenRb;
    @BindView(R.id.radio_group) RadioGroup radioGroup;
    @BindView(R.id.container_fragment) FrameLayout containerFragment;
    @BindView(R.id.title) TextView title;
    @BindView(R.id.btn_invest_jiabi) TextView btnInvestJiabi;
    private FragmentManager fragmentManager;
    /**
     * Created lazily in setTabSelection and null until the points tab is first chosen.
     */
    private PackageCardFragment packageCardFragment;
    /**
     * Created lazily in setTabSelection and null until the coin tab is first chosen.
     */
    private JiaBiFragment jiaBiFragment;
    private ImmersionBar mImmersionBar;
    /**
     * Kept so onDestroy can unsubscribe from the RxSunScoreBtnShow stream.
     */
    private Subscription subscribe;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_jia_fen_and_jia_bi;
    }

    @OnClick({R.id.back, R.id.jiafen_rb, R.id.btn_invest_jiabi})
    protected void onJiaFenAndJiaBiClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.jiafen_rb:
                //又走了一遍再刷新
                RxBusNew.getDefault().postSticky(new RxNotiBtnAgain(true));
                break;
            case R.id.btn_invest_jiabi:
                startActivity(new Intent(this, JiaBiInvestListActivity.class));
                break;
        }
    }

    @Override
    protected void initView() {
        //沉浸式状态栏
        mImmersionBar = ImmersionBar.with(this);
        if (mImmersionBar != null) {
            mImmersionBar
                    .statusBarColor(R.color.color_white)     //状态栏颜色，不写默认透明色
                    .statusBarDarkFont(true)
                    .init();
        }
        fragmentManager = getSupportFragmentManager();
        // The listener is set before check, so check(jiabi_rb) runs onCheckedChanged and adds
        // JiaBiFragment. In the reverse order the container would start empty.
        radioGroup.setOnCheckedChangeListener(this);
        radioGroup.check(R.id.jiabi_rb);
        subscribe = RxBusNew.getDefault().toObservable(RxSunScoreBtnShow.class)
                .subscribe(new Subscriber<RxSunScoreBtnShow>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(RxSunScoreBtnShow mainTabShowOrHide) {
                        // When true, the title is fixed and the invest button is hidden. When
                        // false, the title shows getSunLifeScore and the button is visible.
                        if (mainTabShowOrHide.isShwoTab()) {
                            title.setText("账户详情");//加币显示
                            btnInvestJiabi.setVisibility(View.GONE);
                        } else {//阳光生命数值显示
                            title.setText(mainTabShowOrHide.getSunLifeScore());
                            btnInvestJiabi.setVisibility(View.VISIBLE);
                        }
                    }
                });

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.jiabi_rb://加币
                setTabSelection(0);
                break;
            case R.id.jiafen_rb://积分
                setTabSelection(1);
                break;
        }
    }

    private void setTabSelection(int index) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Both existing fragments are hidden first, so after commit only the selected one is
        // visible.
        hideFragments(transaction);
        switch (index) {
            case 0:
                jiabiRb.setTextColor(getResources().getColor(R.color.color_33333));
                jiafenRb.setTextColor(getResources().getColor(R.color.color_999999));
                // Example: coin, then points, then coin adds JiaBiFragment, then adds
                // PackageCardFragment while hiding it, then shows JiaBiFragment again while hiding
                // PackageCardFragment.
                if (jiaBiFragment == null) {
                    jiaBiFragment = JiaBiFragment.newInstance();
                    transaction.add(R.id.container_fragment, jiaBiFragment);
                } else {
                    transaction.show(jiaBiFragment);
                }
                break;

            case 1:
                jiabiRb.setTextColor(getResources().getColor(R.color.color_999999));
                jiafenRb.setTextColor(getResources().getColor(R.color.color_33333));
                if (packageCardFragment == null) {
                    packageCardFragment = PackageCardFragment.newInstance();
                    transaction.add(R.id.container_fragment, packageCardFragment);
                } else {
                    transaction.show(packageCardFragment);
                }
                break;
        }
        // commitAllowingStateLoss lets the switch commit even after the activity's state is saved,
        // at the risk of this change not being restored.
        transaction.commitAllowingStateLoss();
    }

    private void hideFragments(FragmentTransaction transaction) {
        if (jiaBiFragment != null) {
            transaction.hide(jiaBiFragment);
        }
        if (packageCardFragment != null) {
            transaction.hide(packageCardFragment);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
        // Unsubscribes only while the subscription is still active.
        if (subscribe != null) {
            if (!subscribe.isUnsubscribed()) {
                subscribe.unsubscribe();
            }
        }
    }
}
