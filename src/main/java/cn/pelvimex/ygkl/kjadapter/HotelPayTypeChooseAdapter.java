/*
 * Binds one row of a pay-method chooser for VipCardsBean items, and getPayType picks the row
 * style. Value 3 loads a card picture and shows the balance. Value 2 shows points, either as score
 * figures or as a verification prompt. Any other value is drawn as a WeChat or Alipay row. Within
 * each style, isState switches between the normal look and a greyed one with the disabled
 * background and 888888 text. BaseQuickAdapter reuses row views, so every branch sets the
 * visibility of the shared views itself instead of relying on layout defaults.
 */
package cn.pelvimex.ygkl.kjadapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.kjbeans.VipCardsBean;
import cn.pelvimex.ygkl.utils.common.GlideUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 余额支付选择的adpater(包含会员卡,积分)
 */
public class HotelPayTypeChooseAdapter extends BaseQuickAdapter<VipCardsBean, BaseViewHolder> {
    /**
     * Passes the row layout and list straight to BaseQuickAdapter; that layout must contain every
     * view id convert touches, since all pay types bind into it.
     */
    public HotelPayTypeChooseAdapter(@LayoutRes int layoutResId, @Nullable List<VipCardsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipCardsBean item) {
        int payType = item.getPayType();//支付类型 1微信 2积分 3会员卡余额 4支付宝
        ImageView imageView = helper.getView(R.id.im_paytype);
        // The balance text is written for every pay type first; the branches below decide whether
        // tv_score_show stays visible, and unverified points rows overwrite it with the prompt.
        helper.setText(R.id.tv_score_show, item.getBalance());
        boolean state = item.isState();//是否可用
        if (payType == 3) {
            // Card rows load the remote picture through GlideUtils with icon_vip_default as
            // placeholder; the other rows put a local resource into the same ImageView instead.
            GlideUtils.getInstance().loadImage(mContext, item.getPicture(), imageView,
                    R.mipmap.icon_vip_default);
            helper.setVisible(R.id.user_jiafen_disScoreCan_show, false);
            helper.setVisible(R.id.user_jiafen_nodisScoreCan_show, false);
            helper.setVisible(R.id.tv_balance_hint, true);
            helper.setVisible(R.id.tv_score_show, true);
            // A non-null tag shows the discount badge frame with that text, and null hides it, so
            // a recycled row never keeps another card's badge.
            String tag = item.getTag();
            if (tag != null) {
                helper.setVisible(R.id.fr_vip_reduce_tag, true);
                helper.setText(R.id.tv_vip_reduce_tag, tag);
            } else {
                helper.setVisible(R.id.fr_vip_reduce_tag, false);
            }
            //可用
            if (state) {
                helper.setText(R.id.tv_paytype_name, item.getName());
                helper.setBackgroundRes(R.id.rt_pay, R.mipmap.able_pay_bg);
                helper.setTextColor(R.id.tv_paytype_name, mContext.getResources().getColor(R.color.color_black));
                helper.setTextColor(R.id.tv_balance_hint, mContext.getResources().getColor(R.color.color_base_project));
                helper.setTextColor(R.id.tv_score_show, mContext.getResources().getColor(R.color.color_base_project));
            } else {//不可用
                // A disabled card shows getNameDesc in the name line instead of getName.
                helper.setText(R.id.tv_paytype_name, item.getNameDesc());
                helper.setBackgroundRes(R.id.rt_pay, R.mipmap.disable_pay_bg);
                helper.setTextColor(R.id.tv_paytype_name, mContext.getResources().getColor(R.color.color_888888));
                helper.setTextColor(R.id.tv_balance_hint, mContext.getResources().getColor(R.color.color_888888));
                helper.setTextColor(R.id.tv_score_show, mContext.getResources().getColor(R.color.color_888888));

            }
        } else {
            // All non-card rows hide the badge and take their icon from the bean's local image
            // resource.
            helper.setText(R.id.tv_paytype_name, item.getName());
            helper.setVisible(R.id.fr_vip_reduce_tag, false);
            helper.setImageResource(R.id.im_paytype, item.getLocalImgResource());
            if (payType == 2) {//积分支付
                if (state) {
                    helper.setBackgroundRes(R.id.rt_pay, R.mipmap.able_pay_bg);
                    helper.setTextColor(R.id.tv_balance_hint, mContext.getResources().getColor(R.color.color_base_project));
                    helper.setTextColor(R.id.tv_paytype_name, mContext.getResources().getColor(R.color.color_black));
                    helper.setTextColor(R.id.tv_score_show, mContext.getResources().getColor(R.color.color_base_project));
                } else {//不可用
                    helper.setBackgroundRes(R.id.rt_pay, R.mipmap.disable_pay_bg);
                    helper.setTextColor(R.id.tv_balance_hint, mContext.getResources().getColor(R.color.color_888888));
                    helper.setTextColor(R.id.tv_paytype_name, mContext.getResources().getColor(R.color.color_888888));
                    helper.setTextColor(R.id.tv_score_show, mContext.getResources().getColor(R.color.color_888888));
                }
                //认证展示加分，未认证展示去认证
                boolean approveStatus = item.isApproveStatus();
                // The balance hint is hidden for points rows in both cases; the approval flag then
                // chooses between the two score views and the prompt.
                helper.setVisible(R.id.tv_balance_hint, false);
                if (approveStatus) {//显示加分 消费分
                    helper.setVisible(R.id.tv_score_show, false);
                    helper.setVisible(R.id.user_jiafen_disScoreCan_show, true);
                    // Example: getDisScoreCan 50 and getNoDisScoreCan 20 show " + 50" and
                    // "20(消费分)".
                    helper.setText(R.id.user_jiafen_disScoreCan_show, " + " + item.getDisScoreCan());
                    helper.setVisible(R.id.user_jiafen_nodisScoreCan_show, true);
                    helper.setText(R.id.user_jiafen_nodisScoreCan_show, item.getNoDisScoreCan() + "(消费分)");

                } else {//显示去认证
                    helper.setVisible(R.id.tv_score_show, true);
                    helper.setVisible(R.id.user_jiafen_disScoreCan_show, false);
                    helper.setVisible(R.id.user_jiafen_nodisScoreCan_show, false);
                    // The prompt reuses tv_score_show and overwrites the balance set at the top;
                    // addOnClickListener registers it as a child view, so taps reach the adapter's
                    // item-child-click listener.
                    helper.setText(R.id.tv_score_show, "(去认证)");
                    helper.addOnClickListener(R.id.tv_score_show);
                }

            } else {//微信支付宝支付
                // WeChat and Alipay rows show only name and icon, so all four score and balance
                // views are hidden.
                helper.setVisible(R.id.user_jiafen_disScoreCan_show, false);
                helper.setVisible(R.id.user_jiafen_nodisScoreCan_show, false);
                helper.setVisible(R.id.tv_balance_hint, false);
                helper.setVisible(R.id.tv_score_show, false);
                if (state) {
                    // Only value 1 gets the WeChat background; any other value reaching here, 4
                    // included, gets the Alipay one.
                    if (payType == 1) {//微信
                        helper.setBackgroundRes(R.id.rt_pay, R.mipmap.able_weixin_pay);

                    } else {//支付宝
                        helper.setBackgroundRes(R.id.rt_pay, R.mipmap.able_ali_pay);
                    }
                    helper.setTextColor(R.id.tv_paytype_name, mContext.getResources().getColor(R.color.color_black));
                } else {
                    helper.setTextColor(R.id.tv_paytype_name, mContext.getResources().getColor(R.color.color_888888));
                    // Disabled WeChat and Alipay rows share the generic disabled background.
                    helper.setBackgroundRes(R.id.rt_pay, R.mipmap.disable_pay_bg);
                }
            }
        }

    }
}
