/*
 * Shows the user's coupons: a single request, made on init, fills the list with
 * CouponExchangeAdapter, and an empty-text view appears when no coupons come back.
 */
package cn.pelvimex.ygkl.ui.kjallmodules.kjlife.coupon;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseActivity;
import cn.pelvimex.ygkl.kjadapter.CouponExchangeAdapter;
import cn.pelvimex.ygkl.kjbeans.CouponList;
import cn.pelvimex.ygkl.net.Rxjavanet.RetrofitService;
import cn.pelvimex.ygkl.net.Rxjavanet.RxSubscribe;

/**
 * 我的优惠券
 */
public class CouponListActivity extends BaseActivity {
    private RecyclerView couponRec;
    private TextView emptyText;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_coupon_list;
    }

    @Override
    protected void initView() {
        couponRec = findViewById(R.id.coupon_rec);
        emptyText = findViewById(R.id.emptytext);
        couponRec.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Requested once with all three arguments null; there is no paging or refresh on this
        // page.
        RetrofitService.CouponList(null, null, null).subscribe(new RxSubscribe<CouponList>(this) {
            @Override
            protected void _onNext(CouponList couponList) {
                if (TextUtils.equals(couponList.getApi_code(), "0")) {
                    // A null list and an empty list both count as empty. The empty text is shown,
                    // but the list still gets its adapter and is never hidden.
                    boolean empty = couponList.getApi_data() == null || couponList.getApi_data().isEmpty();
                    emptyText.setVisibility(empty ? View.VISIBLE : View.GONE);
                    couponRec.setAdapter(new CouponExchangeAdapter(couponList.getApi_data()));
                } else {
                    showToast(couponList.getApi_message());
                }
            }

            @Override
            protected void _onError(String message) {
            }
        });
    }
}
