/*
 * Binds one row of a pay-method chooser for VipCardsWithLocal items, and getPayWay picks the row
 * style. Value 3 loads a card picture and shows the balance. Value 2 shows a points icon with
 * either score figures or a verification link. Any other value becomes a WeChat or Alipay row with
 * local icons. getState picks the normal or disabled look, and a disabled card picture is also
 * drawn grey through a zero-saturation colour filter. Rows are recycled, so each branch resets
 * that filter and the visibility of every view it shares with the other branches.
 */
package cn.pelvimex.ygkl.kjadapter;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.kjbeans.VipCardsWithLocal;
import cn.pelvimex.ygkl.utils.common.GlideUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 余额支付选择的adpater(余额,积分,微信,支付宝)
 */
public class HotelPayTypeChooseWithLocalAdapter extends BaseQuickAdapter<VipCardsWithLocal, BaseViewHolder> {
    /**
     * The row layout must hold tv_to_rz as well as the other views convert uses, because every pay
     * way binds into the same layout.
     */
    public HotelPayTypeChooseWithLocalAdapter(@LayoutRes int layoutResId, @Nullable List<VipCardsWithLocal> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipCardsWithLocal item) {
        ImageView imageView = helper.getView(R.id.im_paytype);
        // The balance text is written for every row, but only card rows keep tv_score_show
        // visible.
        helper.setText(R.id.tv_score_show, item.getBalance());
        String tag = item.getTag();
        //标签
        if (tag != null && !TextUtils.isEmpty(tag)) {
            helper.setVisible(R.id.fr_vip_reduce_tag, true);
            helper.setText(R.id.tv_vip_reduce_tag, tag);
        } else {
            helper.setVisible(R.id.fr_vip_reduce_tag, false);
        }

        Boolean state = item.getState();//是否可用
        int payWay = item.getPayWay();//支付类型 1微信 2积分 3会员卡余额 4支付宝
        if (payWay == 3) {//余额
            // The card picture comes from GlideUtils with icon_vip_default as placeholder.
            GlideUtils.getInstance().loadImage(mContext, item.getPicture(), imageView,
                    R.mipmap.icon_vip_default);
            // Card rows hide the verification link and both score views, which a recycled points
            // row may have left visible.
            helper.setVisible(R.id.tv_to_rz, false);
            helper.setVisible(R.id.user_jiafen_disScoreCan_show, false);
            helper.setVisible(R.id.user_jiafen_nodisScoreCan_show, false);
            helper.setVisible(R.id.tv_balance_hint, true);
            helper.setVisible(R.id.tv_score_show, true);
            //可用
            if (state) {
                helper.setText(R.id.tv_paytype_name, item.getName());
                helper.setBackgroundRes(R.id.rt_pay, R.mipmap.able_pay_bg);
                helper.setTextColor(R.id.tv_paytype_name, mContext.getResources().getColor(R.color.color_black));
                helper.setTextColor(R.id.tv_balance_hint, mContext.getResources().getColor(R.color.color_base_project));
                helper.setTextColor(R.id.tv_score_show, mContext.getResources().getColor(R.color.color_base_project));
                // Clears any grey filter that a disabled card row left on this reused ImageView.
                imageView.setColorFilter(null);
            } else {//不可用
                // Saturation 0 removes all colour, so the card picture is drawn in greys while the
                // row is disabled.
                ColorMatrix matrix = new ColorMatrix();
                matrix.setSaturation(0);
                ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
                imageView.setColorFilter(filter);
                helper.setText(R.id.tv_paytype_name, item.getName());
                helper.setBackgroundRes(R.id.rt_pay, R.mipmap.disable_pay_bg);
                helper.setTextColor(R.id.tv_paytype_name, mContext.getResources().getColor(R.color.color_888888));
                helper.setTextColor(R.id.tv_balance_hint, mContext.getResources().getColor(R.color.color_888888));
                helper.setTextColor(R.id.tv_score_show, mContext.getResources().getColor(R.color.color_888888));
            }
        } else {//积分,微信,支付宝
            // Non-card rows use local icons, so a filter left by a disabled card row is removed
            // first.
            imageView.setColorFilter(null);
            helper.setVisible(R.id.tv_balance_hint, false);
            helper.setVisible(R.id.tv_score_show, false);
            helper.setText(R.id.tv_paytype_name, item.getName());
            if (payWay == 2) {//积分支付
                if (state) {
                    helper.setImageResource(R.id.im_paytype,R.mipmap.icon_jiafen_18);
                    helper.setBackgroundRes(R.id.rt_pay, R.mipmap.able_pay_bg);
                    helper.setTextColor(R.id.tv_balance_hint, mContext.getResources().getColor(R.color.color_base_project));
                    helper.setTextColor(R.id.tv_paytype_name, mContext.getResources().getColor(R.color.color_black));
                    helper.setTextColor(R.id.tv_score_show, mContext.getResources().getColor(R.color.color_base_project));
                } else {//不可用
                    // A disabled points row shows the same icon_jiafen_18 as the usable branch.
                    helper.setImageResource(R.id.im_paytype,R.mipmap.icon_jiafen_18);
                    helper.setBackgroundRes(R.id.rt_pay, R.mipmap.disable_pay_bg);
                    helper.setTextColor(R.id.tv_balance_hint, mContext.getResources().getColor(R.color.color_888888));
                    helper.setTextColor(R.id.tv_paytype_name, mContext.getResources().getColor(R.color.color_888888));
                    helper.setTextColor(R.id.tv_score_show, mContext.getResources().getColor(R.color.color_888888));
                }
                boolean approveStatus = item.isApproveStatus();//认证展示加分，未认证展示去认证
                if (approveStatus) {//显示加分 消费分
                    // Verified users see both score figures and no link; for instance 8 and 30
                    // from the bean show " + 8" and "30(消费分)".
                    helper.setVisible(R.id.tv_to_rz, false);
                    helper.setVisible(R.id.user_jiafen_disScoreCan_show, true);
                    helper.setText(R.id.user_jiafen_disScoreCan_show, " + " + item.getDisScoreCan());
                    helper.setVisible(R.id.user_jiafen_nodisScoreCan_show, true);
                    helper.setText(R.id.user_jiafen_nodisScoreCan_show, item.getNoDisScoreCan() + "(消费分)");

                } else {//显示去认证
                    helper.setVisible(R.id.user_jiafen_disScoreCan_show, false);
                    helper.setVisible(R.id.user_jiafen_nodisScoreCan_show, false);
                    // Here the prompt has its own view, tv_to_rz, so tv_score_show stays hidden
                    // from above; addOnClickListener routes taps on it to the adapter's
                    // item-child-click listener.
                    helper.setVisible(R.id.tv_to_rz, true);
                    helper.setText(R.id.tv_to_rz, "(去认证)");
                    helper.addOnClickListener(R.id.tv_to_rz);
                }

            } else {//微信支付宝支付
                // WeChat and Alipay rows hide the badge even when a tag was set above, along with
                // every score, balance and link view.
                helper.setVisible(R.id.fr_vip_reduce_tag, false);
                helper.setVisible(R.id.user_jiafen_disScoreCan_show, false);
                helper.setVisible(R.id.user_jiafen_nodisScoreCan_show, false);
                helper.setVisible(R.id.tv_balance_hint, false);
                helper.setVisible(R.id.tv_score_show, false);
                helper.setVisible(R.id.tv_to_rz, false);
                if (state) {
                    // Only 1 is WeChat; any other value reaching here, 4 included, is drawn as
                    // Alipay, both when enabled and when disabled.
                    if (payWay == 1) {//微信
                        helper.setImageResource(R.id.im_paytype, R.mipmap.icon_weixin);
                        helper.setBackgroundRes(R.id.rt_pay, R.mipmap.able_weixin_pay);
                    } else {//支付宝
                        helper.setImageResource(R.id.im_paytype,R.mipmap.ic_ali);
                        helper.setBackgroundRes(R.id.rt_pay, R.mipmap.able_ali_pay);
                    }
                    helper.setTextColor(R.id.tv_paytype_name, mContext.getResources().getColor(R.color.color_black));
                } else {
                    helper.setTextColor(R.id.tv_paytype_name, mContext.getResources().getColor(R.color.color_888888));
                    helper.setBackgroundRes(R.id.rt_pay, R.mipmap.disable_pay_bg);
                    // Disabled WeChat and Alipay rows swap to the icon_weixin_no or icon_ali_no
                    // images rather than using a colour filter.
                    if (payWay==1){
                        helper.setImageResource(R.id.im_paytype,R.mipmap.icon_weixin_no);
                    }else {
                        helper.setImageResource(R.id.im_paytype,R.mipmap.icon_ali_no);
                    }
                }
            }
        }

    }
}
