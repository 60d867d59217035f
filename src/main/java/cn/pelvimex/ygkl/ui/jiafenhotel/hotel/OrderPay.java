/*
 * Static helpers shared by the order forms. They build picker intents and read their results, turn
 * chosen people into id and name strings, price coupons, add payment parts to an order request,
 * and drive payment after submission. commit subscribes to the create-order call, and on success
 * pay picks a route from the payWay the server returns: Alipay on a worker thread, WeChat through
 * its SDK, or otherwise the form's Payment.jiaFenPay request. Alipay and jiaFen success both end
 * in showResult, which stores MerchantPayParams on MApplication, opens PayResultActivity and
 * finishes the form.
 */
package cn.pelvimex.ygkl.ui.jiafenhotel.hotel;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.widget.TextView;

import cn.pelvimex.ygkl.base.MApplication;
import cn.pelvimex.ygkl.beans.GoodsHandleResult;
import cn.pelvimex.ygkl.beans.MerchantPayParams;
import cn.pelvimex.ygkl.beans.UsualUser;
import cn.pelvimex.ygkl.kjbeans.CouponList;
import cn.pelvimex.ygkl.net.Rxjavanet.RetrofitService;
import cn.pelvimex.ygkl.net.Rxjavanet.RxSubscribe;
import cn.pelvimex.ygkl.ui.jiafenhotel.choosetravelperson.ChooseTravelPersonActivity;
import cn.pelvimex.ygkl.ui.jiafenmarket.accountbean.ChildAccount;
import cn.pelvimex.ygkl.ui.jiafenmarket.goodsorderbean.CreatGoodsOrder;
import cn.pelvimex.ygkl.ui.jiafentravelact.ChooseActPayAccountActivity;
import cn.pelvimex.ygkl.utils.common.ToastUtils;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import rx.Observable;

/**
 * 下单后的支付（酒店、商品、活动、驿站、旅居共用）：阳光分由服务器从所选账户扣除，
 * 支付宝、微信交给各自的SDK；支付成功后打开支付结果页并关闭下单页
 */
public final class OrderPay {
    /** 订单种类，支付结果页据此打开订单页 */
    public static final int HOTEL = 0;
    /**
     * These kinds are stored in MerchantPayParams.payHotleOrGoodsOrActOrSojourn.
     */
    public static final int GOODS = 1;
    public static final int ACT = 2;
    public static final int POSTHOUSE = 3;
    public static final int SOJOURN = 4;

    /** 下单页的支付：支付结果页显示的金额（下单成功时读取），阳光分支付时确认支付的请求 */
    public interface Payment {
        /**
         * This is read once, after the order is created, not when commit is called.
         */
        double price();

        /**
         * It is called only when the server's payWay is not 0 or 1, and its result must have
         * api_code "0" for the result page to open.
         */
        Observable<GoodsHandleResult> jiaFenPay(String orderId);
    }

    /** 选好的优惠券（null：不使用） */
    public interface CouponChosen {
        void onChosen(CouponList.ApiDataBean coupon);
    }

    private OrderPay() {
    }

    /** 房租余额为A账户，赠送阳光分为B账户 */
    public static String accountType(ChildAccount account) {
        // Any balance name other than the exact rent-balance text maps to B; account must be
        // non-null.
        return "房租余额".equals(account.getChildRentBalance()) ? "A" : "B";
    }

    /** 下单页显示的支付方式 */
    public static String payTypeText(int payType, ChildAccount account) {
        // Codes 0 and 1 ignore account; any other code shows the account's project, balance name
        // and balance, or a prompt when no account is chosen.
        if (payType == 0) {
            return "支付宝";
        }
        if (payType == 1) {
            return "微信";
        }
        if (account == null) {
            return "请选择支付方式";
        }
        return account.getProjectName() + " " + account.getChildRentBalance() + " " + account.getChildRentBalanceScore();
    }

