/*
 * Shows the result screen after a payment, built from the application-wide MerchantPayParams
 * rather than Intent extras. Sojourn orders show one panel. Every other order kind shows the
 * hotel, goods and activity panel, with one of three indicators picked by the jiafen value.
 * initView stores the order id and kind, and the click handler later uses them to open the
 * matching order screen. Every button on this screen closes it, some after starting another
 * activity.
 */
package cn.pelvimex.ygkl.ui.jiafenhotel.hotel;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseActivity;
import cn.pelvimex.ygkl.base.MApplication;
import cn.pelvimex.ygkl.beans.MerchantPayParams;
import cn.pelvimex.ygkl.ui.jiafenmarket.GoodsWaitDeliverActivity;
import cn.pelvimex.ygkl.ui.jiafenposthouse.PosthouseWaitUseActivity;
import cn.pelvimex.ygkl.ui.jiafentravelact.ActWaitJournActivity;
import cn.pelvimex.ygkl.ui.jiafentravelandLive.SojournWaitTripActivity;

import com.gyf.barlibrary.ImmersionBar;

public class PayResultActivity extends BaseActivity {

    private ImmersionBar mImmersionBar;
    @BindView(R.id.img_a)
    ImageView imgA;
    @BindView(R.id.tv_b)
    TextView tvB;
    @BindView(R.id.img_c)
    ImageView imgC;
    @BindView(R.id.tv_show_pay_money)
    TextView tvShowPayMoney;
    @BindView(R.id.tv_look_order)
    TextView tvLookOrder;
    @BindView(R.id.back)
    TextView back;

    @BindView(R.id.ln_sojourn)
    LinearLayout lnSojourn;//旅居下单成功显示
    @BindView(R.id.ln_hotelgoodsact)
    LinearLayout lnHotelgoodsact;//酒店商品活动下单成功显示

    /**
     * orderId and payHotleOrGoodsOrActOrSojourn are filled in initView and read later by the click
     * handler.
     */
    private String orderId;
    private int jiafen;
    private String price;
    private int payHotleOrGoodsOrActOrSojourn;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_pay_result;
    }

    @Override
    protected void initView() {
        mImmersionBar = ImmersionBar.with(this);
        if (mImmersionBar != null) {
            mImmersionBar
                    .statusBarColor(R.color.color_tm)
                    .statusBarDarkFont(true)
                    .init();
        }
        // The params object is read without a null check, so it must be set on the application
        // before this activity starts.
        MerchantPayParams payParams = MApplication.getInstance().getMerchantPayParams();

        // The price is turned into text by string concatenation, with no currency symbol or number
        // formatting added.
        price = payParams.price + "";
        tvShowPayMoney.setText(price);
        orderId = payParams.orderId;
        jiafen = payParams.jiafen;
        payHotleOrGoodsOrActOrSojourn = payParams.payHotleOrGoodsOrActOrSojourn;


        // Only SOJOURN selects the sojourn panel; each kind sets both panels, so exactly one is
        // visible.
        if (payHotleOrGoodsOrActOrSojourn == OrderPay.SOJOURN) {//旅居下单成功显示
            lnSojourn.setVisibility(View.VISIBLE);
            lnHotelgoodsact.setVisibility(View.GONE);
        } else {//酒店商品活动下单成功显示
            lnSojourn.setVisibility(View.GONE);
            lnHotelgoodsact.setVisibility(View.VISIBLE);
            // jiafen 0 and 1 both show tvB, 2 shows imgA and 3 shows imgC, each hiding the other
            // two. Any other value leaves all three at their layout visibility.
            switch (jiafen) {
                case 0:
                    tvB.setVisibility(View.VISIBLE);
                    imgA.setVisibility(View.INVISIBLE);
                    imgC.setVisibility(View.INVISIBLE);
                    break;
                case 1:
                    tvB.setVisibility(View.VISIBLE);
                    imgA.setVisibility(View.INVISIBLE);
                    imgC.setVisibility(View.INVISIBLE);
                    break;
                case 2:
                    imgA.setVisibility(View.VISIBLE);
                    tvB.setVisibility(View.INVISIBLE);
                    imgC.setVisibility(View.INVISIBLE);
                    break;
                case 3:
                    imgC.setVisibility(View.VISIBLE);
                    imgA.setVisibility(View.INVISIBLE);
                    tvB.setVisibility(View.INVISIBLE);
                    break;
            }
        }


    }

    @OnClick({R.id.tv_look_order, R.id.back, R.id.btn_sojourn_reserve, R.id.btn_sojourn_back})
    protected void onPayResultClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_look_order:

                // HOTEL to POSTHOUSE open the matching order screen. Any other value, including
                // SOJOURN, opens nothing, and the screen still closes below.
                switch (payHotleOrGoodsOrActOrSojourn) {
                    case OrderPay.HOTEL://酒店
                        startActivity(new Intent(PayResultActivity.this, HotelOrderWaitToLiveActivity.class).putExtra("orderid", orderId));
                        break;
                    case OrderPay.GOODS://商品
                        startActivity(new Intent(PayResultActivity.this, GoodsWaitDeliverActivity.class).putExtra("orderid", orderId));
                        break;
                    case OrderPay.ACT://活动
                        startActivity(new Intent(PayResultActivity.this, ActWaitJournActivity.class).putExtra("orderid", orderId));
                        break;
                    case OrderPay.POSTHOUSE:
                        startActivity(new Intent(PayResultActivity.this, PosthouseWaitUseActivity.class).putExtra("orderid", orderId));
                        break;
                }
                finish();
                break;
            // The sojourn detail button reuses the orderId stored in initView, whatever order kind
            // was recorded.
            case R.id.btn_sojourn_reserve://订单详情
                startActivity(new Intent(PayResultActivity.this, SojournWaitTripActivity.class).putExtra("orderid", orderId));
                finish();
                break;
            // Closes the screen without opening anything, the same as back.
            case R.id.btn_sojourn_back://返回

                finish();
                break;

        }
    }

    /**
     * Releases the status-bar helper created in initView, if one was created.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mImmersionBar != null)
            mImmersionBar.destroy();
    }
}
