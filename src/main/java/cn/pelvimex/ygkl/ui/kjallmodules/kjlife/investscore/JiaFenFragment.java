/*
 * Shows the logged-in user's score balance and score history, but only once the account has passed
 * real-name certification. initView asks the account endpoint for the certification flag. A
 * certified user goes to getJiafenDtail, which queries history at once with a query password saved
 * in SharedPreferences under the user's phone number, or else asks for that password in a dialog.
 * An uncertified user sees a panel whose button opens the certification dialog in toCertify. The
 * fields approveStatus, isSelect and isLookSelect are shared between the network callbacks and the
 * dialog listeners, and an RxBus event can run the history load again.
 */
package cn.pelvimex.ygkl.ui.kjallmodules.kjlife.investscore;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseFragment;
import cn.pelvimex.ygkl.base.MApplication;
import cn.pelvimex.ygkl.beans.OwnerSure;
import cn.pelvimex.ygkl.beans.RxNotiBtnAgain;
import cn.pelvimex.ygkl.beans.User;
import cn.pelvimex.ygkl.kjadapter.KjJiaFenDetailAdapter;
import cn.pelvimex.ygkl.kjbeans.JiafenDetailBean;
import cn.pelvimex.ygkl.net.BaseObjectModel;
import cn.pelvimex.ygkl.net.NetUtils;
import cn.pelvimex.ygkl.net.NetworkRequest;
import cn.pelvimex.ygkl.net.ResponseCallBack;
import cn.pelvimex.ygkl.net.Rxjavanet.RetrofitService;
import cn.pelvimex.ygkl.net.Rxjavanet.RxSubscribe;
import cn.pelvimex.ygkl.utils.cfprove.CertificateNo;
import cn.pelvimex.ygkl.utils.cfprove.ResultDTO;
import cn.pelvimex.ygkl.utils.common.DoubleToIntgerUtils;
import cn.pelvimex.ygkl.utils.common.RxBusNew;
import cn.pelvimex.ygkl.utils.common.SharedPreferencesUtils;
import cn.pelvimex.ygkl.view.universalview.BaseNiceDialog;
import cn.pelvimex.ygkl.view.universalview.NiceDialog;
import cn.pelvimex.ygkl.view.universalview.ViewConvertListener;
import cn.pelvimex.ygkl.view.universalview.ViewHolder;

import java.util.List;

import rx.Subscriber;
import rx.Subscription;

/**
 * ButterKnife injects the views through JiaFenFragment_ViewBinding, so the annotated fields are
 * non-private and are null again after unbind.
 */
public class JiaFenFragment extends BaseFragment {

    @BindView(R.id.jiafen_score)
    TextView jiafenScore;
    @BindView(R.id.score_rt)
    RelativeLayout scoreRt;
    @BindView(R.id.jifen_img)
    ImageView jifenImg;
    @BindView(R.id.emptyimt)
    ImageView emptyimt;
    @BindView(R.id.hint_text)
    TextView hintText;
    @BindView(R.id.emptylayout)
    LinearLayout emptylayout;
    @BindView(R.id.jiafen_history_rec)
    RecyclerView jiafenHistoryRec;
    @BindView(R.id.renzheng_btn)
    TextView renzhengBtn;
    @BindView(R.id.no_renzhen_ln)
    LinearLayout noRenzhenLn;
    /**
     * Certification flag from the latest account response. It stays false until that response
     * arrives, so the RxBus handler does nothing before then.
     */
    private boolean approveStatus;
    /**
     * State of the remember tick in the certification dialog; when it is true, a successful
     * certification stores the entered query password.
     */
    boolean isSelect;
    /**
     * Remember tick of the query-password dialog; when it is true, a successful lookup saves the
     * typed password so later loads skip the dialog.
     */
    private boolean isLookSelect;
    /**
     * Handle of the RxBus subscription made in initView, kept so onDestroyView can release it.
     */
    private Subscription notiSubscription;

