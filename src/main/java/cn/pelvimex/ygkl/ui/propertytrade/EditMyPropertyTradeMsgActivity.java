/*
 * A form to post, or edit again, a property-for-sale listing. initView reads the optional extras
 * projectTradeId, projectName and houseNo, then loads the project list. On a reply with code "0",
 * when a project name was passed, it pre-fills the name and room and looks up the project id by
 * name. The project dialog offers the same list and overwrites projectId when the user picks an
 * entry. Submit checks the three inputs and sends them with the current count. On success it posts
 * an RxPropertyTradeNotfi(true) event and closes.
 */
package cn.pelvimex.ygkl.ui.propertytrade;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseActivity;
import cn.pelvimex.ygkl.kjadapter.PropertyChooseProjectAdapter;
import cn.pelvimex.ygkl.kjbeans.AllProjectNameBean;
import cn.pelvimex.ygkl.kjbeans.Projectconsult;
import cn.pelvimex.ygkl.kjbeans.RxPropertyTradeNotfi;
import cn.pelvimex.ygkl.net.Rxjavanet.RetrofitService;
import cn.pelvimex.ygkl.net.Rxjavanet.RxSubscribe;
import cn.pelvimex.ygkl.utils.CashierInputFilter;
import cn.pelvimex.ygkl.utils.common.RxBusNew;
import cn.pelvimex.ygkl.view.AmountMyProjectTradeNumView;
import cn.pelvimex.ygkl.view.universalview.BaseNiceDialog;
import cn.pelvimex.ygkl.view.universalview.NiceDialog;
import cn.pelvimex.ygkl.view.universalview.ViewConvertListener;
import cn.pelvimex.ygkl.view.universalview.ViewHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;

import java.util.List;

/**
 * 编辑我要出售界面
 */

public class EditMyPropertyTradeMsgActivity extends BaseActivity {

    @BindView(R.id.tv_choose_project_name)//选择项目名称
            TextView tvChooseProjectName;
    @BindView(R.id.ed_house_number)
    EditText edHouseNumber;//房间号
    @BindView(R.id.amount_view)
    AmountMyProjectTradeNumView amountView;//选择数量
    @BindView(R.id.ed_house_sell_price)
    EditText edHouseSellPrice;//房屋售价
    private ImmersionBar mImmersionBar;
    /**
     * Null until initData gets a reply with code "0". The dialog's adapter and its item click read
     * this list, so positions in the dialog map straight to it.
     */
    private List<AllProjectNameBean.ApiDataBean> api_data;//所有的项目数据源
    private AllProjectNameBean.ApiDataBean itemMsg;//dialog 中选择项目后的每条item信息；
    private String projectName;//项目名字
    private String houseNo;//房间号
    /**
     * Starts empty and changes only through a name match in initData or a pick in the dialog.
     * Submit sends whatever value it holds.
     */
    private String projectId = "";//项目id
    /**
     * Overwritten in initView by getStringExtra, which returns null when the extra is absent, so a
     * launch without it submits null.
     */
    private String projectTradeId = "";//物业转手的id
    /**
     * The quantity sent on submit; it stays 1 unless the amount view reports a change.
     */
    private Integer count = 1;//点击数量view获取到的数量值

