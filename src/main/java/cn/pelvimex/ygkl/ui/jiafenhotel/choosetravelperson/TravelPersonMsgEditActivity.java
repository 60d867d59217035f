/*
 * Lets the user add a new person or edit an existing one, then saves the result over the network.
 * initView builds the title from isAdd and chooseType and, when editing, fills the fields from the
 * passed UsualUser. save checks name and phone, builds the request parts and calls either the add
 * service or the edit service, with both using one result handler. A successful save posts an
 * update event on RxBus and closes the screen; otherwise the server's message or the error text is
 * shown as a toast.
 */
package cn.pelvimex.ygkl.ui.jiafenhotel.choosetravelperson;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseActivity;
import cn.pelvimex.ygkl.beans.UsualUser;
import cn.pelvimex.ygkl.kjbeans.TravelPersonEditResult;
import cn.pelvimex.ygkl.net.Rxjavanet.RetrofitService;
import cn.pelvimex.ygkl.net.Rxjavanet.RxSubscribe;
import cn.pelvimex.ygkl.utils.common.RxBus;

import com.gyf.barlibrary.ImmersionBar;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 添加（isAdd）或修改（usualUser）一位出行人/联系人：姓名、手机号、证件号；保存后通知列表刷新
 */
public class TravelPersonMsgEditActivity extends BaseActivity {
    @BindView(R.id.ti_name)
    TextView tiName;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_card_no)
    EditText etCardNo;
    private ImmersionBar mImmersionBar;
    private UsualUser usualUser;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_travel_person_msg_edit;
    }

    @Override
    protected void initView() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarColor(R.color.color_white).statusBarDarkFont(true).init();
        // Missing extras default to adding a 出行人, so an intent with neither extra shows "添加出行人".
        boolean isAdd = getIntent().getBooleanExtra("isAdd", true);
        String who = getIntent().getIntExtra("chooseType", 0) == 0 ? "出行人" : "联系人";
        tiName.setText((isAdd ? "添加" : "编辑") + who);
        // When adding, any passed usualUser is ignored; that null later makes save call the add
        // service.
        usualUser = isAdd ? null : (UsualUser) getIntent().getSerializableExtra("usualUser");
        if (usualUser != null) {
            etName.setText(usualUser.getName());
            etPhone.setText(usualUser.getPhone());
            etCardNo.setText(usualUser.getCardNo());
        }
    }

    @OnClick({R.id.back, R.id.btn_save})
    protected void onTravelPersonEditClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_save:
                save();
                break;
        }
    }

    private void save() {
        String name = etName.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToast("请填写姓名");
            return;
        }
        // Only the length is checked, after trimming the ends: " 13800000000 " becomes 11
        // characters and passes, while a 10-digit number does not.
        if (phone.length() != 11) {
            showToast("请填写11位手机号");
            return;
        }
        Map<String, RequestBody> map = new HashMap<>();
        // Each value is sent as a part with no media type; the card number is optional and may be
        // sent empty.
        map.put("name", RequestBody.create(null, name));
        map.put("phone", RequestBody.create(null, phone));
        map.put("cardNo", RequestBody.create(null, etCardNo.getText().toString().trim()));
        RxSubscribe<TravelPersonEditResult> done = new RxSubscribe<TravelPersonEditResult>(this) {
            @Override
            protected void _onNext(TravelPersonEditResult result) {
                if (TextUtils.equals(result.getApi_code(), "0")) {
                    // The event is the bare string "usaul_user_update", so any subscriber must
                    // match that exact spelling.
                    RxBus.getInstance().post("usaul_user_update");
                    finish();
                } else {
                    showToast(result.getApi_message());
                }
            }

            @Override
            protected void _onError(String message) {
                showToast(message);
            }
        };
        // usualUser picks the endpoint: null adds a new person, and otherwise the person's id is
        // sent along to edit them.
        if (usualUser == null) {
            RetrofitService.addUsualUsers(map).subscribe(done);
        } else {
            RetrofitService.editTriperUser(usualUser.getId(), map).subscribe(done);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
    }
}