    /**
     * Factory that attaches an empty argument Bundle; the fragment reads no arguments.
     */
    public static JiaFenFragment newInstance() {
        JiaFenFragment fragment = new JiaFenFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Taps on the certify button arrive here through the binding's debouncing listener; the switch
     * has a single case.
     */
    @OnClick({R.id.renzheng_btn})
    protected void onJiaFenClicked(View view) {
        switch (view.getId()) {
            case R.id.renzheng_btn:
                //积分认证
                toCertify();
                break;
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_jia_fen;
    }

    @Override
    protected void initView() {
        //增加币
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        jiafenHistoryRec.setLayoutManager(linearLayoutManager);
        // Asynchronous call; which panels are visible is decided in its callback, not here.
        getAccountInfo();
        // A new subscription is made on each initView, and onDestroyView releases it so the
        // handler stops running once the view is torn down.
        notiSubscription = RxBusNew.getDefault().toObservable(RxNotiBtnAgain.class).subscribe(new Subscriber<RxNotiBtnAgain>() {


            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(RxNotiBtnAgain rxNotiBtnAgain) {
                // Reloads only for a certified user whose result is not on screen yet. If either
                // the empty layout or the list is visible, nothing happens. If neither is visible,
                // getJiafenDtail runs again, and that reopens the password dialog when no password
                // is saved.
                if(approveStatus){
                    boolean emptylayoutVis=false;
                    boolean historyVisible=false;
                    if(emptylayout.getVisibility()==View.VISIBLE){
                        emptylayoutVis=true;
                    }
                    if(jiafenHistoryRec.getVisibility()==View.VISIBLE){
                        historyVisible=true;
                    }
                    if(!emptylayoutVis&&!historyVisible){
                        getJiafenDtail();
                    }
                }
            }
        });

    }

    @Override
    public void onDestroyView() {
        // The subscription is released before the super call; the null and isUnsubscribed checks
        // make a repeated call harmless.
        if (notiSubscription != null && !notiSubscription.isUnsubscribed()) {
            notiSubscription.unsubscribe();
        }
        super.onDestroyView();
    }

    /**
     * Fetches the account and branches on its certification flag. An api_code of "0" means
     * success. Any other code only shows the server message and leaves the panels unchanged, and a
     * network failure is ignored.
     */
    private void getAccountInfo() {
        NetUtils<BaseObjectModel<User>> network = new NetUtils<>(getActivity());
        network.enqueue(NetworkRequest.getInstance().account(), new ResponseCallBack<BaseObjectModel<User>>() {
            @Override
            public void onResponseCallback(BaseObjectModel<User> response) {
                String apicode = response.api_code;
                if (TextUtils.equals(apicode, "0")) {
                    // Kept in a field so the RxBus handler can check it later.
                    approveStatus = response.getData().approveStatus;
                    if (approveStatus) {//已经认证，获取本金积分+增加币详情
                        getJiafenDtail();
                    } else {
                        // Uncertified: show the certify panel and hide both history views.
                        noRenzhenLn.setVisibility(View.VISIBLE);
                        emptylayout.setVisibility(View.GONE);
                        jiafenHistoryRec.setVisibility(View.GONE);
                    }
                } else {
                    showToast(response.api_message);
                }
            }

            @Override
            public void onFailureCallback() {
            }
        });
    }

    /**
     * Loads the balance and history with a known query password. On api_code "0", the available
     * score is formatted into jiafenScore, and the list shows either an adapter with a footer or
     * the empty layout. Any other code sets the empty hint text instead. Errors are ignored.
     */
    private void initData(String enquirePwdStr) {

        RetrofitService.getKjJiafenExchangeHistory(enquirePwdStr).subscribe(new RxSubscribe<JiafenDetailBean>(getActivity()) {
            @Override
            protected void _onNext(JiafenDetailBean jiafenDetailBean) {
                String apiCode = jiafenDetailBean.getApi_code();
                if (TextUtils.equals(apiCode, "0")) {
                    JiafenDetailBean.ApiDataBean api_data = jiafenDetailBean.getApi_data();
                    double noDisScoreCan = api_data.getNoDisScoreCan();
                    jiafenScore.setText(DoubleToIntgerUtils.formatDoubleTwo(noDisScoreCan));
                    List<JiafenDetailBean.ApiDataBean.DealListBean> dealList = api_data.getDealList();
                    // A null list and an empty list are both treated as no records.
                    if (dealList == null || dealList.size() == 0) {
                        emptylayout.setVisibility(View.VISIBLE);
                        jiafenHistoryRec.setVisibility(View.GONE);
                    } else {
                        emptylayout.setVisibility(View.GONE);
                        jiafenHistoryRec.setVisibility(View.VISIBLE);
                        // Each load builds a new adapter, replacing any previous one rather than
                        // appending to it.
                        KjJiaFenDetailAdapter kjJiaFenDetailAdapter = new KjJiaFenDetailAdapter(R.layout.item_kj_jiabi_detail, dealList);
                        // Inflated against the list's parent with attachToRoot false, so its
                        // layout params come from that parent while the adapter owns the view.
                        View foot = getActivity().getLayoutInflater().inflate(R.layout.foot_common_bg, (ViewGroup) jiafenHistoryRec.getParent(), false);
                        kjJiaFenDetailAdapter.addFooterView(foot);
                        jiafenHistoryRec.setAdapter(kjJiaFenDetailAdapter);
                    }
                } else {
                    // A non-zero code is shown as "no records found" in the empty layout, not as a
                    // toast.
                    hintText.setText("未查询到您的交易记录");
                    emptylayout.setVisibility(View.VISIBLE);
                    jiafenHistoryRec.setVisibility(View.GONE);
                }
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }


    /**
     * Entry point for showing history. The saved query password is read with the user's phone
     * number as key and "" as default. A non-empty value goes straight to initData; otherwise a
     * dialog asks for the password and queries with it directly.
     */
    private void getJiafenDtail() {
        String userName = MApplication.getInstance().getUser_2().phone; // 账号
        String enquirePwdStr = (String) SharedPreferencesUtils.getParam(getActivity(), userName, ""); //查询密码
        // A stored text of "null" is also treated as no password.
        if (TextUtils.isEmpty(enquirePwdStr) || "null".equals(enquirePwdStr) || "".equals(enquirePwdStr)) {
            BaseNiceDialog niceDialog = NiceDialog.init()
                    .setLayoutId(R.layout.look_jf_fragment_dialog)     ////设置dialog布局文件
                    //设置自定义布局
                    .setConvertListener(new ViewConvertListener() {
                        @Override
                        protected void convertView(final ViewHolder holder, final BaseNiceDialog dialog) {
                            final ImageView selectImg = holder.getView(R.id.is_save_img);
                            // The dialog opens only when no usable password was saved, so the
                            // remember tick starts unticked here.
                            if (TextUtils.isEmpty(enquirePwdStr) || "null".equals(enquirePwdStr)) {
                                selectImg.setImageResource(R.mipmap.see_jiafen_unselect);
                                isLookSelect = false;
                            } else {
                                selectImg.setImageResource(R.mipmap.see_jiafen_select);
                                isLookSelect = true;
                            }
                            final EditText etLookPwd = holder.getView(R.id.et_look_enquire_pwd);
                            // Each tap flips isLookSelect and swaps the tick image to match.
                            holder.setOnClickListener(R.id.is_save_img, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (isLookSelect) {
                                        selectImg.setImageResource(R.mipmap.see_jiafen_unselect);
                                    } else {
                                        selectImg.setImageResource(R.mipmap.see_jiafen_select);
                                    }
                                    isLookSelect = !isLookSelect;
                                }
                            });
                            holder.setOnClickListener(R.id.look_cancel, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                            // Blank or whitespace-only input only shows a toast. Otherwise the
                            // typed text is sent untrimmed as the query password.
                            holder.setOnClickListener(R.id.look_sure, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    final String etLookPwdStr = etLookPwd.getText().toString();
                                    if (TextUtils.isEmpty(etLookPwdStr.trim())) {
                                        showToast("请输入查询密码");
                                    } else {
                                        // Unlike initData, success here also hides the certify
                                        // panel, saves the password if ticked and dismisses the
                                        // dialog, and the list gets no footer. A non-zero code
                                        // shows the server message and keeps the dialog open.
                                        RetrofitService.getKjJiafenExchangeHistory(etLookPwdStr).subscribe(new RxSubscribe<JiafenDetailBean>(getActivity()) {
                                            @Override
                                            protected void _onNext(JiafenDetailBean jiafenDetailBean) {
                                                String apiCode = jiafenDetailBean.getApi_code();
                                                if (TextUtils.equals(apiCode, "0")) {
                                                    JiafenDetailBean.ApiDataBean api_data = jiafenDetailBean.getApi_data();
                                                    List<JiafenDetailBean.ApiDataBean.DealListBean> dealList = api_data.getDealList();
                                                    noRenzhenLn.setVisibility(View.GONE);
                                                    if (isLookSelect) {
                                                        String userName = MApplication.getInstance().getUser_2().phone; // 账号
                                                        // Saved under the phone number, so the next
                                                        // getJiafenDtail call skips the dialog and goes to
                                                        // initData.
                                                        SharedPreferencesUtils.setParam(getActivity(), userName, etLookPwdStr);
                                                    }
                                                    dialog.dismiss();
                                                    if (dealList == null || dealList.size() == 0 || api_data == null) {
                                                        emptylayout.setVisibility(View.VISIBLE);
                                                        jiafenHistoryRec.setVisibility(View.GONE);
                                                    } else {
                                                        emptylayout.setVisibility(View.GONE);
                                                        jiafenHistoryRec.setVisibility(View.VISIBLE);
                                                        KjJiaFenDetailAdapter kjJiaFenDetailAdapter = new KjJiaFenDetailAdapter(R.layout.item_kj_jiabi_detail, dealList);
                                                        jiafenHistoryRec.setAdapter(kjJiaFenDetailAdapter);
                                                    }
                                                } else {
                                                    showToast(jiafenDetailBean.getApi_message());
                                                }
                                            }

                                            @Override
                                            protected void _onError(String message) {

                                            }
                                        });
                                    }
                                }
                            });
                        }
                    })
                    .setWidth(300)      ////设置dialog宽度
                    .setOutCancel(false)         ////设置dialog外是否可以点击关闭
                    .setAnimStyle(R.style.EnterExitAnimation);       //// 设置dialog进入动画
            // Shown through the activity's support FragmentManager; the query runs only after the
            // user confirms.
            niceDialog.show(getActivity().getSupportFragmentManager());

        } else {
            initData(enquirePwdStr);
        }
    }

    /**
     * Collects a name, an ID card number and a query password, then submits certification. The
     * checks run in order and stop at the first failure with a toast: empty name, empty ID number,
     * ID number rejected by CertificateNo, empty query password.
     */
    private void toCertify() {
        BaseNiceDialog niceDialog = NiceDialog.init()
                .setLayoutId(R.layout.to_certified_fragment_dialog)     ////设置dialog布局文件
                //设置自定义布局
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(final ViewHolder holder, final BaseNiceDialog dialog) {
                        final ImageView selectImg = holder.getView(R.id.is_save_img);
                        // The tick image starts unticked each time the dialog is built.
                        selectImg.setImageResource(R.mipmap.see_jiafen_unselect);
                        holder.setOnClickListener(R.id.is_save_img, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                if (isSelect) {
                                    selectImg.setImageResource(R.mipmap.see_jiafen_unselect);
                                } else {
                                    selectImg.setImageResource(R.mipmap.see_jiafen_select);
                                }
                                isSelect = !isSelect;
                            }
                        });
                        holder.setOnClickListener(R.id.certif_cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        final EditText etName = holder.getView(R.id.et_real_name);
                        final EditText etIdcard = holder.getView(R.id.et_idcard);
                        final EditText etEnquirePwd = holder.getView(R.id.et_enquire_pwd);
                        holder.setOnClickListener(R.id.certif_sure, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                final String etNameStr = etName.getText().toString();
                                if (TextUtils.isEmpty(etNameStr.trim())) {
                                    showToast("请输入姓名");
                                } else {
                                    final String etIdcardStr = etIdcard.getText().toString();
                                    if (TextUtils.isEmpty(etIdcardStr.trim())) {
                                        showToast("请输入身份证号");
                                    } else {
                                        CertificateNo certificateNo = new CertificateNo();
                                        // parseCertificateNo reports a bad number as statueMessage
                                        // "-1"; any other message lets the flow continue.
                                        ResultDTO resultDTO = certificateNo.parseCertificateNo(etIdcardStr);
                                        String statueMessage = resultDTO.getStatueMessage();
                                        if ("-1".equals(statueMessage)) {
                                            showToast("身份证错误！");
                                        } else {
                                            final String etEnquirePwdStr = etEnquirePwd.getText().toString();
                                            if (TextUtils.isEmpty(etEnquirePwdStr.trim())) {
                                                showToast("请输入查询密码");
                                            } else {
                                                // On api_code "0", the password is saved if ticked,
                                                // history is loaded with the same password and the
                                                // dialog closes. The server message is toasted for
                                                // every code, so a failure leaves the dialog open
                                                // for another try.
                                                RetrofitService.toCertify(etNameStr, etIdcardStr, etEnquirePwdStr).subscribe(new RxSubscribe<OwnerSure>(getActivity()) {
                                                    @Override
                                                    protected void _onNext(OwnerSure ownerSure) {
                                                        String apiMessage = ownerSure.getApi_message();
                                                        String apiCode = ownerSure.getApi_code();
                                                        if (TextUtils.equals(apiCode, "0")) {
                                                            //本地存储数据 ----Preferences
                                                            if (isSelect) {
                                                                String userName = MApplication.getInstance().getUser_2().phone; // 账号
                                                                SharedPreferencesUtils.setParam(getActivity(), userName, etEnquirePwdStr);
                                                            }
                                                            initData(etEnquirePwdStr);
                                                            dialog.dismiss();
                                                        }
                                                        showToast(apiMessage);

                                                    }

                                                    @Override
                                                    protected void _onError(String message) {

                                                    }
                                                });

                                            }

                                        }
                                    }
                                }
                            }
                        });
                    }
                })
                .setWidth(300)      ////设置dialog宽度
                .setOutCancel(false)         ////设置dialog外是否可以点击关闭
                .setAnimStyle(R.style.EnterExitAnimation);       //// 设置dialog进入动画
        niceDialog.show(getActivity().getSupportFragmentManager());
    }
}
