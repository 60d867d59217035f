/*
 * Shows the user's refund bank cards in two lists. Usable cards can be picked, made the default or
 * deleted; invalid cards are shown only. initView sets up the refresh header and both
 * RecyclerViews, reads the accountBankId extra, then loads the cards. Pull-to-refresh, a
 * successful RxNotiBankList bus event and a successful delete all call initData again, which
 * rebuilds both adapters from the server response. Tapping a usable card returns it to the caller
 * with RESULT_OK. Sticky RxInvestRefundNotif events are posted when a load finds no usable card,
 * or when the deleted card matches accountBankId.
 */
package cn.pelvimex.ygkl.ui.kjallmodules.kjlife.investscore.fefundmoney;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseActivity;
import cn.pelvimex.ygkl.kjadapter.BankListAdapter;
import cn.pelvimex.ygkl.kjadapter.BankPastListAdapter;
import cn.pelvimex.ygkl.kjbeans.BankLisBean;
import cn.pelvimex.ygkl.kjbeans.BankMsgResult;
import cn.pelvimex.ygkl.kjbeans.RxInvestRefundNotif;
import cn.pelvimex.ygkl.kjbeans.RxNotiBankList;
import cn.pelvimex.ygkl.net.Rxjavanet.RetrofitService;
import cn.pelvimex.ygkl.net.Rxjavanet.RxSubscribe;
import cn.pelvimex.ygkl.utils.common.RxBusNew;
import cn.pelvimex.ygkl.view.customrefresh.MaterialHeader;
import cn.pelvimex.ygkl.view.universalview.BaseNiceDialog;
import cn.pelvimex.ygkl.view.universalview.NiceDialog;
import cn.pelvimex.ygkl.view.universalview.ViewConvertListener;
import cn.pelvimex.ygkl.view.universalview.ViewHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import rx.Subscriber;
import rx.Subscription;

/**
 * description：退款银行卡列表并显示
 */

