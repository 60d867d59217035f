/*
 * Collects a trip mode for an experience registration whose personal details arrive from the
 * previous screen, then posts the registration. initView styles the status bar and calls getData,
 * which copies the "experMessage" bundle into fields and draws option A as selected. Taps on the A
 * and B rows swap the selected styling and set tripMode to "1" or "2". The next button sends the
 * stored details with the current tripMode. A result code of "0" opens ExperSuccessActivity and
 * closes both registration screens, and the server message is shown as a toast for every reply.
 */
package cn.pelvimex.ygkl.ui.kjallmodules.kjlife.kjexper;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseActivity;
import cn.pelvimex.ygkl.kjbeans.ExperRegistResult;
import cn.pelvimex.ygkl.net.Rxjavanet.RetrofitService;
import cn.pelvimex.ygkl.net.Rxjavanet.RxSubscribe;
import cn.pelvimex.ygkl.utils.common.LActivityManager;

import com.gyf.barlibrary.ImmersionBar;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class ExperRegisteTwoActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.exper_share)
    ImageView experShare;
    @BindView(R.id.rt)
    RelativeLayout rt;
    @BindView(R.id.A_choose_tv)
    TextView AChooseTv;
    @BindView(R.id.A_adr_hint)
    TextView AAdrHint;
    @BindView(R.id.A_adr_select_img)
    ImageView AAdrSelectImg;
    @BindView(R.id.A_choose_rt)
    RelativeLayout AChooseRt;
    @BindView(R.id.B_choose_tv)
    TextView BChooseTv;
    @BindView(R.id.B_adr_hint)
    TextView BAdrHint;
    @BindView(R.id.B_adr_select_img)
    ImageView BAdrSelectImg;
    @BindView(R.id.B_choose_rt)
    RelativeLayout BChooseRt;
    @BindView(R.id.choose_travel_mode_next_btn)
    TextView chooseTravelModeNextBtn;

    private ImmersionBar mImmersionBar;

    /**
     * Starts at "1" to match the option A styling that getData applies, so pressing next without
     * tapping a row sends "1".
     */
    private String tripMode = "1";
    private String experienceId;
    private String inviteCode;
    private String userNameStr;
    private String phone;
    private String idCard;
    private String experienceActivityId;
    /**
     * setOutTips and arriveTips are the hint texts shown under options A and B.
     */
    private String setOutTips;
    private String arriveTips;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_exper_registe_two;
    }

    /**
     * One handler serves all four views and dispatches on the clicked view's id.
     */
    @OnClick({R.id.back, R.id.A_choose_rt, R.id.B_choose_rt, R.id.choose_travel_mode_next_btn})
    protected void onExperRegisteTwoClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.A_choose_rt:
                // Each option case restyles both rows so only the chosen one looks selected; the
                // choice itself is kept only in tripMode.
                AChooseRt.setBackgroundResource(R.drawable.rectrg_travel_mode_select);
                AChooseTv.setTextColor(getResources().getColor(R.color.color_exper_select));
                AAdrHint.setTextColor(getResources().getColor(R.color.color_exper_select));
                AAdrSelectImg.setVisibility(View.VISIBLE);
                BChooseRt.setBackgroundResource(R.drawable.rectrg_travel_mode_normal);
                BChooseTv.setTextColor(getResources().getColor(R.color.color_666666));
                BAdrHint.setTextColor(getResources().getColor(R.color.color_666666));
                BAdrSelectImg.setVisibility(View.GONE);
                tripMode = "1";
                break;
            case R.id.B_choose_rt:
                AChooseRt.setBackgroundResource(R.drawable.rectrg_travel_mode_normal);
                AChooseTv.setTextColor(getResources().getColor(R.color.color_666666));
                AAdrHint.setTextColor(getResources().getColor(R.color.color_666666));
                AAdrSelectImg.setVisibility(View.GONE);
                BChooseRt.setBackgroundResource(R.drawable.rectrg_travel_mode_select);
                BChooseTv.setTextColor(getResources().getColor(R.color.color_exper_select));
                BAdrHint.setTextColor(getResources().getColor(R.color.color_exper_select));
                BAdrSelectImg.setVisibility(View.VISIBLE);
                tripMode = "2";
                break;
            case R.id.choose_travel_mode_next_btn:
                // Passes the field; inside signUpExperMsg the parameter of the same name shadows
                // it.
                signUpExperMsg(tripMode);

                break;
        }
    }

    @Override
    protected void initView() {
        // The bar set up here is released in onDestroy.
        mImmersionBar = ImmersionBar.with(this);
        if (mImmersionBar != null) {
            mImmersionBar
                    .statusBarColor(R.color.color_white)
                    .statusBarDarkFont(true)
                    .init();
        }
        getData();

    }

    private void getData() {
        // Values are read by key from the "experMessage" bundle, so these keys must match the ones
        // the sending screen used.
        Bundle bundle = getIntent().getBundleExtra("experMessage");
        userNameStr = bundle.getString("userName");
        phone = bundle.getString("phone");
        idCard = bundle.getString("idCard");
        inviteCode = bundle.getString("inviteCode");

        experienceId = bundle.getString("experienceId");
        experienceActivityId = bundle.getString("experienceActivityId");

        setOutTips = bundle.getString("setOutTips");
        arriveTips = bundle.getString("arriveTips");

        // This initial styling repeats the A_choose_rt case so the screen opens consistent with
        // tripMode "1".
        AChooseRt.setBackgroundResource(R.drawable.rectrg_travel_mode_select);
        AChooseTv.setTextColor(getResources().getColor(R.color.color_exper_select));
        AAdrHint.setTextColor(getResources().getColor(R.color.color_exper_select));
        AAdrSelectImg.setVisibility(View.VISIBLE);
        AChooseTv.setText("A.统一乘车");
        AAdrHint.setText(setOutTips);

        BChooseRt.setBackgroundResource(R.drawable.rectrg_travel_mode_normal);
        BChooseTv.setTextColor(getResources().getColor(R.color.color_666666));
        BAdrHint.setTextColor(getResources().getColor(R.color.color_666666));
        BAdrSelectImg.setVisibility(View.GONE);
        BChooseTv.setText("B.自行前往");
        BAdrHint.setText(arriveTips);

    }

    private void signUpExperMsg(String tripMode) {
        // Each value is wrapped as a RequestBody with no media type and keyed by the server's
        // field name. For example, choosing option B puts "2" under "tripMode".
        Map<String, RequestBody> map = new HashMap<>();
        map.put("userName", RequestBody.create(null, userNameStr));
        map.put("phone", RequestBody.create(null, phone));
        map.put("idCard", RequestBody.create(null, idCard));
        map.put("inviteCode", RequestBody.create(null, inviteCode));
        map.put("tripMode", RequestBody.create(null, tripMode));
        map.put("experienceId", RequestBody.create(null, experienceId));
        map.put("experienceActivityId", RequestBody.create(null, experienceActivityId));
        RetrofitService.postExperRegistMsg(map).subscribe(new RxSubscribe<ExperRegistResult>(this) {


            @Override
            protected void _onError(String message) {

            }

            @Override
            protected void _onNext(ExperRegistResult experRegistResult) {
                String api_code = experRegistResult.getApi_code();
                String api_message = experRegistResult.getApi_message();
                // TextUtils.equals returns false for a null api_code, so a reply without a code
                // takes the failure path and only shows the toast.
                if (TextUtils.equals(api_code, "0")) {
                    startActivity(new Intent(ExperRegisteTwoActivity.this, ExperSuccessActivity.class));
                    //结束报名页面
                    ExperRegisteOneActivity instance = LActivityManager.getActivity(ExperRegisteOneActivity.class);
                    if (instance != null) {
                        instance.finish();
                        LActivityManager.removeActivity(instance);
                    }

                    ExperRegisteTwoActivity.this.finish();
                }
                // Runs on both paths, so the server message is shown whether registration
                // succeeded or not.
                ExperRegisteTwoActivity.this.showToast(api_message);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ImmersionBar created in initView.
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
    }
}
