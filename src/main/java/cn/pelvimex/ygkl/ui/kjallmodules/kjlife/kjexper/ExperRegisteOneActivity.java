/*
 * First step of signing up for a sojourn experience. initView loads the experience by the
 * "experienceId" extra and fills a three-column grid of departure dates, and tapping a date
 * records its position. The register button runs toNextStep, which validates the form and passes a
 * Bundle under "experMessage" to ExperRegisteTwoActivity. That Bundle holds the user's entries,
 * the chosen date's id and the experience's departure and arrival tips.
 */
package cn.pelvimex.ygkl.ui.kjallmodules.kjlife.kjexper;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseActivity;
import cn.pelvimex.ygkl.kjadapter.ExperDateAdapter;
import cn.pelvimex.ygkl.kjbeans.ExperRegistDefaultDataBean;
import cn.pelvimex.ygkl.net.Rxjavanet.RetrofitService;
import cn.pelvimex.ygkl.net.Rxjavanet.RxSubscribe;
import cn.pelvimex.ygkl.utils.cfprove.CertificateNo;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * 旅居体验报名第一步：填写姓名、手机号、身份证号、邀请码，选择出发日期，
 * 把这些和体验的出发提示一起放进"experMessage"交给第二步
 */
public class ExperRegisteOneActivity extends BaseActivity {
    ImageView experShare;
    EditText nameEt;
    EditText phoneEt;
    EditText cardEt;
    EditText inviteCodeEt;
    RecyclerView recDate;
    TextView experRegistBtn;

    /**
     * Id from the intent; used to load the experience, and as a fallback id when the server's copy
     * has none.
     */
    private String experienceId;
    private ExperRegistDefaultDataBean.ApiDataBean experience;
    private List<ExperRegistDefaultDataBean.ApiDataBean.DateListBean> dateList;
    /**
     * Position in dateList of the chosen date; it starts at 0, so the first date is sent if the
     * user never taps one.
     */
    private int checkedDate = 0;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_exper_registe_one;
    }

    /**
     * Click dispatch: back closes the page, the register button starts validation, and other ids
     * do nothing.
     */
    protected void onExperRegisteOneClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.exper_regist_btn:
                toNextStep();
                break;
        }
    }

    @Override
    protected void initView() {
        experienceId = getIntent().getStringExtra("experienceId");
        recDate.setLayoutManager(new GridLayoutManager(this, 3));
        // Nested scrolling is off so the date grid scrolls with the form.
        recDate.setNestedScrollingEnabled(false);
        RetrofitService.getExperRegistDefaultData(experienceId).subscribe(new RxSubscribe<ExperRegistDefaultDataBean>(this) {
            @Override
            protected void _onNext(ExperRegistDefaultDataBean bean) {
                // Fails on any api_code other than "0" or on missing data; experience and dateList
                // then stay null, and toNextStep refuses with the date message.
                if (!TextUtils.equals(bean.getApi_code(), "0") || bean.getApi_data() == null) {
                    showToast(bean.getApi_message());
                    return;
                }
                experience = bean.getApi_data();
                ((TextView) findViewById(R.id.exper_name)).setText(experience.getName());
                // experience and dateList are set together here; toNextStep relies on both being
                // present before it indexes dateList with checkedDate.
                dateList = experience.getDateList();
                final ExperDateAdapter adapter = new ExperDateAdapter(R.layout.item_exper_date, dateList);
                recDate.setAdapter(adapter);
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter a, View view, int position) {
                        checkedDate = position;
                        // The position is kept for the request, and the adapter is told which date
                        // to mark.
                        adapter.setCheckItem(position);
                    }
                });
            }

            @Override
            protected void _onError(String message) {
            }
        });
    }

    /**
     * Validates in a fixed order and stops at the first failure with a single toast: name, phone,
     * ID card, then loaded dates. The invite code is never checked and may be empty.
     */
    private void toNextStep() {
        String name = nameEt.getText().toString().trim();
        String phone = phoneEt.getText().toString().trim();
        String idCard = cardEt.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToast("请输入姓名");
        } else if (!phone.matches("1\\d{10}")) {
            showToast("请输入正确的手机号");
        } else if ("-1".equals(new CertificateNo().parseCertificateNo(idCard).getStatueMessage())) {
            showToast("身份证错误！");
        } else if (experience == null || dateList == null || dateList.isEmpty()) {
            showToast("请选择出发日期");
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("userName", name);
            bundle.putString("phone", phone);
            bundle.putString("idCard", idCard);
            bundle.putString("inviteCode", inviteCodeEt.getText().toString().trim());
            // Prefers the id from the loaded experience and falls back to the intent's id when
            // that is null.
            bundle.putString("experienceId", experience.getId() == null ? experienceId : experience.getId());
            bundle.putString("experienceActivityId", dateList.get(checkedDate).getId());
            bundle.putString("setOutTips", experience.getSetOutTips());
            bundle.putString("arriveTips", experience.getArriveTips());
            // Everything travels as one Bundle under "experMessage", so the next step must read
            // its values from that Bundle.
            startActivity(new Intent(this, ExperRegisteTwoActivity.class).putExtra("experMessage", bundle));
        }
    }
}