    /** 打开支付方式选择页（结果：accountMsg账户或payType） */
    public static Intent choosePay(Activity activity, double money, int payType, ChildAccount account) {
        Intent intent = new Intent(activity, ChooseActPayAccountActivity.class);
        intent.putExtra("allmoney", money);
        intent.putExtra("payType", payType);
        // 选择页拿projectName与已选账户比对，不能为null
        intent.putExtra("projectName", account == null ? "" : account.getProjectName());
        // With no account both extras are empty strings; otherwise the type is A or B, as given by
        // accountType.
        intent.putExtra("jiaFenAccountType", account == null ? "" : accountType(account));
        return intent;
    }

    /** 支付方式选择页的结果：选了阳光分账户时为该账户，否则仍为account */
    public static ChildAccount chosenAccount(Intent data, ChildAccount account) {
        ChildAccount chosen = (ChildAccount) data.getSerializableExtra("accountMsg");
        // A result without accountMsg keeps the previous account, so switching to Alipay or WeChat
        // does not clear it.
        return chosen == null ? account : chosen;
    }

    /** 支付方式选择页的结果：选了阳光分账户时为2，否则为所选的payType（没有时仍为payType） */
    public static int chosenPayType(Intent data, int payType) {
        // An accountMsg in the result takes priority over any payType extra.
        return data.getSerializableExtra("accountMsg") != null ? 2 : data.getIntExtra("payType", payType);
    }

    /** 阳光分支付须先选账户：未选时提示并返回false */
    public static boolean payChosen(Activity activity, int payType, ChildAccount account) {
        // Only payment by jiaFen account needs a selection; codes 0 and 1 always pass.
        if (payType == 2 && account == null) {
            ToastUtils.init(activity).show("请选择支付方式");
            return false;
        }
        return true;
    }

    /** 下单的支付部分：payWay，阳光分支付时再加所选账户 */
    public static void putPayParts(Map<String, RequestBody> map, int payType, ChildAccount account) {
        map.put("payWay", RequestBody.create(null, String.valueOf(payType)));
        if (payType == 2) {
            // account must be non-null here, which is why callers run payChosen first.
            map.put("contractAccountId", RequestBody.create(null, account.getContractAccountId()));
            map.put("jiaFenAccountType", RequestBody.create(null, accountType(account)));
        }
    }

    /** 打开出行人（chooseType 0）或联系人（1）选择页，已选的人带过去（结果：users） */
    public static Intent choosePerson(Activity activity, int chooseType, List<UsualUser> chosen, String activityId) {
        Intent intent = new Intent(activity, ChooseTravelPersonActivity.class);
        intent.putExtra("chooseType", chooseType);
        // People already chosen are sent as a comma-separated id string plus their count.
        intent.putExtra("userIds", ids(chosen));
        intent.putExtra("chooseUserSize", chosen.size());
        intent.putExtra("activityId", activityId);
        return intent;
    }

    /** 打开联系人选择页，已选的联系人带过去（结果：users） */
    public static Intent chooseContact(Activity activity, UsualUser contact, String activityId) {
        List<UsualUser> chosen = new ArrayList<>();
        // An unset contact sends an empty selection rather than a null entry.
        if (contact != null) {
            chosen.add(contact);
        }
        return choosePerson(activity, 1, chosen, activityId);
    }

    /** 人员选择页的结果（没有时为空） */
    @SuppressWarnings("unchecked")
    public static List<UsualUser> chosenPersons(Intent data) {
        List<UsualUser> users = (List<UsualUser>) data.getSerializableExtra("users");
        // A missing users extra becomes a fresh empty list, so callers can call isEmpty without a
        // null check.
        return users == null ? new ArrayList<UsualUser>() : users;
    }

    /** 联系人选择页的结果：选的第一位，没有时为null */
    public static UsualUser chosenContact(Intent data) {
        List<UsualUser> users = chosenPersons(data);
        // Only the first person is kept when the picker returns several.
        return users.isEmpty() ? null : users.get(0);
    }

    /** 下单页显示的联系人 */
    public static String contactText(UsualUser contact) {
        return contact == null ? "请选择联系人" : contact.getName() + " " + contact.getPhone();
    }

    /** 逗号分隔的id */
    public static String ids(List<UsualUser> users) {
        StringBuilder ids = new StringBuilder();
        for (UsualUser user : users) {
            // The separator goes before every id except the first: users with ids 7 and 9 give
            // "7,9", and an empty list gives an empty string.
            ids.append(ids.length() > 0 ? "," : "").append(user.getId());
        }
        return ids.toString();
    }