    // 点击事件处理
    @OnClick({R.id.back, R.id.tv_choose_project_name, R.id.btn_submit})
    protected void onButtonClicked(View view) {
        switch (view.getId()) {
            case R.id.back:// 页面finish
                finish();
                break;
            case R.id.tv_choose_project_name:// 选择项目 弹出Dialog
                showChooseTradeProjectDialog();
                break;
            case R.id.btn_submit://提交信息
                commitMyPropertyTradeMsg();
                break;
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_edit_my_property_trade_msg;
    }

    @Override
    protected void initView() {
        //初始化 状态栏
        mImmersionBar = ImmersionBar.with(this);
        if (mImmersionBar != null) {
            mImmersionBar.statusBarColor(R.color.color_tm).statusBarDarkFont(true).init();
        }
        // 设置金额输入过滤
        InputFilter[] filters = {new CashierInputFilter()};
        edHouseSellPrice.setFilters(filters);
        amountView.setGoods_storage(100);
        // Copies every change from the amount view into count, which is the value
        // commitMyPropertyTradeMsg sends.
        amountView.setOnAmountChangeListener(new AmountMyProjectTradeNumView.OnAmountChangeListener() {
            @Override
            public void onAmountChange(View view, int amount) {
                count = amount;
            }
        });
        // A launch without extras, such as the sell button in AllPropertyTradeActivity, leaves
        // projectName null, so initData pre-fills nothing.
        Intent intent = getIntent();
        if (intent != null) {
            projectTradeId = intent.getStringExtra("projectTradeId");
            projectName = intent.getStringExtra("projectName");
            houseNo = intent.getStringExtra("houseNo");
        }
        //初始化数据
        initData();
    }

    // 初始化数据
    private void initData() {
        RetrofitService.getAllProjectTrade().subscribe(new RxSubscribe<AllProjectNameBean>(this) {
            @Override
            protected boolean showDialog() {
                // Returns true here, while the list screen returns false for the same request.
                return true;
            }

            @Override
            protected void _onNext(AllProjectNameBean allProjectNameBean) {
                if (TextUtils.equals(allProjectNameBean.getApi_code(), "0")) {
                    // Stored even when the list is null, which leaves the dialog with no source
                    // list.
                    api_data = allProjectNameBean.getApi_data();
                    //当有项目名存在的时候，表示是重新编辑；填入项目名，房间号
                    if (projectName != null) {
                        tvChooseProjectName.setText(projectName);
                        edHouseNumber.setText(houseNo);
                        //遍历api_data 获取到 项目id，用于提交发布信息使用
                        if (api_data != null) {
                            int length = api_data.size();
                            // The loop never breaks, so when several projects share the name the
                            // last match wins. With no match, projectId keeps its previous value.
                            // For example, name "B" in [A, B] sets projectId to B's id.
                            for (int i = 0; i < length; i++) {
                                AllProjectNameBean.ApiDataBean apiDataBean = api_data.get(i);
                                if (projectName != null && !TextUtils.isEmpty(projectName) && projectName.equals(apiDataBean.getName())) {
                                    projectId = apiDataBean.getId();
                                }
                            }
                        }
                    }
                }
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    //提交 我的物业转手 信息
    private void commitMyPropertyTradeMsg() {
        //判断数据是否合法
        String proSellName = tvChooseProjectName.getText().toString();
        if (TextUtils.isEmpty(proSellName)) {
            showToast("请选择项目");
            return;
        }
        // This local holds the room as currently typed and hides the field of the same name, which
        // only carried the intent extra.
        String houseNo = edHouseNumber.getText().toString();
        if (TextUtils.isEmpty(houseNo)) {
            showToast("请输人房间号");
            return;
        }

        String sellPrice = edHouseSellPrice.getText().toString();
        if (TextUtils.isEmpty(sellPrice)) {
            showToast("请输人售价");
            return;
        }
        // The price is sent as the raw typed string; count comes from the amount view's latest
        // value.
        RetrofitService.submitMyProjectTradeMsg(projectId, projectTradeId, houseNo, count, sellPrice)
                .subscribe(new RxSubscribe<Projectconsult>(this) {
            @Override
            protected void _onNext(Projectconsult projectconsult) {
                // On code "0" it shows the server message, posts a sticky event carrying true, and
                // closes the form. Any other code keeps the form open with the server message so
                // the user can retry.
                if (TextUtils.equals(projectconsult.getApi_code(), "0")) {
                    showToast(projectconsult.getApi_message());
                    RxBusNew.getDefault().postSticky(new RxPropertyTradeNotfi(true));
                    finish();
                } else {
                    showToast(projectconsult.getApi_message());
                }
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    /**
     * 展示项目的dialog
     */
    private void showChooseTradeProjectDialog() {
        NiceDialog.init().setLayoutId(R.layout.noticedialog_choose_tradeproject)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        holder.setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                        // The list is vertical and shows api_data through
                        // PropertyChooseProjectAdapter.
                        RecyclerView rec = (RecyclerView) holder.getView(R.id.rec_choose);
                        LinearLayoutManager layoutManager = new LinearLayoutManager(EditMyPropertyTradeMsgActivity.this);
                        layoutManager.setOrientation(OrientationHelper.VERTICAL);
                        rec.setLayoutManager(layoutManager);
                        PropertyChooseProjectAdapter propertyChooseProjectAdapter = new PropertyChooseProjectAdapter(R.layout.item_property_choose_project, api_data);
                        rec.setAdapter(propertyChooseProjectAdapter);
                        propertyChooseProjectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // Position indexes api_data directly, so the adapter must show
                                // that list in the same order. A pick sets both the label and
                                // projectId, replacing any id found in initData.
                                itemMsg = api_data.get(position);
                                tvChooseProjectName.setText(itemMsg.getName());
                                projectId = itemMsg.getId();
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setOutCancel(false)//点击外部不去取消
                .setGravity(Gravity.BOTTOM)
                .show(getSupportFragmentManager());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the status bar set up in initView.
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
    }

}