public class RefundBankListActivity extends BaseActivity {
    @BindView(R.id.emptyimt)
    ImageView emptyimt;
    @BindView(R.id.emptytext)
    TextView emptytext;
    @BindView(R.id.emptylayout)
    LinearLayout emptylayout;
    @BindView(R.id.rec_bank_list)
    RecyclerView recBankList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rec_bank_past_list)
    RecyclerView recBankPastList;
    @BindView(R.id.tv_past_tag)
    TextView tvPastTag;
    @BindView(R.id.ln_past_tag)
    RelativeLayout rtPastTag;
    private ImmersionBar mImmersionBar;
    private BankListAdapter bankListAdapter;
    private MaterialHeader mMaterialHeader;
    /**
     * Number of usable cards from the last successful load. It stays 0 until a response arrives
     * and is passed to the add-card screen as "bankcardNum".
     */
    private int size;
    /**
     * Card id supplied by the caller, or null when the extra is absent. It is only read when a
     * delete succeeds.
     */
    private String accountBankId;
    /**
     * Card behind the last tapped row or child view. Each tap overwrites it.
     */
    private BankLisBean.ApiDataBean.UseBankBean useBankBean;
    /**
     * Kept so that onDestroy can unsubscribe from the bus.
     */
    private Subscription bankListSubscription;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_refund_bank_list;
    }


    /**
     * Back closes the screen. Add-card opens BankCardAddActivity with the current card count,
     * which is 0 if no list has loaded yet.
     */
    @OnClick({R.id.back, R.id.btn_add_bank_card})
    protected void onRefundBankClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_add_bank_card:
                startActivity(new Intent(this, BankCardAddActivity.class)
                        .putExtra("bankcardNum", size));
                break;
        }
    }

    @Override
    protected void initView() {
        // White status bar with dark icons, set up before the content is built.
        mImmersionBar = ImmersionBar.with(this);
        if (mImmersionBar != null) {
            mImmersionBar.statusBarColor(R.color.color_white)
                    .statusBarDarkFont(true)
                    .init();
        }
        // Gives each list its layout manager before any response can attach an adapter.
        initParms();
        accountBankId = getIntent().getStringExtra("accountBankId");

        initData();

        // A pull-down reloads the whole list. Both initData callbacks call finishRefresh, so the
        // spinner stops on success and on error.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initData();
            }
        });
        // Reloads the list whenever another screen posts a successful RxNotiBankList. The
        // subscription is released in onDestroy.
        bankListSubscription = RxBusNew.getDefault().toObservable(RxNotiBankList.class)
                .subscribe(new Subscriber<RxNotiBankList>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(RxNotiBankList rxNotiBankList) {

                        // Only events that report success trigger a reload; others are ignored.
                        if (rxNotiBankList.isSuccess()) {
                            initData();
                        }

                    }
                });
    }

    /**
     * Fetches the card list without a progress dialog, because showDialog returns false. Each
     * successful call replaces both adapters instead of updating them in place.
     */
    private void initData() {
        RetrofitService
                .bankCardList()
                .subscribe(new RxSubscribe<BankLisBean>(this) {
                    @Override
                    protected boolean showDialog() {
                        return false;
                    }

                    @Override
                    protected void _onNext(BankLisBean bankLisBean) {
                        // Stops the refresh spinner whatever api_code is. The null check covers a
                        // response that arrives after the views have been unbound.
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                        // Only api_code "0" is handled. Any other code leaves both lists as they
                        // were and shows no message.
                        if (TextUtils.equals(bankLisBean.getApi_code(), "0")) {
                            BankLisBean.ApiDataBean api_data = bankLisBean.getApi_data();
                            final List<BankLisBean.ApiDataBean.UseBankBean> useBanks = api_data.getUseBank();

                            size = useBanks.size();
                            // No usable card left: a sticky RxInvestRefundNotif(true) is posted
                            // for other screens.
                            if (size == 0) {
                                RxBusNew.getDefault().postSticky(new RxInvestRefundNotif(true));
                            }
                            //有效的银行卡列表
                            bankListAdapter = new BankListAdapter(R.layout.item_bank_card, useBanks);
                            // A new adapter is created on every load. Selection state set earlier
                            // is therefore lost and reapplied below.
                            recBankList.setAdapter(bankListAdapter);
                            // Checks position 0 on every load, using the same call a tap on the
                            // select icon makes.
                            bankListAdapter.setCheckItem(0);

                            // A row tap returns the card through the intent that started this
                            // screen, as the "BankCardBean" extra. useBanks is the list from this
                            // load, so position indexes the same data the adapter shows.
                            bankListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    useBankBean = useBanks.get(position);
                                    Intent intent = getIntent();
                                    intent.putExtra("BankCardBean", useBankBean);
                                    setResult(RESULT_OK, intent);
                                    finish();
                                }
                            });
                            // Child views in a row: the select icon makes the card the default,
                            // and the delete icon asks for confirmation first.
                            bankListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                    useBankBean = useBanks.get(position);
                                    final String id = useBankBean.getId();//银行卡id
                                    switch (view.getId()) {
                                        case R.id.item_im_bank_select:
                                            // The check mark moves at once, before the server
                                            // answers. setFirstBankCard only shows a toast on
                                            // failure and does not move the mark back.
                                            bankListAdapter.setCheckItem(position);
                                            setFirstBankCard(id);
                                            break;
                                        case R.id.im_delete_bankcard:
                                            deleteBankCardDialog(id, bankListAdapter, position);
                                            break;

                                    }
                                }
                            });


                            //无效的银行卡列表
                            List<BankLisBean.ApiDataBean.InvalidBankBean> invalidBank = api_data.getInvalidBank();
                            // A null or empty invalid list hides both the past-card label and its
                            // container. Otherwise both are shown and a new BankPastListAdapter is
                            // attached.
                            if (invalidBank == null || invalidBank.size() == 0) {
                                tvPastTag.setVisibility(View.GONE);
                                rtPastTag.setVisibility(View.GONE);
                            } else {
                                tvPastTag.setVisibility(View.VISIBLE);
                                rtPastTag.setVisibility(View.VISIBLE);

                                BankPastListAdapter bankPastListAdapter = new BankPastListAdapter(R.layout.item_bank_card, invalidBank);
                                recBankPastList.setAdapter(bankPastListAdapter);
                            }

                        }
                    }

                    // A failed request stops the spinner and shows the message. The lists on
                    // screen are left unchanged.
                    @Override
                    protected void _onError(String message) {
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                        showToast(message);
                    }
                });
    }

    /**
     * Shows a confirmation dialog for deleting a usable card. Cancel only closes it; confirm sends
     * lastPastBankCard(bankId). The adapter and position passed in belong to the load that
     * produced the tapped row.
     */
    private void deleteBankCardDialog(final String bankId, final BankListAdapter bankListAdapter, final int position) {
        NiceDialog.init()
                .setLayoutId(R.layout.noticedialog_delete_bankcard)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        holder.setOnClickListener(R.id.cancel_pay, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        holder.setOnClickListener(R.id.sure_pay, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Unlike the other two requests here, this one keeps RxSubscribe's
                                // default showDialog.
                                RetrofitService
                                        .lastPastBankCard(bankId)
                                        .subscribe(new RxSubscribe<BankMsgResult>(RefundBankListActivity.this) {

                                            @Override
                                            protected void _onNext(BankMsgResult bankMsgResult) {
                                                if (TextUtils.equals(bankMsgResult.getApi_code(), "0")) {
                                                    // accountBankId may be null, and equals(null) is
                                                    // false, so then no event is posted. A match tells
                                                    // other screens that their selected account card is
                                                    // gone.
                                                    if (bankId.equals(accountBankId)) {
                                                        RxBusNew.getDefault().postSticky(new RxInvestRefundNotif(true));
                                                    }
                                                    // Removes the row at once, then dismisses the dialog
                                                    // and reloads. The reload replaces this adapter with
                                                    // fresh server data.
                                                    bankListAdapter.remove(position);
                                                    dialog.dismiss();
                                                    initData();
                                                }

                                                // Shown for both outcomes, so the user sees the
                                                // server's message on success and on failure.
                                                showToast(bankMsgResult.getApi_message());

                                            }

                                            // Network errors are silent. The dialog stays open, so
                                            // the user can confirm again or cancel.
                                            @Override
                                            protected void _onError(String message) {
                                            }
                                        });
                            }
                        });

                    }
                })
                .setOutCancel(true)
                .setGravity(Gravity.CENTER)
                .setWidth(280)
                .setOutCancel(false)
                .setAnimStyle(R.style.EnterExitAnimation)
                .show(getSupportFragmentManager());

    }


    /**
     * Asks the server to make the card the default, without a progress dialog. Only a non-"0"
     * api_code gives feedback, as a toast; network errors are ignored.
     */
    private void setFirstBankCard(String bankId) {
        RetrofitService
                .setFirstBankCard(bankId)
                .subscribe(new RxSubscribe<BankMsgResult>(this) {
                    @Override
                    protected boolean showDialog() {
                        return false;
                    }

                    @Override
                    protected void _onNext(BankMsgResult bankMsgResult) {
                        if (!TextUtils.equals(bankMsgResult.getApi_code(), "0")) {
                            showToast(bankMsgResult.getApi_message());
                        }
                    }


                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    /**
     * The cast requires the layout's refresh header to be a MaterialHeader. The header does not
     * push the content down, the lists stay usable while refreshing, the trigger rate is 1.5 and
     * over-scroll bounce and drag are off.
     */
    private void initParms() {
        mMaterialHeader = (MaterialHeader) refreshLayout.getRefreshHeader();
        refreshLayout.setEnableHeaderTranslationContent(false);
        mMaterialHeader.setShowBezierWave(false);
        refreshLayout.setDisableContentWhenRefresh(false);
        refreshLayout.setDisableContentWhenLoading(false);
        refreshLayout.setHeaderTriggerRate(1.5F);
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setEnableOverScrollDrag(false);

        //线性布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(RefundBankListActivity.this);
        layoutManager.setAutoMeasureEnabled(true);
        recBankList.setHasFixedSize(true);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recBankList.setLayoutManager(layoutManager);
        recBankList.setNestedScrollingEnabled(false);


        //无效的银行卡列表
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(RefundBankListActivity.this);
        layoutManager2.setAutoMeasureEnabled(true);
        layoutManager2.setSmoothScrollbarEnabled(true);
        recBankPastList.setHasFixedSize(true);
        layoutManager2.setOrientation(RecyclerView.VERTICAL);
        recBankPastList.setLayoutManager(layoutManager2);
        recBankPastList.setNestedScrollingEnabled(false);
    }

    /**
     * Unsubscribing stops later RxNotiBankList events from calling initData on a destroyed screen.
     * The status-bar helper is released as well.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
        if (bankListSubscription != null && !bankListSubscription.isUnsubscribed()) {
            bankListSubscription.unsubscribe();
        }
    }


}
