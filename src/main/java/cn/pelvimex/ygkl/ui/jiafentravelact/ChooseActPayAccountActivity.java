/*
 * Lets the user choose how to pay for an activity: WeChat, Alipay, or one sub-account ("房租余额" or
 * "赠送阳光分") from a server-supplied list. The caller passes allmoney, projectName,
 * jiaFenAccountType, payType and activityId. initData shows the amount and highlights the current
 * choice, then fetches the accounts and builds a sectioned list. Every exit returns RESULT_OK on
 * the launch intent. Choosing a sub-account or leaving adds "accountMsg", while choosing WeChat or
 * Alipay adds "payType" and closes at once.
 */
package cn.pelvimex.ygkl.ui.jiafentravelact;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseActivity;
import cn.pelvimex.ygkl.beans.MySecTest;
import cn.pelvimex.ygkl.net.Rxjavanet.RetrofitService;
import cn.pelvimex.ygkl.net.Rxjavanet.RxSubscribe;
import cn.pelvimex.ygkl.ui.jiafenmarket.SectionAdapter;
import cn.pelvimex.ygkl.ui.jiafenmarket.accountbean.AccountSection;
import cn.pelvimex.ygkl.ui.jiafenmarket.accountbean.AllAccount;
import cn.pelvimex.ygkl.ui.jiafenmarket.accountbean.ChildAccount;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class ChooseActPayAccountActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.img_c)
    ImageView imgC;
    @BindView(R.id.left_top_img_ali)
    ImageView leftTopImgAli;
    @BindView(R.id.ali_img_choose)
    ImageView aliImgChoose;
    @BindView(R.id.rt_ali_pay)
    RelativeLayout rtAliPay;
    @BindView(R.id.hint_text)
    TextView hintText;
    @BindView(R.id.img_b)
    ImageView imgB;
    @BindView(R.id.left_top_img_wechat)
    ImageView leftTopImgWechat;
    @BindView(R.id.wechat_img_choose)
    ImageView wechatImgChoose;
    @BindView(R.id.rt_wechat_pay)
    RelativeLayout rtWechatPay;
    @BindView(R.id.emptyimt)
    ImageView emptyimt;
    @BindView(R.id.emptylayout)
    LinearLayout emptylayout;
    @BindView(R.id.tv_pay_account_show)
    TextView tvPayAccountShow;
    @BindView(R.id.rt)
    RelativeLayout rt;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.account_rec)
    RecyclerView accountRec;

    private ImmersionBar mImmersionBar;
    private SectionAdapter sectionAdapter;
    private ChildAccount accountMsg;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_choose_pay_account;
    }

    /**
     * Tapping WeChat or Alipay records the choice and returns straight away. Position 0 passed to
     * setCheckItem is always a header row in the list built by initData, never a sub-account.
     */
    @OnClick({R.id.rt_wechat_pay, R.id.rt_ali_pay, R.id.back})
    protected void onChoosePayAccountClicked(View view) {
        switch (view.getId()) {

            case R.id.back:
                backData();
                break;
            case R.id.rt_wechat_pay:
                payType = 1;
                otherPay(1);
                otherPayBackData();
                if (sectionAdapter != null) {
                    sectionAdapter.setCheckItem(0);
                }
                break;
            case R.id.rt_ali_pay:
                payType = 0;
                otherPay(0);
                otherPayBackData();
                if (sectionAdapter != null) {
                    sectionAdapter.setCheckItem(0);
                }
                break;
        }
    }

    @Override
    protected void initView() {

        mImmersionBar = ImmersionBar.with(this);
        if (mImmersionBar != null) {
            mImmersionBar.statusBarColor(R.color.color_white)
                    .statusBarDarkFont(true)
                    .init();
        }

        setParams();
        initData();

    }

    private void setParams() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        accountRec.setLayoutManager(linearLayoutManager);
    }

    /**
     * 0 means Alipay, 1 means WeChat, and 2 means neither, which is the sub-account path and the
     * default when the caller sends nothing.
     */
    private int payType = 2;

    /**
     * Case 0 highlights the Alipay card and hides the WeChat markers, and case 1 does the reverse.
     * Any other value, such as 2, matches no case and leaves both cards as the layout defines
     * them.
     */
    private void otherPay(int type) {
        switch (type) {
            case 0:
                rtAliPay.setBackground(getResources().getDrawable(R.drawable.rectrg_pay_jiafen_bg_one));
                leftTopImgAli.setVisibility(View.VISIBLE);
                leftTopImgAli.setImageResource(R.mipmap.jiaob_selected);
                aliImgChoose.setVisibility(View.VISIBLE);
                wechatImgChoose.setVisibility(View.GONE);
                rtWechatPay.setBackground(getResources().getDrawable(R.drawable.rectrg_pay_other_bg_one));
                leftTopImgWechat.setVisibility(View.GONE);
                if (sectionAdapter != null) {
                    sectionAdapter.setCheckItem(0);
                }

                break;
            case 1:
                rtWechatPay.setBackground(getResources().getDrawable(R.drawable.rectrg_pay_jiafen_bg_one));
                leftTopImgWechat.setVisibility(View.VISIBLE);
                leftTopImgWechat.setImageResource(R.mipmap.jiaob_selected);
                wechatImgChoose.setVisibility(View.VISIBLE);
                aliImgChoose.setVisibility(View.GONE);
                rtAliPay.setBackground(getResources().getDrawable(R.drawable.rectrg_pay_other_bg_one));
                leftTopImgAli.setVisibility(View.GONE);
                if (sectionAdapter != null) {
                    sectionAdapter.setCheckItem(0);
                }
                break;

        }
    }

    private void initData() {

        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra defaults to 0. The double is concatenated as-is, so 88.5 shows
            // "需支付¥88.5" and 100 shows "需支付¥100.0".
            final double allmoney = intent.getDoubleExtra("allmoney", 0);
            tvPayAccountShow.setText("需支付¥" + allmoney);
            String projectName = intent.getStringExtra("projectName");
            String jiaFenAccountType = intent.getStringExtra("jiaFenAccountType");
            // Restores the caller's earlier choice. A value of 2 passes through otherPay without
            // any change.
            payType = intent.getIntExtra("payType", 2);
            otherPay(payType);

            String activityId = intent.getStringExtra("activityId");
            RetrofitService.getAllActJfAccount(allmoney, activityId).subscribe(new RxSubscribe<AllAccount>(this) {
                @Override
                protected void _onNext(final AllAccount allAccount) {
                    if (TextUtils.equals(allAccount.getApi_code(), "0")) {
                        // useJiaFen controls both the preselection below and whether tapping a
                        // sub-account row does anything.
                        final boolean useJiaFen = allAccount.getApi_data().isUseJiaFen();
                        //阳光分账户
                        final List<AllAccount.ApiDataBean.JiaFenAccountBean> allAccountApi_data = allAccount.getApi_data()
                                .getJiaFenAccount();
                        // An empty or null account list leaves the RecyclerView without an
                        // adapter, so no rows appear.
                        if (allAccountApi_data != null && allAccountApi_data.size() > 0) {
                            int accountSize = allAccountApi_data.size();
                            final List<AccountSection> list = new ArrayList<>();
                            // Each account becomes three consecutive rows: a header, then its A
                            // (rent balance) child, then its B (gift points) child. With two
                            // accounts, the rows run from 0 to 5 and the headers sit at 0 and 3.
                            for (int i = 0; i < accountSize; i++) {
                                AllAccount.ApiDataBean.JiaFenAccountBean jiaFenAccountBean = allAccountApi_data.get(i);
                                //  This is Head
                                list.add(new AccountSection(true, jiaFenAccountBean.getProjectName(),
                                        jiaFenAccountBean.getRoomDesc(),
                                        jiaFenAccountBean.getContractAccountId(),
                                        useJiaFen));
                                list.add(new AccountSection(new ChildAccount
                                        ("房租余额",
                                                jiaFenAccountBean.getA().getBalance(),
                                                jiaFenAccountBean.getContractAccountId(),
                                                jiaFenAccountBean.getProjectName(),
                                                useJiaFen)));
                                list.add(new AccountSection(new ChildAccount("赠送阳光分",
                                        jiaFenAccountBean.getB().getBalance(),
                                        jiaFenAccountBean.getContractAccountId(),
                                        jiaFenAccountBean.getProjectName(),
                                        useJiaFen)));
                            }

                            sectionAdapter = new SectionAdapter(R.layout.item_section_content, R.layout.def_section_head, list);

                            //    进行前台选中显示
                            if (useJiaFen && payType == 2) {
                                for (int i = 0; i < list.size(); i++) {
                                    if (projectName.equals(list.get(i).header)) {
                                        if ("A".equals(jiaFenAccountType)) {
                                            sectionAdapter.setCheckItem(i + 1);
                                            accountMsg = list.get(i + 1).t;
                                        } else {
                                            sectionAdapter.setCheckItem(i + 2);
                                            accountMsg = list.get(i + 2).t;
                                        }
                                    }

                                }

                            }

                            // Header taps are ignored, and when useJiaFen is false child taps are
                            // ignored too. Otherwise the tapped child is checked, stored in
                            // accountMsg, and returned immediately.
                            sectionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    AccountSection mySection = list.get(position);
                                    if (!mySection.isHeader) {
                                        if (useJiaFen) {
                                            sectionAdapter.setCheckItem(position);
                                            accountMsg = mySection.t;
                                            backData();
                                        }
                                    }
                                }
                            });
                            accountRec.setAdapter(sectionAdapter);
                        }

                    } else {
                        showToast(allAccount.getApi_message());
                    }
                }

                @Override
                protected void _onError(String message) {

                }
            });
        }
    }


    /**
     * The back key returns RESULT_OK with accountMsg instead of cancelling, so the caller always
     * receives a result.
     */
    @Override
    public void onBackPressed() {
        backData();
    }

    /**
     * Reuses the launch intent, so the caller gets its original extras back plus "accountMsg".
     * That value is null when no sub-account was chosen.
     */
    private void backData() {
        Intent intent = getIntent();
        intent.putExtra("accountMsg", accountMsg);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Adds only "payType". An accountMsg chosen earlier is not attached on this path.
     */
    private void otherPayBackData() {
        Intent intent = getIntent();
        intent.putExtra("payType", payType);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Builds four sample sections named "section0" to "section3". Each holds two children with
     * fixed scores of 3000 and 4000.
     */
    public static List<MySecTest> getMyTest() {
        List<MySecTest> mySecTests = new ArrayList<>();
        int num = 4;
        for (int i = 0; i < num; i++) {
            MySecTest mySecTest = new MySecTest();
            mySecTest.setProjectName("section" + i);

            List<MySecTest.Child> children = new ArrayList<>();

            MySecTest.Child child1 = new MySecTest.Child();
            child1.setChildName("房租余额1");
            child1.setChildScore(3000);
            children.add(child1);

            MySecTest.Child child2 = new MySecTest.Child();
            child2.setChildName("赠送阳光分2");
            child2.setChildScore(4000);

            children.add(child2);

            mySecTest.setChildren(children);

            mySecTests.add(mySecTest);
        }


        return mySecTests;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
