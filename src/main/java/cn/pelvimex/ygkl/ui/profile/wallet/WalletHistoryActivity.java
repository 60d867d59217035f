/*
 * Shows a transaction-history list under a header titled 交易记录, with a right-side label 充值 that
 * opens WalletRechargeActivity. initView gives the list a vertical LinearLayoutManager and fills
 * it with five fixed "1" entries, each drawn from wallet_history_item_layout.
 */
package cn.pelvimex.ygkl.ui.profile.wallet;

import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseHeaderActivity;
import cn.pelvimex.ygkl.view.HeaderView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class WalletHistoryActivity extends BaseHeaderActivity {
    @BindView(R.id.header_view)
    HeaderView headerView;
    @BindView(R.id.recycler_view)
    XRecyclerView recyclerView;

    /**
     * Both header labels are set before the view is returned.
     */
    @Override
    protected HeaderView getHeaderView() {
        headerView.setTitleLabelText("交易记录");
        headerView.setRightLabelText("充值");
        return headerView;
    }


    @Override
    protected int getLayoutID() {
        return R.layout.activity_list_layout;
    }

    @Override
    protected void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        List<String> addresses = new ArrayList<>();
        addresses.add("1");
        addresses.add("1");
        addresses.add("1");
        addresses.add("1");
        addresses.add("1");
        // convert writes nothing into the holder, so each row shows wallet_history_item_layout
        // exactly as it is inflated.
        CommonAdapter<String> commonAdapter = new CommonAdapter<String>(this, R.layout.wallet_history_item_layout, addresses) {

            @Override
            protected void convert(ViewHolder holder, String s, int position) {

            }
        };

        recyclerView.setAdapter(commonAdapter);
    }

    @Override
    protected void onRightTextClicked() {
        // The base behaviour runs first, and then the recharge screen is opened.
        super.onRightTextClicked();
        startActivity(WalletRechargeActivity.class);
    }
}
