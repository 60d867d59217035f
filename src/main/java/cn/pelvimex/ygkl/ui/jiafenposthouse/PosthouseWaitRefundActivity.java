/*
 * Shows the detail of a posthouse order whose refund is in progress. initView sets the fixed
 * status header, reads the order id from the launching intent and starts a single order lookup,
 * and the response fills the bound views. The payment type returned with the order selects,
 * through moneyImgChange, which labels and currency icons appear. The back and phone views are the
 * only click sources, and the immersion bar created in initView is released in onDestroy.
 */
package cn.pelvimex.ygkl.ui.jiafenposthouse;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseActivity;
import cn.pelvimex.ygkl.checkpermiss.UtilsWithPermission;
import cn.pelvimex.ygkl.kjbeans.PosthouseDetail;
import cn.pelvimex.ygkl.net.Rxjavanet.RetrofitService;
import cn.pelvimex.ygkl.net.Rxjavanet.RxSubscribe;
import cn.pelvimex.ygkl.utils.common.CommonUtils;
import cn.pelvimex.ygkl.utils.common.DoubleToIntgerUtils;
import cn.pelvimex.ygkl.utils.common.GlideUtils;

import com.gyf.barlibrary.ImmersionBar;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/*******************
 * 驿站退款中订单详情页
 *
 *******************/
