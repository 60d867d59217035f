/*
 * A recharge screen with a header titled 充值 and a GridPasswordView that shows typed characters in
 * plain text rather than masking them. Clicks on next_tv are routed to onButtonClicked.
 */
package cn.pelvimex.ygkl.ui.profile.wallet;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseHeaderActivity;
import cn.pelvimex.ygkl.view.HeaderView;

import com.jungly.gridpasswordview.GridPasswordView;

public class WalletRechargeActivity extends BaseHeaderActivity {
    @BindView(R.id.header_view)
    HeaderView headerView;
    @BindView(R.id.pswView)
    GridPasswordView pswView;

    @Override
    protected HeaderView getHeaderView() {
        headerView.setTitleLabelText("充值");
        return headerView;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_wallet_recharge;
    }

    @Override
    protected void initView() {
        pswView.setPasswordVisibility(true);
    }

    /**
     * next_tv is the only id bound to this handler, and its case performs no action.
     */
    @OnClick({R.id.next_tv})
    protected void onButtonClicked(View view) {
        switch (view.getId()) {
            case R.id.next_tv:
                break;
        }
    }
}
