/*
 * Turns coupon list entries into RecyclerView rows, choosing one of three row layouts from each
 * item's view type. Type 0 rows show the coupon code as text and as a barcode image, plus a
 * collapsible nested list of stations or hotels built from the item. Type 2 rows show an
 * offline-only coupon with its category icon and label. Every other type shows the discount
 * headline and a scope button. All three paths end by passing the expiry string to the
 * two-argument countDownTotal, which compares it with the current time and writes either a date or
 * a remaining-time warning into the row's expiry TextView.
 */
package cn.pelvimex.ygkl.kjadapter;

import android.graphics.Bitmap;
import android.net.ParseException;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.kjbeans.CouponList;
import cn.pelvimex.ygkl.kjbeans.YizhanOrHotel;
import cn.pelvimex.ygkl.utils.EncodingUtils;
import cn.pelvimex.ygkl.utils.common.CommonUtils;
import cn.pelvimex.ygkl.utils.common.DoubleToIntgerUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 券兑换列表
 */

public class CouponExchangeAdapter extends BaseMultiItemQuickAdapter<CouponList.ApiDataBean, BaseViewHolder> {

    /**
     * Maps view type 0 to the barcode layout and types 1 and 2 to the shared other layout; the
     * library picks among these from the type each item reports, so a new type needs both an
     * addItemType call here and a branch in convert.
     */
    public CouponExchangeAdapter(List<CouponList.ApiDataBean> data) {
        super(data);
        addItemType(0, R.layout.item_exchange_coupon);
        addItemType(2, R.layout.item_exchange_coupon_other);
        addItemType(1, R.layout.item_exchange_coupon_other);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponList.ApiDataBean item) {
        // Type 1 has no case of its own and is handled by the default branch.
        switch (helper.getItemViewType()) {
            case 0:
                int useType = item.getUseType();
                String couponCode = item.getCouponCode();
                helper.setText(R.id.tv_coupon_num, couponCode);
                //券种介绍
                helper.setText(R.id.tv_coupon_introduce, item.getCouponDesc());
                //条形码
                ImageView couponImg = helper.getView(R.id.img_bar_code);
                // Size is 310 by 40 dp converted to pixels for the device, so on a 3x density
                // screen the bitmap is 930 by 120 px; a new bitmap is built on every bind,
                // including when a recycled row is reused.
                Bitmap qrCode = EncodingUtils.createBarcodeNoWidth(couponCode,
                        CommonUtils.dpTopx(mContext, 310), CommonUtils.dpTopx(mContext, 40), false);
                couponImg.setImageBitmap(qrCode);
                // Taps on the barcode reach the adapter's item-child click listener, not this
                // adapter, so the host decides what a tap does.
                helper.addOnClickListener(R.id.img_bar_code);
                //失效时间
                String expireDate = item.getExpireDate();
                TextView pastTime = helper.getView(R.id.coupon_past_time);
                // A null expiry leaves the TextView untouched, so a recycled row keeps whatever
                // text and colour the previous item set there.
                if (expireDate != null) {
                    countDownTotal(expireDate, pastTime);
                }

                //适用的驿站或酒店
                final RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.coupon_list_rec);
                // A new layout manager, and below a new nested adapter, are attached on every
                // bind, replacing whatever the recycled row had.
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

                // Only useType 3 is treated as stations; every other value, including 0 to 2 and
                // 4, takes the hotels path and label.
                if (useType == 3) {
                    helper.setText(R.id.tv_coupon_type, "驿站");
                    List<CouponList.ApiDataBean.StationsBean> stations = item.getStations();
                    List<YizhanOrHotel> yizhanOrHotels = new ArrayList<>();
                    // Null and empty station lists both give the zero-count label and an empty
                    // list, so the nested adapter is never handed null.
                    if (stations != null && stations.size() > 0) {
                        for (int i = 0; i < stations.size(); i++) {
                            YizhanOrHotel yizhanOrHotel = new YizhanOrHotel(stations.get(i).getName(),
                                    stations.get(i).getAddress());
                            yizhanOrHotels.add(yizhanOrHotel);
                        }
                        helper.setText(R.id.tv_coupon_can_use_num, stations.size() + "个驿站可使用");
                    } else {
                        helper.setText(R.id.tv_coupon_can_use_num, "0个驿站可使用");
                    }
                    // The nested adapter gets the mapped name and address pairs plus their count;
                    // with two stations the label reads 2个驿站可使用 and the count passed is 2.
                    YizhanAdapter yizhanAdapter = new YizhanAdapter(R.layout.item_yizhan,
                            yizhanOrHotels, yizhanOrHotels != null ? yizhanOrHotels.size() : 0);
                    recyclerView.setAdapter(yizhanAdapter);
                } else {
                    helper.setText(R.id.tv_coupon_type, "酒店");
                    List<CouponList.ApiDataBean.HotelsBean> hotels = item.getHotels();
                    List<YizhanOrHotel> yizhanOrHotels = new ArrayList<>();
                    // Same mapping as the stations path; here the count label is set before the
                    // loop rather than after, which makes no difference to the output.
                    if (hotels != null && hotels.size() > 0) {
                        helper.setText(R.id.tv_coupon_can_use_num, hotels.size() + "个酒店可使用");
                        for (int i = 0; i < hotels.size(); i++) {
                            YizhanOrHotel yizhanOrHotel = new YizhanOrHotel(hotels.get(i).getName(),
                                    hotels.get(i).getAddress());
                            yizhanOrHotels.add(yizhanOrHotel);
                        }
                    } else {
                        helper.setText(R.id.tv_coupon_can_use_num, "0个酒店可使用");
                    }
                    YizhanAdapter yizhanAdapter = new YizhanAdapter(R.layout.item_yizhan,
                            yizhanOrHotels, yizhanOrHotels != null ? yizhanOrHotels.size() : 0);
                    recyclerView.setAdapter(yizhanAdapter);
                }
                FrameLayout flLook = helper.getView(R.id.fl_look);
                // Toggles on isShown, which is false if the list or any ancestor is not visible;
                // the visibility set here is not reset in convert, so it stays on the view when
                // the row is rebound to another item.
                flLook.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (recyclerView.isShown()) {
                            recyclerView.setVisibility(View.GONE);
                            helper.setImageResource(R.id.img_look_more, R.mipmap.yizhan__more_bottom);
                        } else {
                            recyclerView.setVisibility(View.VISIBLE);
                            helper.setImageResource(R.id.img_look_more, R.mipmap.look_more_close);
                        }
                    }
                });
                break;
            case 2:
                //线下未兑换的券
                int couponTypeUnuse = item.getUseType(); //券种使用类型
                // useType 0 to 4 each pick an icon, with 2 and 4 sharing the travel icon; any
                // other value leaves the icon from the layout or a previous binding.
                switch (couponTypeUnuse) {
                    case 0: //商品
                        helper.setImageResource(R.id.img_coupon_type, R.mipmap.coupon_goods);
                        break;
                    case 1: //酒店
                        helper.setImageResource(R.id.img_coupon_type, R.mipmap.coupon_hotel);
                        break;
                    case 2: //旅游
                        helper.setImageResource(R.id.img_coupon_type, R.mipmap.coupon_travel);
                        break;
                    case 3: //驿站
                        helper.setImageResource(R.id.img_coupon_type, R.mipmap.coupon_yizhan);
                        break;
                    case 4: //旅居
                        helper.setImageResource(R.id.img_coupon_type, R.mipmap.coupon_travel);
                        break;

                }
                helper.setText(R.id.tv_coupon_num, item.getCouponCode()); //券号
                helper.setText(R.id.tv_use_limit
                        , ""); //使用条件
                helper.setText(R.id.tv_coupon_introduce, item.getCouponDesc()); //优惠券介绍 券种介绍
                String couponTypeName = "";
                // Second switch over the same useType sets the text label; for a value outside 0
                // to 4 tv_coupon_type keeps its earlier text.
                switch (couponTypeUnuse) {
                    case 0:
                        couponTypeName = "商品";
                        helper.setText(R.id.tv_coupon_type, couponTypeName);
                        break;
                    case 1:
                        couponTypeName = "酒店";
                        helper.setText(R.id.tv_coupon_type, couponTypeName);
                        break;
                    case 2:
                        couponTypeName = "旅游";
                        helper.setText(R.id.tv_coupon_type, couponTypeName);
                        break;
                    case 3:
                        couponTypeName = "驿站";
                        helper.setText(R.id.tv_coupon_type, couponTypeName);
                        break;
                    case 4:
                        couponTypeName = "旅居";
                        helper.setText(R.id.tv_coupon_type, couponTypeName);
                        break;
                }
                // The scope button is turned grey with fixed text, and this branch adds no click
                // listener for it, unlike the default branch.
                helper.setBackgroundColor(R.id.look_can_user,
                        mContext.getResources().getColor(R.color.color_F7F7F7));
                helper.setTextColor(R.id.look_can_user,
                        mContext.getResources().getColor(R.color.color_AAAAAA));
                helper.setText(R.id.look_can_user, "仅适用于线下兑换");

                //失效时间
                String expireDateUnuse = item.getExpireDate();
                TextView pastTimeUnuse = helper.getView(R.id.coupon_past_time);
                if (expireDateUnuse != null) {
                    countDownTotal(expireDateUnuse, pastTimeUnuse);
                }
                break;
            default:
                //优惠内容
                switch (item.getCouponRule()) {
                    // couponRule chooses the headline: 0 shows cutPrice with no threshold, 1 shows
                    // fullCutPrice plus a 满 fullPrice 使用 condition, 2 multiplies discount by 10 so
                    // 0.85 becomes 8.5 before formatting and gets 折, 3 shows the raw fixed amount
                    // with fixedName as the condition; other values leave both views unchanged.
                    case 0: //无限制
                        helper.setText(R.id.tv_coupon_num, "¥" + DoubleToIntgerUtils.formatDoubleOne(item.getCutPrice()));
                        helper.setText(R.id.tv_use_limit, "无门槛使用");
                        break;
                    case 1: //满减
                        helper.setText(R.id.tv_coupon_num, "¥" + DoubleToIntgerUtils.formatDoubleOne(item.getFullCutPrice()));
                        helper.setText(R.id.tv_use_limit, "满" +
                                DoubleToIntgerUtils.formatDoubleOne(item.getFullPrice()) + "使用");
                        break;
                    case 2: //折扣
                        helper.setText(R.id.tv_coupon_num, DoubleToIntgerUtils.formatDoubleOne(item.getDiscount() * 10.0) + "折");
                        helper.setText(R.id.tv_use_limit, "");
                        break;
                    case 3: //卡券
                        helper.setText(R.id.tv_coupon_num, "¥" + item.getFixedAmountPrice());
                        helper.setText(R.id.tv_use_limit, item.getFixedName());
                        break;
                }
                //优惠券介绍 券种介绍
                helper.setText(R.id.tv_coupon_introduce, item.getCouponDesc());
                // Icon and label come from one switch here, unlike the offline branch which uses
                // two.
                int typeName = item.getUseType(); //券种使用类型
                switch (typeName) {
                    case 0: //商品
                        helper.setImageResource(R.id.img_coupon_type, R.mipmap.coupon_goods);
                        helper.setText(R.id.tv_coupon_type, "商品");
                        break;
                    case 1: //酒店
                        helper.setImageResource(R.id.img_coupon_type, R.mipmap.coupon_hotel);
                        helper.setText(R.id.tv_coupon_type, "酒店");
                        break;
                    case 2: //旅游
                        helper.setImageResource(R.id.img_coupon_type, R.mipmap.coupon_travel);
                        helper.setText(R.id.tv_coupon_type, "旅游");
                        break;
                    case 3: //驿站
                        helper.setImageResource(R.id.img_coupon_type, R.mipmap.coupon_yizhan);
                        helper.setText(R.id.tv_coupon_type, "驿站");
                        break;
                    case 4:
                        helper.setImageResource(R.id.img_coupon_type, R.mipmap.coupon_travel);
                        helper.setText(R.id.tv_coupon_type, "旅居");
                        break;
                }
                // isCurrency picks a plain scope label; otherwise scopeNum is appended, so useType
                // 1 with scopeNum 12 reads 查看可使用酒店(12).
                if (item.isCurrency()) {
                    switch (typeName) {
                        case 0: //商品
                            helper.setText(R.id.look_can_user, "查看可使用商品");
                            break;
                        case 1:
                            helper.setText(R.id.look_can_user, "查看可使用酒店");
                            break;
                        case 2:
                            helper.setText(R.id.look_can_user, "查看可使用旅游");
                            break;
                        case 3:
                            helper.setText(R.id.look_can_user, "查看可使用驿站");
                            break;
                        case 4:
                            helper.setText(R.id.look_can_user, "查看可使用旅居");
                            break;
                    }
                } else {
                    switch (typeName) {
                        case 0: //商品
                            helper.setText(R.id.look_can_user, "查看可使用商品(" + item.getScopeNum() + ")");
                            break;
                        case 1:
                            helper.setText(R.id.look_can_user, "查看可使用酒店(" + item.getScopeNum() + ")");
                            break;
                        case 2:
                            helper.setText(R.id.look_can_user, "查看可使用旅游(" + item.getScopeNum() + ")");
                            break;
                        case 3:
                            helper.setText(R.id.look_can_user, "查看可使用驿站(" + item.getScopeNum() + ")");
                            break;
                        case 4:
                            helper.setText(R.id.look_can_user, "查看可使用旅居(" + item.getScopeNum() + ")");
                            break;
                    }
                }
                // 只需要绑定一个id
                helper.addOnClickListener(R.id.look_can_user);
                //失效时间
                String expireDateOther = item.getExpireDate();
                TextView pastTimeOther = helper.getView(R.id.coupon_past_time);
                // Same expiry handling as the other two branches, skipped on null.
                if (expireDateOther != null) {
                    countDownTotal(expireDateOther, pastTimeOther);
                }
                break;
        }
    }

    /**
     * 只返回相差的天数
     */
    private long countDownTotal(String endDateStr) {
        // Parses the expiry like the two-argument overload but only returns whole days; hours and
        // minutes are worked out and then dropped.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            //获取当前时间
            Date curDate = new Date(System.currentTimeMillis());
            // Formatting the current time and parsing it back drops the milliseconds, so the
            // difference below is in whole seconds.
            String curDateStr = df.format(curDate);
            Date d1 = df.parse(endDateStr);
            Date d2 = df.parse(curDateStr);
            // Integer division truncates toward zero, so a gap of 2 days 5 hours gives 2.
            long diff = d1.getTime() - d2.getTime(); //失效时间减去当前时间

            //天
            long days = diff / (1000 * 60 * 60 * 24);
            //小时
            long hours = (diff - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
            //分
            long minutes = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60);
            return days;
        } catch (ParseException e) {
            // android.net.ParseException is a runtime exception and is caught separately from the
            // checked java.text one thrown by parse; both return 0.
            e.printStackTrace();
            return 0;
        } catch (java.text.ParseException e) {
            e.printStackTrace();
            return 0;
        } catch (Exception e) {
            // Any other exception, such as a null endDateStr reaching parse, also returns 0, with
            // nothing logged.
            return 0;
        }
    }

    /**
     * Writes the expiry text and colour into pastTime; on any exception the view keeps its
     * previous content.
     */
    private void countDownTotal(String endDateStr, TextView pastTime) {
        // A string that does not start with the yyyy-MM-dd HH:mm:ss pattern makes parse throw and
        // ends up in the catch blocks below.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            //获取当前时间
            Date curDate = new Date(System.currentTimeMillis());
            String curDateStr = df.format(curDate);
            Date d1 = df.parse(endDateStr);
            Date d2 = df.parse(curDateStr);
            // Gap split into days, then hours left over, then minutes left over: 2 days 5 hours 30
            // minutes gives days 2, hours 5, minutes 30.
            long diff = d1.getTime() - d2.getTime(); //失效时间减去当前时间

            //天
            long days = diff / (1000 * 60 * 60 * 24);
            //小时
            long hours = (diff - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
            //分
            long minutes = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60);
            // days is truncated, so 5 days 23 hours still counts as 5 and takes the warning path;
            // only 6 or more whole days show a plain date.
            if (days > 5) {
                if (endDateStr != null) {
                    pastTime.setTextColor(mContext.getResources().getColor(R.color.color_AAAAAA));
                    // Dropping the last 8 characters removes the HH:mm:ss part and leaves the date
                    // with its trailing space; strings of 8 characters or fewer are shown whole.
                    if (endDateStr.length() > 8) {
                        String substringTime = endDateStr.substring(0, endDateStr.length() - 8);
                        pastTime.setText("过期时间: " + substringTime);
                    } else {
                        pastTime.setText("过期时间: " + endDateStr);
                    }
                } else {
                    pastTime.setText("过期时间: " + endDateStr);
                }

            } else {
                pastTime.setTextColor(mContext.getResources().getColor(R.color.color_coupon_will_past));
                //有效期在5天以内显示剩余天数或时分
                if (days >= 1) {
                    pastTime.setText("仅剩" + days + "天过期");
                } else {
                    // With fewer than one whole day left, a gap of 3 hours 20 minutes reads
                    // 仅剩3小时20分过期.
                    pastTime.setText("仅剩" + hours + "小时" + minutes + "分" + "过期");
                }
            }
        } catch (ParseException e) {
            // The TextView is left as it was, so a recycled row can keep the previous item's
            // expiry text.
            e.printStackTrace();
        } catch (java.text.ParseException e) {
            e.printStackTrace();
        } catch (Exception e) {
        }
    }
}
