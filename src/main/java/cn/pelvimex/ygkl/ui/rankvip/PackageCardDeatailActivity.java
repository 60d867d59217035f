/*
 * Shows one card from the card pack. It reads "cardId" from the launching intent, then fires two
 * independent requests. The first fills the image, name, number, balance, expiry and description
 * views. The second fills the usage-history list, or shows the empty-history text instead. The two
 * responses may arrive in either order because each one touches only its own views.
 */
package cn.pelvimex.ygkl.ui.rankvip;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseActivity;
import cn.pelvimex.ygkl.kjbeans.PackageCardDetail;
import cn.pelvimex.ygkl.kjbeans.PackageCardTypeOfOfferListBean;
import cn.pelvimex.ygkl.net.Rxjavanet.RetrofitService;
import cn.pelvimex.ygkl.net.Rxjavanet.RxSubscribe;
import cn.pelvimex.ygkl.utils.common.DoubleToIntgerUtils;
import cn.pelvimex.ygkl.utils.common.GlideUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 卡包中一张卡的详情：按"cardId"加载卡的名称、卡号、余额、有效期、说明和使用记录
 */
public class PackageCardDeatailActivity extends BaseActivity {
    @BindView(R.id.card_img)
    ImageView cardImg;
    @BindView(R.id.card_name)
    TextView cardName;
    @BindView(R.id.card_no)
    TextView cardNo;
    @BindView(R.id.card_balance)
    TextView cardBalance;
    @BindView(R.id.card_expire)
    TextView cardExpire;
    @BindView(R.id.card_desc)
    TextView cardDesc;
    @BindView(R.id.card_history_rec)
    RecyclerView cardHistoryRec;
    @BindView(R.id.card_history_empty)
    TextView cardHistoryEmpty;
    /**
     * Taken once from the intent in initView and passed unchanged to both requests; a missing
     * extra is sent as null.
     */
    private String cardId;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_package_card_detail;
    }

    @OnClick(R.id.back)
    protected void onCardDetailClicked(View view) {
        finish();
    }

    @Override
    protected void initView() {
        cardId = getIntent().getStringExtra("cardId");
        // The history list is laid out vertically, one record per row.
        cardHistoryRec.setLayoutManager(new LinearLayoutManager(this));
        // Turning off nested scrolling makes the list move together with the page around it
        // instead of scrolling by itself.
        cardHistoryRec.setNestedScrollingEnabled(false);
        // This detail request uses RxSubscribe's default dialog setting, while the history request
        // below turns it off, so at most one loading indicator comes from this screen.
        RetrofitService.packageCardDeatail(cardId).subscribe(new RxSubscribe<PackageCardDetail>(this) {
            @Override
            protected void _onNext(PackageCardDetail bean) {
                // A successful response needs both code "0" and a non-null data object; any other
                // response only toasts the server message and leaves the views as the layout
                // defines them.
                if (TextUtils.equals(bean.getApi_code(), "0") && bean.getApi_data() != null) {
                    PackageCardDetail.ApiDataBean card = bean.getApi_data();
                    GlideUtils.getInstance().loadImage(PackageCardDeatailActivity.this, card.getPicture(), cardImg, R.mipmap.icon_vip_default);
                    cardName.setText(card.getName());
                    cardNo.setText("卡号：" + card.getCardNo());
                    // Each text is built by prefixing a fixed label to the value, for example
                    // "余额：" followed by the formatted balance.
                    cardBalance.setText("余额：" + DoubleToIntgerUtils.formatDoubleTwo(card.getBalance()));
                    cardExpire.setText("有效期至：" + card.getExpireDate());
                    cardDesc.setText(card.getDescription());
                } else {
                    showToast(bean.getApi_message());
                }
            }

            // Network errors on the detail request are swallowed, with no toast.
            @Override
            protected void _onError(String message) {
            }
        });
        RetrofitService.packageCardTypeOfOfferhistory(cardId).subscribe(new RxSubscribe<PackageCardTypeOfOfferListBean>(this) {
            @Override
            protected boolean showDialog() {
                return false;
            }

            @Override
            protected void _onNext(PackageCardTypeOfOfferListBean bean) {
                // A non-"0" code leaves the history list and the empty text untouched, with no
                // message shown.
                if (!TextUtils.equals(bean.getApi_code(), "0")) {
                    return;
                }
                // A null list and an empty list are treated the same: both show the empty-history
                // text.
                boolean empty = bean.getApi_data() == null || bean.getApi_data().isEmpty();
                cardHistoryEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
                // A new adapter is created for each response. A null list is accepted here because
                // the quick adapter treats it as an empty list.
                cardHistoryRec.setAdapter(new BaseQuickAdapter<PackageCardTypeOfOfferListBean.ApiDataBean, BaseViewHolder>(R.layout.item_card_history, bean.getApi_data()) {
                    @Override
                    protected void convert(BaseViewHolder helper, PackageCardTypeOfOfferListBean.ApiDataBean item) {
                        helper.setText(R.id.history_title, item.getTitle());
                        helper.setText(R.id.history_time, item.getCreateTime());
                        helper.setText(R.id.history_money, DoubleToIntgerUtils.formatDoubleTwo(item.getMoney()));
                    }
                });
            }

            // History load errors are ignored silently.
            @Override
            protected void _onError(String message) {
            }
        });
    }
}
