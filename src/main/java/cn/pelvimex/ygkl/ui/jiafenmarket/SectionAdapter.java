/*
 * Renders account rows grouped under project headers. convertHead fills a header row with the
 * project name and room. convert fills an account row with its name text, balance text and a check
 * mark. setCheckItem stores one adapter position and redraws every row, so only that row shows the
 * selected icon.
 */
package cn.pelvimex.ygkl.ui.jiafenmarket;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.ui.jiafenmarket.accountbean.AccountSection;
import cn.pelvimex.ygkl.ui.jiafenmarket.accountbean.ChildAccount;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 按项目分组的阳光分账户：组头是项目名与房间，组内是房租余额、赠送阳光分两个账户；
 * setCheckItem标出选中的一行（0表示都不选）
 */
public class SectionAdapter extends BaseSectionQuickAdapter<AccountSection, BaseViewHolder> {
    /**
     * Adapter position of the checked row. 0 means no selection, so the row at position 0 can
     * never appear checked.
     */
    private int checkItem = 0;

    public SectionAdapter(int layoutResId, int sectionHeadResId, List<AccountSection> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    public void setCheckItem(int position) {
        checkItem = position;
        // A full redraw is needed because the row checked before must switch back to the
        // unselected icon.
        notifyDataSetChanged();
    }

    @Override
    protected void convertHead(BaseViewHolder helper, AccountSection item) {
        helper.setText(R.id.head_project_name, item.header);
        helper.setText(R.id.head_room_desc, item.getAccountRoomNum());
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountSection item) {
        ChildAccount account = item.t;
        helper.setText(R.id.account_name, account.getChildRentBalance());
        helper.setText(R.id.account_balance, account.getChildRentBalanceScore());
        // Example: after setCheckItem(3), the row at adapter position 3 gets selected_xieyi and
        // every other row gets unselected_xieyi. Positions count header rows too.
        helper.setImageResource(R.id.account_check, helper.getAdapterPosition() == checkItem && checkItem != 0
                ? R.mipmap.selected_xieyi : R.mipmap.unselected_xieyi);
        // 不能用阳光分时账户只显示不可选
        helper.setVisible(R.id.account_check, account.isUseJiaFen());
    }
}