    /** 顿号分隔的姓名 */
    public static String names(List<UsualUser> users) {
        StringBuilder names = new StringBuilder();
        for (UsualUser user : users) {
            // This follows the same pattern as ids: names A and B give "A、B".
            names.append(names.length() > 0 ? "、" : "").append(user.getName());
        }
        return names.toString();
    }

    /**
     * 列出可用于该订单的优惠券（useType：0商品，1酒店，2旅游，3驿站，4旅居；correlationId：酒店、驿站等的id），
     * 选一张或不使用，选的显示在show
     */
    public static void chooseCoupon(final Activity activity, String useType, String correlationId, final TextView show,
            final CouponChosen chosen) {
        RetrofitService.CouponList(useType, correlationId, null).subscribe(new RxSubscribe<CouponList>(activity) {
            @Override
            protected void _onNext(CouponList couponList) {
                final List<CouponList.ApiDataBean> coupons = couponList.getApi_data();
                // A non-"0" api_code, a null list and an empty list all end in the same no-coupon
                // toast, and no dialog opens.
                if (!TextUtils.equals(couponList.getApi_code(), "0") || coupons == null || coupons.isEmpty()) {
                    ToastUtils.init(activity).show("暂无可用优惠券");
                    return;
                }
                // Row 0 is the no-coupon choice, so row i+1 shows coupon i; three coupons make a
                // four-row dialog.
                String[] items = new String[coupons.size() + 1];
                items[0] = "不使用优惠券";
                for (int i = 0; i < coupons.size(); i++) {
                    items[i + 1] = coupons.get(i).getCouponDesc();
                }
                new AlertDialog.Builder(activity)
                        .setTitle("选择优惠券")
                        .setItems(items, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // which is shifted back by one; tapping row 0 passes null to the
                                // callback, which clears the coupon.
                                CouponList.ApiDataBean coupon = which == 0 ? null : coupons.get(which - 1);
                                show.setText(coupon == null ? "不使用优惠券" : coupon.getCouponDesc());
                                chosen.onChosen(coupon);
                            }
                        })
                        .show();
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.init(activity).show(message);
            }
        });
    }

    /**
     * 优惠券减去的金额：couponRule 0 立减cutPrice，1 满fullPrice减fullCutPrice，2 打discount折，3 兑换券全免；
     * 不超过订单金额
     */
    public static double couponReduce(CouponList.ApiDataBean coupon, double total) {
        if (coupon == null) {
            return 0;
        }
        double reduce;
        // Rule 0 takes cutPrice whatever the total. Rule 1 takes fullCutPrice only once the total
        // reaches fullPrice, so full 1000 cut 100 gives 100 on 1240 and 0 on 900. Rule 2 takes the
        // unpaid share, so discount 0.85 on 1240 gives 186. Any other rule takes the whole total.
        switch (coupon.getCouponRule()) {
            case 0:
                reduce = coupon.getCutPrice();
                break;
            case 1:
                reduce = total >= coupon.getFullPrice() ? coupon.getFullCutPrice() : 0;
                break;
            case 2:
                reduce = total * (1 - coupon.getDiscount());
                break;
            default:
                reduce = total;
                break;
        }
        // The result is rounded to cents and capped at total, so a 50 cut on a 30 order reduces it
        // by 30, and total minus this result is never negative.
        return Math.min(total, Math.round(reduce * 100) / 100.0);
    }

    /** 提交订单：下单成功就按所选方式支付，否则提示 */
    public static void commit(final Activity activity, Observable<CreatGoodsOrder> commit, final int kind, final Payment payment) {
        commit.subscribe(new RxSubscribe<CreatGoodsOrder>(activity) {
            @Override
            protected void _onNext(CreatGoodsOrder order) {
                // Any api_code other than "0" shows the server's message and stops, so nothing is
                // paid.
                if (!TextUtils.equals(order.getApi_code(), "0")) {
                    ToastUtils.init(activity).show(order.getApi_message());
                    return;
                }
                // The price is fixed here and passed on, so later changes on the form do not alter
                // what the result page shows.
                pay(activity, order, kind, payment.price(), payment);
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.init(activity).show(message);
            }
        });
    }

    private static void pay(final Activity activity, CreatGoodsOrder order, final int kind, final double price, Payment payment) {
        final CreatGoodsOrder.ApiDataBean data = order.getApi_data();
        // The route follows the payWay in the server's reply, not the form's payType.
        switch (data.getPayWay()) {
            case 0:
                alipay(activity, data, kind, price);
                break;
            case 1:
                wechat(activity, data, kind, price);
                break;
            default:
                payment.jiaFenPay(data.getOrderId()).subscribe(new RxSubscribe<GoodsHandleResult>(activity) {
                    @Override
                    protected void _onNext(GoodsHandleResult result) {
                        if (TextUtils.equals(result.getApi_code(), "0")) {
                            // Code 0 is stored for jiaFen, while the Alipay route stores 2 and the
                            // WeChat route 3.
                            showResult(activity, data.getOrderId(), kind, price, 0);
                        } else {
                            ToastUtils.init(activity).show(result.getApi_message());
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUtils.init(activity).show(message);
                    }
                });
                break;
        }
    }

    private static void alipay(final Activity activity, final CreatGoodsOrder.ApiDataBean data, final int kind, final double price) {
        // payV2等到支付结束才返回，不能在主线程调用
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> result = new PayTask(activity).payV2(data.getAlipay(), true);
                // Only resultStatus "9000" counts as paid; a null map or any other status shows
                // the unpaid toast.
                final boolean paid = result != null && TextUtils.equals(result.get("resultStatus"), "9000");
                // The result page and toast are switched back to the main thread, because Android
                // views must be touched there.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (paid) {
                            showResult(activity, data.getOrderId(), kind, price, 2);
                        } else {
                            ToastUtils.init(activity).show("订单未支付");
                        }
                    }
                });
            }
        }).start();
    }

    private static void wechat(Activity activity, CreatGoodsOrder.ApiDataBean data, int kind, double price) {
        MerchantPayParams params = payParams(data.getOrderId(), kind, price, 3);
        // Params with creatOrder set are stored on MApplication before sendReq; this method
        // neither opens the result page nor finishes the activity.
        params.creatOrder = true;
        MApplication.getInstance().setMerchantPayParams(params);
        // Backslashes are removed from the wechatPay string before Gson parses it into the request
        // fields.
        CreatGoodsOrder.ApiDataBean.wechatPay wechatPay = new Gson().fromJson(data.wechatPay.replace("\\", ""),
                CreatGoodsOrder.ApiDataBean.wechatPay.class);
        IWXAPI api = WXAPIFactory.createWXAPI(activity, null);
        api.registerApp(wechatPay.appid);
        // When WeChat is missing the user gets a toast, but the params stored above stay in place.
        if (!api.isWXAppInstalled()) {
            ToastUtils.init(activity).show("请先安装微信");
            return;
        }
        PayReq req = new PayReq();
        req.appId = wechatPay.appid;
        req.partnerId = wechatPay.partnerid;
        req.prepayId = wechatPay.prepayid;
        req.packageValue = "Sign=WXPay";
        req.nonceStr = wechatPay.noncestr;
        req.timeStamp = wechatPay.timestamp;
        req.sign = wechatPay.sign;
        api.sendReq(req);
    }

    private static MerchantPayParams payParams(String orderId, int kind, double price, int jiafen) {
        MerchantPayParams params = new MerchantPayParams();
        params.orderId = orderId;
        params.payHotleOrGoodsOrActOrSojourn = kind;
        params.price = price;
        params.jiafen = jiafen;
        return params;
    }

    private static void showResult(Activity activity, String orderId, int kind, double price, int jiafen) {
        // The params are stored before the page starts, then the form is finished so that going
        // back does not return to an order already submitted.
        MApplication.getInstance().setMerchantPayParams(payParams(orderId, kind, price, jiafen));
        activity.startActivity(new Intent(activity, PayResultActivity.class));
        activity.finish();
    }
}
