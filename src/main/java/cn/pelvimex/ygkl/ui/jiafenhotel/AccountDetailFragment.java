/*
 * Fetches the user's contract accounts once, when the view is set up, and shows each one as a row
 * with project name, room, rent balance and given score. When there are none it shows the empty
 * text instead. The subscriber checks the API code, and that the bound views still exist, before
 * it touches the views; a failed request leaves the list as it was.
 */
package cn.pelvimex.ygkl.ui.jiafenhotel;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseFragment;
import cn.pelvimex.ygkl.beans.AcccountDetail;
import cn.pelvimex.ygkl.net.Rxjavanet.RetrofitService;
import cn.pelvimex.ygkl.net.Rxjavanet.RxSubscribe;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 账户明细：每个合同账户的房租余额与赠送阳光分
 */
public class AccountDetailFragment extends BaseFragment {
    @BindView(R.id.account_rec)
    RecyclerView accountRec;
    @BindView(R.id.emptytext)
    TextView emptytext;

    public static AccountDetailFragment newInstance() {
        return new AccountDetailFragment();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_account_detail;
    }

    @Override
    protected void initView() {
        accountRec.setLayoutManager(new LinearLayoutManager(getActivity()));
        RetrofitService.getJiafenFrom().subscribe(new RxSubscribe<AcccountDetail>(getActivity()) {
            @Override
            protected boolean showDialog() {
                return false;
            }

            @Override
            protected void _onNext(AcccountDetail acccountDetail) {
                // Success is the string "0" in api_code, and TextUtils.equals also tolerates a
                // null code. The accountRec check skips the update when the response arrives after
                // the views were unbound; unbind nulls emptytext together with accountRec, so this
                // one check covers both.
                if (TextUtils.equals(acccountDetail.getApi_code(), "0") && accountRec != null) {
                    List<AcccountDetail.ApiDataBean> accounts = acccountDetail.getApi_data();
                    // A null list and an empty list both count as empty. The adapter is installed
                    // either way, because BaseQuickAdapter replaces a null list with an empty one.
                    boolean empty = accounts == null || accounts.isEmpty();
                    emptytext.setVisibility(empty ? View.VISIBLE : View.GONE);
                    accountRec.setAdapter(new AccountAdapter(R.layout.item_account_detail, accounts));
                }
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    /**
     * Static, so the adapter holds no reference to the fragment; each item fills four text views
     * of the row layout.
     */
    private static class AccountAdapter extends BaseQuickAdapter<AcccountDetail.ApiDataBean, BaseViewHolder> {
        AccountAdapter(int layoutResId, @Nullable List<AcccountDetail.ApiDataBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AcccountDetail.ApiDataBean item) {
            helper.setText(R.id.tv_project_name, item.getProjectName());
            helper.setText(R.id.tv_room_desc, item.getRoomDesc());
            helper.setText(R.id.tv_rent_balance, item.getRentBalance());
            helper.setText(R.id.tv_give_score, item.getGiveScore());
        }
    }
}