public class PosthouseWaitRefundActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.img_top_bg)
    ImageView imgTopBg;
    @BindView(R.id.order_status)
    TextView orderStatus;
    @BindView(R.id.order_introduce)
    TextView orderIntroduce;
    @BindView(R.id.posthouse_item_img)
    ImageView posthouseItemImg;
    @BindView(R.id.posthouse_name)
    TextView posthouseName;
    @BindView(R.id.img_b)
    ImageView imgB;
    @BindView(R.id.posthouse_item_money)
    TextView posthouseItemMoney;
    @BindView(R.id.posthouse_order_total_num)
    TextView posthouseOrderTotalNum;
    @BindView(R.id.tv_time_show)
    TextView tvTimeShow;
    @BindView(R.id.location_adr)
    TextView locationAdr;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.img_pay_type)
    ImageView imgPayType;
    @BindView(R.id.order_num)
    TextView orderNum;
    @BindView(R.id.order_time)
    TextView orderTime;
    @BindView(R.id.discount_ln)
    LinearLayout discountLn;
    @BindView(R.id.cost_totol_money)
    TextView costTotolMoney;
    @BindView(R.id.coupon_reduce_money_show)
    TextView couponReduceMoneyShow;
    @BindView(R.id.reality_money)
    TextView realityMoney;
    @BindView(R.id.img_money_total)
    ImageView imgMoneyTotal;
    @BindView(R.id.tv_order_total_money_show)
    TextView tvOrderTotalMoneyShow;
    /**
     * Payment type from the order, handled as 0 to 3 in moneyImgChange; it stays 0 until a
     * successful response arrives.
     */
    private int payWay;
    /**
     * Order id from the intent extra "orderid"; null if the extra is absent, and passed as-is to
     * the lookup.
     */
    private String orderid;
    /**
     * Corner radius for the cover image, 4 dp in pixels; computed in initView before the lookup
     * starts, so it is already set when the response loads the image.
     */
    private int fourRadius;
    /**
     * Status bar helper; null-checked both where it is set up and where it is destroyed.
     */
    private ImmersionBar mImmersionBar;

    /**
     * Handles the two click sources wired by the binding class, told apart by view id: back closes
     * the screen, and call_phone hands the fixed number to UtilsWithPermission.makeCall with this
     * activity as context. Any other id does nothing.
     */
    @OnClick({R.id.back,R.id.call_phone})
    protected void onPosthouseWaitRefundClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.call_phone:
                UtilsWithPermission.makeCall(this,"000-00000000");
                break;
            default:
                break;
        }
    }

    /**
     * Layout id for this screen; the binding class needs every bound id, plus call_phone, to exist
     * in the view it is given.
     */
    @Override
    protected int getLayoutID() {
        return R.layout.activity_posthouse_wait_refund;
    }

    @Override
    protected void initView() {
        mImmersionBar=ImmersionBar.with(this);
        if (mImmersionBar!=null){
            mImmersionBar.statusBarColor(R.color.color_white).statusBarDarkFont(true).init();
        }
        // The header is fixed for this screen: the refund image and both status texts are set
        // here, not from the response.
        imgTopBg.setImageResource(R.mipmap.current_return);
        orderStatus.setText("退款中");
        orderIntroduce.setText("正在为您处理");
        // orderid must be read before initData, which sends it in the request.
        orderid = getIntent().getStringExtra("orderid");
        fourRadius = CommonUtils.dpTopx(this, 4);
        initData();
    }

    /**
     * Requests the order by orderid and copies its fields into the views only when api_code is "0"
     * and api_data is present; any other code, a null api_data or an error leaves the views as the
     * layout left them.
     */
    private void initData() {
        RetrofitService.getPosthouseOrderMsg(orderid).subscribe(new RxSubscribe<PosthouseDetail>(this) {
            @Override
            protected void _onNext(PosthouseDetail posthouseDetail) {
                if (TextUtils.equals(posthouseDetail.getApi_code(), "0")) {
                    PosthouseDetail.ApiDataBean api_data = posthouseDetail.getApi_data();
                    if (api_data != null) {
                        posthouseName.setText(api_data.getEntertainmentName());
                        String entertainmentCover = api_data.getEntertainmentCover();
                        GlideUtils.getInstance().loadCornerImageWithImg(PosthouseWaitRefundActivity.this, posthouseItemImg, entertainmentCover, R.mipmap.kjdefault_hotel_detail_room,
                                RoundedCornersTransformation.CornerType.ALL, fourRadius);
                        tvTimeShow.setText(api_data.getDateTypeName());
                        locationAdr.setText(api_data.getStationAddress());
                        posthouseItemMoney.setText(DoubleToIntgerUtils.formatDoubleTwo(api_data.getPrice()));
                        // The quantity gets an X prefix, so an amount of 3 reads X3.
                        posthouseOrderTotalNum.setText("X" + api_data.getAmount());
                        orderNum.setText(api_data.getOrderSn());
                        orderTime.setText(api_data.getCreateDate());
                        // payWay is stored and then used at once to pick the payment labels and
                        // icons.
                        payWay = api_data.getPayType();
                        moneyImgChange(payWay);
                        double totalPrice = api_data.getTotalPrice();
                        double couponPrice = api_data.getCouponPrice();
                        double paymentPrice = api_data.getPaymentPrice();
                        costTotolMoney.setText("" + DoubleToIntgerUtils.formatDoubleTwo(totalPrice));
                        // The coupon amount is shown with a leading minus sign, e.g. a coupon of 5
                        // shows as "-" followed by the formatted 5.
                        couponReduceMoneyShow.setText("-" + DoubleToIntgerUtils.formatDoubleTwo(couponPrice));
                        // realityMoney and tvOrderTotalMoneyShow both show paymentPrice, not
                        // totalPrice; totalPrice appears only in costTotolMoney.
                        realityMoney.setText("" + DoubleToIntgerUtils.formatDoubleTwo(paymentPrice));
                        tvOrderTotalMoneyShow.setText("" + DoubleToIntgerUtils.formatDoubleTwo(paymentPrice));
                    }
                }
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }


    /**
     * Releases the immersion bar after the base class teardown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mImmersionBar!=null){
            mImmersionBar.destroy();
        }
    }

    /**
     * Chooses the payment label and icons from payWay. Cases 0 and 1 show their own pay icon with
     * the RMB currency icons, case 2 shows its pay icon with the non-RMB icons, and case 3 takes
     * its label from a string resource and hides imgPayType while keeping its space. Any other
     * value changes none of the four views, e.g. payWay 5 keeps the layout defaults.
     */
    private void moneyImgChange(int payWay) {
        switch (payWay) {
            case 0:
                tvPayType.setText("支付宝");
                imgPayType.setImageResource(R.mipmap.ali_pay_img);
                imgB.setImageResource(R.mipmap.jifen_bule_rmb);
                imgMoneyTotal.setImageResource(R.mipmap.money_rmb_total);
                break;
            case 1:
                tvPayType.setText("微信");
                imgPayType.setImageResource(R.mipmap.wechat_pay_img);
                imgB.setImageResource(R.mipmap.jifen_bule_rmb);
                imgMoneyTotal.setImageResource(R.mipmap.money_rmb_total);
                break;
            case 2:
                tvPayType.setText("阳光分支付");
                imgPayType.setImageResource(R.mipmap.jiafen_pay_type);
                imgB.setImageResource(R.mipmap.jifen_bule);
                imgMoneyTotal.setImageResource(R.mipmap.money_total);
                break;
            case 3:
                tvPayType.setText(getResources().getString(R.string.jiabi));
                imgPayType.setVisibility(View.INVISIBLE);
                imgB.setImageResource(R.mipmap.jiabi_pay_type_10);
                imgMoneyTotal.setImageResource(R.mipmap.jiabi_pay_type_14);
                break;
        }
    }
}
