/*
 * Builds and submits a goods order. initView reads productId from the intent and fetches the
 * product. loadDefault then fetches the default address and pay account, using the price that
 * fetch loaded. Quantity, coupon and pay-type changes all go through showMoney or showPayType,
 * which redraw the totals and payment labels from the shared fields price, postage, number,
 * coupon, payType and account. commitOrder checks the address and payment, packs the fields into
 * multipart parts and hands submission and payment to OrderPay. OrderPay's Payment callback reads
 * payMoney and account only when it runs.
 */
package cn.pelvimex.ygkl.ui.jiafenmarket;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseActivity;
import cn.pelvimex.ygkl.beans.AccountAndAddress;
import cn.pelvimex.ygkl.beans.GoodsHandleResult;
import cn.pelvimex.ygkl.beans.OneGoodMsg;
import cn.pelvimex.ygkl.kjbeans.CouponList;
import cn.pelvimex.ygkl.net.Rxjavanet.RetrofitService;
import cn.pelvimex.ygkl.net.Rxjavanet.RxSubscribe;
import cn.pelvimex.ygkl.ui.jiafenhotel.hotel.OrderPay;
import cn.pelvimex.ygkl.ui.jiafenmarket.accountbean.ChildAccount;
import cn.pelvimex.ygkl.ui.jiafenmarket.address.AddressItem;
import cn.pelvimex.ygkl.utils.common.CommonUtils;
import cn.pelvimex.ygkl.utils.common.DoubleToIntgerUtils;
import cn.pelvimex.ygkl.utils.common.GlideUtils;
import cn.pelvimex.ygkl.view.AmountPosthouseView;

import com.gyf.barlibrary.ImmersionBar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import rx.Observable;

/**
 * 商品下单：商品、数量（不超过库存）、收货地址、留言、优惠券、支付方式，合计 = 单价 × 数量 + 邮费 - 优惠券
 */
public class GoodsOrderActivity extends BaseActivity {
    /**
     * Request code for the pay chooser; onActivityResult ignores results with any other code.
     */
    private static final int REQUEST_PAY = 1;

    @BindView(R.id.goods_im)
    ImageView goodsIm;
    @BindView(R.id.goods_order_name)
    TextView goodsOrderName;
    @BindView(R.id.goods_item_money)
    TextView goodsItemMoney;
    @BindView(R.id.amount_view)
    AmountPosthouseView amountView;
    @BindView(R.id.receiver_name)
    TextView receiverName;
    @BindView(R.id.receiver_adr)
    TextView receiverAdr;
    @BindView(R.id.location_btn)
    TextView locationBtn;
    @BindView(R.id.message_from_user_et)
    EditText messageFromUserEt;
    @BindView(R.id.tv_order_total_money_show)
    TextView tvOrderTotalMoneyShow;
    @BindView(R.id.receiver_phone)
    TextView receiverPhone;
    @BindView(R.id.img_a)
    ImageView imgA;
    @BindView(R.id.img_money_total)
    ImageView imgMoneyTotal;
    @BindView(R.id.stock_tv)
    TextView stockTv;
    @BindView(R.id.cost_totol_money)
    TextView costTotolMoney;
    @BindView(R.id.postage_money)
    TextView postageMoney;
    @BindView(R.id.reality_money)
    TextView realityMoney;
    @BindView(R.id.coupon_reduce_money_show)
    TextView couponReduceMoneyShow;
    @BindView(R.id.tv_discounts_money_show)
    TextView tvDiscountsMoneyShow;
    @BindView(R.id.coupon_can_hide_ln)
    LinearLayout couponCanHideLn;
    @BindView(R.id.adr_rt)
    RelativeLayout adrRt;
    @BindView(R.id.btn_to_pay)
    TextView btnToPay;
    @BindView(R.id.tv_pay_choose_show)
    TextView tvPayChooseShow;
    @BindView(R.id.coupon_choose_show)
    TextView couponChooseShow;

