/*
 * Shows the owner's points account, with the masked bank card suffix and total score loaded from
 * the network, plus two tabs, exchange history and account detail, that switch between fragments
 * in one container. Selecting a radio button maps its id to a tab index; setTabSelection then
 * hides every fragment already created, lazily adds or shows the chosen one and recolours the two
 * tab labels. Both fragments are created at most once and stay attached afterwards, only hidden or
 * shown. The fragment manager must be set before the first check on the radio group, because that
 * check already runs the tab switch.
 */
package cn.pelvimex.ygkl.ui.jiafenhotel;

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
import cn.pelvimex.ygkl.beans.OwnerAccountMsg;
import cn.pelvimex.ygkl.net.Rxjavanet.RetrofitService;
import cn.pelvimex.ygkl.net.Rxjavanet.RxSubscribe;

import com.gyf.barlibrary.ImmersionBar;

public class JiaFenDetailActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {


    @BindView(R.id.bankcard_show_tv)
    TextView bankcardShowTv;
    @BindView(R.id.owner_total_score)
    TextView ownerTotalScore;
    @BindView(R.id.exchange_history)
    RadioButton exchangeHistory;
    @BindView(R.id.account_detail)
    RadioButton accountDetail;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.container_fragment)
    FrameLayout containerFragment;
    private ImmersionBar mImmersionBar;
    // 定义一个FragmentManager对象，用于向Fragment执行操作
    private FragmentManager fragmentManager;
    /**
     * Null until its tab is first selected; after that the same instance is only hidden and shown
     * again.
     */
    private ExchangeHistoryFragment exchangeHistoryFragment;
    private AccountDetailFragment accountDetailFragment;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_jia_fen_detail;
    }

    @Override
    protected void initView() {
        mImmersionBar = ImmersionBar.with(this);
        if (mImmersionBar != null) {
            mImmersionBar.statusBarColor(R.color.color_white).statusBarDarkFont(true).init();
        }
        //获取FragmentManager
        fragmentManager = getSupportFragmentManager();

        //监听radioGroup
        radioGroup.setOnCheckedChangeListener(this);
        //设置默认状态
        radioGroup.check(R.id.account_detail);
        initData();
    }

    private void initData() {
        // The request result updates the card and score views when it arrives; an error leaves
        // them as the layout set them.
        RetrofitService.getOwnerAccountMsg().subscribe(new RxSubscribe<OwnerAccountMsg>(JiaFenDetailActivity.this) {
            @Override
            protected boolean showDialog() {
                return false;
            }

            @Override
            protected void _onNext(OwnerAccountMsg ownerAccountMsg) {
                //字符串截取
                OwnerAccountMsg.ApiDataBean api_data = ownerAccountMsg.getApi_data();
                String bankNo = api_data.getBankNo();
                // Keeps the last four characters: for a 16-character number such as
                // "6222020200001234" this is substring(12, 16), giving "1234", shown inside the
                // card label.
                String bankNoSuffix = bankNo.substring(bankNo.length() - 4, bankNo.length());
                bankcardShowTv.setText("银行卡(*" + bankNoSuffix + ")");
                // The score is shown exactly as the server returned it, with no parsing or
                // formatting.
                String score = api_data.getScore();
                ownerTotalScore.setText(score);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        // Ids other than the two tabs fall through, and the current fragment stays as it is.
        switch (checkedId) {
            case R.id.exchange_history:
                setTabSelection(0);
                break;
            case R.id.account_detail:
                setTabSelection(1);
                break;
            default:
                break;
        }


    }

    @OnClick(R.id.back)
    protected void onJiaFenDetailClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                JiaFenDetailActivity.this.finish();
                break;
            default:
                break;
        }
    }


    /**
     * 根据传入的index来设置选中的tab页。
     *
     * @param index 每个tab页对应的下标。0表示兑换记录，1表示账户明细。
     */

    private void setTabSelection(int index) {
        // Hiding, adding or showing, and the commit all run in this one transaction, so the tab
        // switch takes effect in a single step.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // 由于动态写入两个fragment，避免重复添加到一个fragment上面。那么就把这两个fragment隐藏掉
        hideFragments(transaction);
        switch (index) {
            //0位置，表示兑换记录被点击了
            case 0:
                // The selected tab gets the title colour and the other tab the plain tab colour;
                // case 1 does the reverse.
                exchangeHistory.setTextColor(getResources().getColor(R.color.color_new_title));
                accountDetail.setTextColor(getResources().getColor(R.color.color_jiafenttab));
                // The first visit creates and adds the fragment; later visits only show it, so it
                // is never added to the container twice.
                if (exchangeHistoryFragment == null) {
                    exchangeHistoryFragment = ExchangeHistoryFragment.newInstance();
                    transaction.add(R.id.container_fragment, exchangeHistoryFragment);
                } else {
                    transaction.show(exchangeHistoryFragment);
                }
                break;
            //1位置，表示账户明细被点击了
            case 1:
                accountDetail.setTextColor(getResources().getColor(R.color.color_new_title));
                exchangeHistory.setTextColor(getResources().getColor(R.color.color_jiafenttab));
                if (accountDetailFragment == null) {
                    accountDetailFragment = AccountDetailFragment.newInstance();
                    transaction.add(R.id.container_fragment, accountDetailFragment);
                } else {
                    transaction.show(accountDetailFragment);
                }
                break;
            // An index other than 0 or 1 leaves both fragments hidden and the label colours
            // unchanged.
            default:
                break;
        }
        // Unlike commit, this does not throw if the activity's state was already saved; the change
        // may then be lost when the state is restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * 将所有的Fragment都置为隐藏状态。由于动态写入两个fragment，避免重复添加到一个fragment上面。那么就把这两个fragment隐藏掉
     *
     * @param transaction 用于对Fragment执行操作的事务
     */
    private void hideFragments(FragmentTransaction transaction) {
        // A fragment not yet created is skipped, since there is nothing to hide.
        if (exchangeHistoryFragment != null) {
            transaction.hide(exchangeHistoryFragment);
        }
        if (accountDetailFragment != null) {
            transaction.hide(accountDetailFragment);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the status bar helper set up in initView; the null check matches the one made
        // there.
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }

    }



}
