/*
 * Shows the order number passed in the "orderid" extra under a white status bar with dark text,
 * and closes when back is tapped.
 */
package cn.pelvimex.ygkl.ui.jiafenhotel.hotel;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseActivity;

import com.gyf.barlibrary.ImmersionBar;

/**
 * 酒店订单待入住：显示支付结果页交来的订单号（没有酒店订单详情的接口）
 */
public class HotelOrderWaitToLiveActivity extends BaseActivity {
    @BindView(R.id.order_num)
    TextView orderNum;
    private ImmersionBar mImmersionBar;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_hotel_order_wait_to_live;
    }

    @Override
    protected void initView() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarColor(R.color.color_white).statusBarDarkFont(true).init();
        // Without the extra the text is null, and the field shows nothing.
        orderNum.setText(getIntent().getStringExtra("orderid"));
    }

    @OnClick(R.id.back)
    protected void onHotelOrderWaitToLiveClicked(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ImmersionBar set up in initView; the null check covers a destroy that
        // happens before initView ran.
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
    }
}