    private ImmersionBar mImmersionBar;
    private String productId;
    /**
     * Unit price and postage stay 0 until the product response arrives; showMoney reads them again
     * every time it runs.
     */
    private double price;
    private double postage;
    /**
     * Quantity starts at 1 and is replaced by every amount change reported by amountView.
     */
    private int number = 1;
    /**
     * Null until a default or chosen address arrives; commitOrder refuses to submit while it is
     * empty.
     */
    private String addressId;
    /**
     * Chosen coupon, or null for none; a null coupon is sent as an empty userCouponId.
     */
    private CouponList.ApiDataBean coupon;
    /** 0-支付宝，1-微信，2-阳光分账户 */
    private int payType = 2;
    /**
     * Chosen or default pay account; stays null until loadDefault or the pay chooser supplies one.
     */
    private ChildAccount account;
    /**
     * Amount due as last computed by showMoney; both the pay chooser and the Payment callback read
     * this cached value.
     */
    private double payMoney;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_goods_order;
    }

    @Override
    protected void initView() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarColor(R.color.color_white).statusBarDarkFont(true).init();
        // productId keys the product fetch, the default lookup, the coupon chooser and the
        // submitted order.
        productId = getIntent().getStringExtra("productId");
        // Each quantity change recomputes the totals at once.
        amountView.setOnAmountChangeListener(new AmountPosthouseView.OnAmountChangeListener() {
            @Override
            public void onAmountChange(View view, int amount) {
                number = amount;
                showMoney();
            }
        });
        // Draws the pay row once with the initial payType 2 and no account, before any network
        // data exists.
        showPayType();
        RetrofitService.getOneGoodsMsg(productId).subscribe(new RxSubscribe<OneGoodMsg>(this) {
            @Override
            protected void _onNext(OneGoodMsg oneGoodMsg) {
                // A non-"0" code or missing data shows the server message and leaves the screen
                // without a price or stock.
                if (!TextUtils.equals(oneGoodMsg.getApi_code(), "0") || oneGoodMsg.getApi_data() == null) {
                    showToast(oneGoodMsg.getApi_message());
                    return;
                }
                OneGoodMsg.ApiDataBean goods = oneGoodMsg.getApi_data();
                price = goods.getPrice();
                postage = goods.getPostage();
                goodsOrderName.setText(goods.getName());
                goodsItemMoney.setText(DoubleToIntgerUtils.formatDoubleTwo(price));
                stockTv.setText("库存" + goods.getStock() + "件");
                amountView.setGoods_storage(goods.getStock());
                List<String> pictures = goods.getPicture();
                // Only the first picture is loaded; with a null or empty list no image is
                // requested.
                if (pictures != null && !pictures.isEmpty()) {
                    GlideUtils.getInstance().loadImage(GoodsOrderActivity.this, pictures.get(0), goodsIm, R.mipmap.kjdefault_shop_bottom);
                }
                showMoney();
                // Called only after price is set, because the default lookup sends price to the
                // server.
                loadDefault();
            }

            @Override
            protected void _onError(String message) {
                showToast(message);
            }
        });
    }

    /** 默认收货地址与默认阳光分账户 */
    private void loadDefault() {
        RetrofitService.getDefaultAdrAndAccount(price, productId).subscribe(new RxSubscribe<AccountAndAddress>(this) {
            @Override
            protected boolean showDialog() {
                return false;
            }

            @Override
            protected void _onNext(AccountAndAddress accountAndAddress) {
                AccountAndAddress.ApiDataBean data = accountAndAddress.getApi_data();
                if (!TextUtils.equals(accountAndAddress.getApi_code(), "0") || data == null) {
                    return;
                }
                AccountAndAddress.ApiDataBean.AddressBean address = data.getAddress();
                if (address != null) {
                    showAddress(address.getId(), address.getReceiver(), address.getTel(), address.getAddress(), true);
                }
                // A default account is applied only when the server allows points payment and
                // gives a contract account id; payType is then forced back to 2 and the pay row is
                // redrawn.
                if (data.isUseJiaFen() && !TextUtils.isEmpty(data.getContractAccountId())) {
                    // Account type "A" gets one display name; every other type gets the second.
                    String name = "A".equals(data.getJiaFenAccountType()) ? "房租余额" : "赠送阳光分";
                    account = new ChildAccount(name, data.getBalance(), data.getContractAccountId(), data.getProjectName(), true);
                    payType = 2;
                    showPayType();
                }
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    /**
     * Stores the address id that commitOrder submits and shows the contact lines; locationBtn is
     * visible only for the default address.
     */
    private void showAddress(String id, String name, String tel, String address, boolean isDefault) {
        addressId = id;
        receiverName.setText(name);
        receiverPhone.setText(tel);
        receiverAdr.setText(address);
        locationBtn.setVisibility(isDefault ? View.VISIBLE : View.GONE);
    }

    /**
     * Total = price × number + postage − coupon reduction, where OrderPay.couponReduce computes
     * the reduction on the goods subtotal. Example: price 12.5, number 2, postage 5 and a
     * reduction of 3 give goodsMoney 25 and payMoney 27, and the discount label shows the
     * formatted 3. With a reduction of 0 that label is blank. payMoney is cached here for the pay
     * chooser and for commitOrder.
     */
    private void showMoney() {
        double goodsMoney = price * number;
        double reduce = OrderPay.couponReduce(coupon, goodsMoney);
        payMoney = goodsMoney + postage - reduce;
        costTotolMoney.setText(DoubleToIntgerUtils.formatDoubleTwo(goodsMoney));
        postageMoney.setText(DoubleToIntgerUtils.formatDoubleTwo(postage));
        couponReduceMoneyShow.setText("-" + DoubleToIntgerUtils.formatDoubleTwo(reduce));
        tvDiscountsMoneyShow.setText(reduce > 0 ? "已优惠" + DoubleToIntgerUtils.formatDoubleTwo(reduce) : "");
        realityMoney.setText(DoubleToIntgerUtils.formatDoubleTwo(payMoney));
        tvOrderTotalMoneyShow.setText(DoubleToIntgerUtils.formatDoubleTwo(payMoney));
    }

    /**
     * The icons depend on payType alone: 2 picks one pair of images and any other value picks the
     * other pair; the label text comes from OrderPay.payTypeText.
     */
    private void showPayType() {
        imgMoneyTotal.setImageResource(payType == 2 ? R.mipmap.money_total : R.mipmap.money_rmb_total);
        imgA.setImageResource(payType == 2 ? R.mipmap.jifen_bule : R.mipmap.jifen_bule_rmb);
        tvPayChooseShow.setText(OrderPay.payTypeText(payType, account));
    }

    @OnClick({R.id.back, R.id.adr_rt, R.id.coupon_choose_show, R.id.tv_pay_choose_show, R.id.btn_to_pay})
    protected void onGoodsOrderClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.adr_rt:
                chooseAddress();
                break;
            case R.id.coupon_choose_show:
                // The coupon chooser gets type "0", productId and couponChooseShow; the chosen
                // coupon replaces the old one and the totals are recomputed.
                OrderPay.chooseCoupon(this, "0", productId, couponChooseShow, new OrderPay.CouponChosen() {
                    @Override
                    public void onChosen(CouponList.ApiDataBean chosen) {
                        coupon = chosen;
                        showMoney();
                    }
                });
                break;
            case R.id.tv_pay_choose_show:
                // Opens the pay chooser with the current amount, type and account; the result
                // comes back through onActivityResult under REQUEST_PAY.
                startActivityForResult(OrderPay.choosePay(this, payMoney, payType, account), REQUEST_PAY);
                break;
            case R.id.btn_to_pay:
                // commitOrder runs only when CommonUtils.isFastClick() returns true.
                if (CommonUtils.isFastClick()) {
                    commitOrder();
                }
                break;
        }
    }

    private void chooseAddress() {
        // Requests only the first page of 20 addresses, so the dialog lists at most 20.
        RetrofitService.ReciceGoodsAdrList(1, 20).subscribe(new RxSubscribe<AddressItem>(this) {
            @Override
            protected void _onNext(AddressItem addressItem) {
                final List<AddressItem.ApiDataBean> addresses = addressItem.getApi_data();
                // A bad code or an empty list ends with a toast and no dialog, keeping the current
                // address.
                if (!TextUtils.equals(addressItem.getApi_code(), "0") || addresses == null || addresses.isEmpty()) {
                    showToast("暂无收货地址");
                    return;
                }
                String[] items = new String[addresses.size()];
                for (int i = 0; i < addresses.size(); i++) {
                    AddressItem.ApiDataBean a = addresses.get(i);
                    items[i] = a.getReceiver() + " " + a.getTel() + "\n" + a.getAddress();
                }
                new AlertDialog.Builder(GoodsOrderActivity.this)
                        .setTitle("选择收货地址")
                        .setItems(items, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // which indexes the same final list the labels were built from, so
                                // each label matches its address.
                                AddressItem.ApiDataBean a = addresses.get(which);
                                showAddress(a.getId(), a.getReceiver(), a.getTel(), a.getAddress(), a.isDefault());
                            }
                        })
                        .show();
            }

            @Override
            protected void _onError(String message) {
                showToast(message);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, other request codes and null data leave payType and account
        // unchanged.
        if (requestCode != REQUEST_PAY || resultCode != RESULT_OK || data == null) {
            return;
        }
        // The current account and payType are handed to OrderPay together with the result.
        account = OrderPay.chosenAccount(data, account);
        payType = OrderPay.chosenPayType(data, payType);
        showPayType();
    }

    private void commitOrder() {
        // Checks the address first, then OrderPay.payChosen, which returns false to abort; no
        // request is sent until both pass.
        if (TextUtils.isEmpty(addressId)) {
            showToast("请选择收货地址");
            return;
        }
        if (!OrderPay.payChosen(this, payType, account)) {
            return;
        }
        // remark is final because the Payment callback below sends it again with the points
        // payment.
        final String remark = messageFromUserEt.getText().toString();
        Map<String, RequestBody> map = new HashMap<>();
        // Every field goes as a plain-text part with no media type; number is sent as its decimal
        // string.
        map.put("productId", RequestBody.create(null, productId));
        map.put("number", RequestBody.create(null, String.valueOf(number)));
        map.put("addressId", RequestBody.create(null, addressId));
        map.put("remark", RequestBody.create(null, remark));
        // OrderPay.putPayParts adds the payment fields for the current payType and account.
        OrderPay.putPayParts(map, payType, account);
        map.put("userCouponId", RequestBody.create(null, coupon == null ? "" : coupon.getCouponCode()));
        // OrderPay.commit receives the order request, the GOODS kind and a Payment whose price and
        // jiaFenPay are called later. They therefore read payMoney and account as they are at that
        // moment.
        OrderPay.commit(this, RetrofitService.commitKjGoodsOrder(map), OrderPay.GOODS, new OrderPay.Payment() {
            @Override
            public double price() {
                return payMoney;
            }

            @Override
            public Observable<GoodsHandleResult> jiaFenPay(String orderId) {
                // Passes the order id, the fixed values 1 and 2, the account's contract id and
                // type, and the same remark.
                return RetrofitService.goodsOrderHandlePay(orderId, 1, 2, account.getContractAccountId(), OrderPay.accountType(account), remark);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the status bar helper only if initView created it.
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
    }
}
