/*
 * Shows a hotel loaded by the "id" intent extra. initView prepares the room list and requests the
 * detail. On success, showHotel stores the result in hotel and fills the texts, picture banner,
 * label tags, room rows and HTML introduction. onViewClicked opens a map query, comments or a
 * ranking screen, and does nothing until hotel is set. onHotelDetailClicked handles back, share
 * and call, and checks hotel itself only where it needs it, so back works before loading finishes.
 */
package cn.pelvimex.ygkl.ui.search;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseActivity;
import cn.pelvimex.ygkl.beans.CooperationChageLiveShareBean;
import cn.pelvimex.ygkl.beans.HotelDetailDjBean;
import cn.pelvimex.ygkl.checkpermiss.UtilsWithPermission;
import cn.pelvimex.ygkl.net.Rxjavanet.RetrofitService;
import cn.pelvimex.ygkl.net.Rxjavanet.RxSubscribe;
import cn.pelvimex.ygkl.ui.bannernetview.CommonNetWorkView;
import cn.pelvimex.ygkl.utils.common.DoubleToIntgerUtils;
import cn.pelvimex.ygkl.utils.common.ProjectWithVideoShareSdkUtils;
import cn.pelvimex.ygkl.view.BannerItemBean;
import cn.pelvimex.ygkl.view.HorizontalListView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import me.codeboy.android.aligntextview.AlignTextView;

/**
 * 酒店详情：按"id"加载酒店，显示图片、名称、地址、点评、房型、入住须知和酒店介绍
 */
public class HotelDetailActivity extends BaseActivity {
    ScrollView scrollView;
    ImageView mCollectionIm;
    ConvenientBanner convenientBanner;
    TextView mHotelTitle;
    TextView mHotelMap;
    TextView mHotelAddress;
    TextView mHotelCommentNum;
    TextView mHotelComment;
    RecyclerView mHotelList;
    HorizontalListView mRoomlabelList;
    WebView mHotelDetailIntroduce;
    TagFlowLayout specialhotelFlowlayout;
    AlignTextView introductionTv;
    TextView liveTimeTv;
    TextView leaveTimeTv;
    TextView orderCancelHint;
    TextView depositHint;
    RecyclerView labelRec;

    /**
     * Taken from the intent once and used only for the detail request.
     */
    private String id;
    /**
     * Null until a successful response; both click handlers read it and skip their hotel actions
     * while it is null.
     */
    private HotelDetailDjBean.ApiDataBean hotel;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_hotel_detail;
    }

    @Override
    protected void initView() {
        id = getIntent().getStringExtra("id");
        // Rooms are listed vertically.
        mHotelList.setLayoutManager(new LinearLayoutManager(this));
        // With nested scrolling off, the room list scrolls together with the outer page.
        mHotelList.setNestedScrollingEnabled(false);
        RetrofitService.getHotelDetail(id).subscribe(new RxSubscribe<HotelDetailDjBean>(this) {
            @Override
            protected void _onNext(HotelDetailDjBean bean) {
                // The page is filled only for code "0" with data present; otherwise the server
                // message is toasted.
                if (TextUtils.equals(bean.getApi_code(), "0") && bean.getApi_data() != null) {
                    showHotel(bean.getApi_data());
                } else {
                    showToast(bean.getApi_message());
                }
            }

            @Override
            protected void _onError(String message) {
                showToast(message);
            }
        });
    }

    private void showHotel(HotelDetailDjBean.ApiDataBean data) {
        hotel = data;
        mHotelTitle.setText(data.getName());
        mHotelAddress.setText(data.getAddress());
        // The summary joins the formatted score and the comment count, for example a score of 4.5
        // with 12 comments gives the formatted score, then "分  12条点评".
        mHotelCommentNum.setText(DoubleToIntgerUtils.formatDoubleOne(data.getScore()) + "分  " + data.getCommentNum() + "条点评");
        liveTimeTv.setText(data.getCheckInTime());
        leaveTimeTv.setText(data.getCheckOutTime());
        orderCancelHint.setText(data.getCancelHint());
        depositHint.setText(data.getDepositHint());
        // Notices are joined with newlines into one text; a null list leaves the layout text
        // unchanged.
        if (data.getNotices() != null) {
            introductionTv.setText(TextUtils.join("\n", data.getNotices()));
        }
        //图片轮播
        List<BannerItemBean> bannerItems = new ArrayList<>();
        // Each picture URL becomes one banner page; a null picture list gives a banner with no
        // pages.
        if (data.getPictures() != null) {
            for (String picture : data.getPictures()) {
                bannerItems.add(new BannerItemBean(picture));
            }
        }
        // Dots and looping depend on the page count: with one picture neither is shown, and with
        // two or more the banner loops and shows the indicator.
        convenientBanner.setPages(new CBViewHolderCreator() {
            @Override
            public Holder createHolder(View itemView) {
                return new CommonNetWorkView(itemView);
            }

            @Override
            public int getLayoutId() {
                return R.layout.otherinfo_banner_item;
            }
        }, bannerItems).setPointViewVisible(bannerItems.size() > 1)
                .setPageIndicator(new int[]{R.drawable.white_unselected_all_padding, R.drawable.white_selected_all_padding})
                .setCanLoop(bannerItems.size() > 1);
        //标签
        final LayoutInflater inflater = LayoutInflater.from(this);
        // Each label becomes its own inflated text view in the flow layout.
        specialhotelFlowlayout.setAdapter(new TagAdapter<String>(data.getLabels()) {
            @Override
            public View getView(FlowLayout parent, int position, String label) {
                TextView tv = (TextView) inflater.inflate(R.layout.item_hotel_label, parent, false);
                tv.setText(label);
                return tv;
            }
        });
        //房型
        mHotelList.setAdapter(new BaseQuickAdapter<HotelDetailDjBean.ApiDataBean.RoomsBean, BaseViewHolder>(R.layout.item_hotel_room, data.getRooms()) {
            @Override
            protected void convert(BaseViewHolder helper, HotelDetailDjBean.ApiDataBean.RoomsBean item) {
                // Room rows show the name and the price with a "¥" prefix in front of the
                // formatted amount.
                helper.setText(R.id.room_name, item.getName());
                helper.setText(R.id.room_price, "¥" + DoubleToIntgerUtils.formatDoubleTwo(item.getPrice()));
            }
        });
        //酒店介绍
        if (!TextUtils.isEmpty(data.getIntroduction())) {
            mHotelDetailIntroduce.loadDataWithBaseURL(null, data.getIntroduction(), "text/html", "utf-8", null);
        }
    }

    public void onViewClicked(View view) {
        // One early return guards every case below, so no map, comment or ranking screen opens
        // before the hotel loads.
        if (hotel == null) {
            return;
        }
        switch (view.getId()) {
            // The geo URI with 0,0 and q asks a maps app to search for the encoded address. The
            // map text and the map row both lead here.
            case R.id.hotel_map:
            case R.id.map_ln:
                //地图
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(hotel.getAddress()))));
                break;
            case R.id.hotel_comment:
                //用户点评
                startActivity(new Intent(this, HotelCommentActivity.class).putExtra("id", hotel.getId()));
                break;
            case R.id.ln_rt:
                //酒店特色
                startActivity(new Intent(this, HotelRankActivity.class).putExtra("id", hotel.getId()).putExtra("name", hotel.getName()));
                break;
            default:
                break;
        }
    }

    public void onHotelDetailClicked(View view) {
        // Unlike onViewClicked, this handler checks hotel per case, so back still finishes the
        // screen before the detail arrives.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.share_hotel_tv:
                if (hotel != null) {
                    // The share uses the hotel name as title and the address as text, plus the
                    // first picture when there is one.
                    CooperationChageLiveShareBean shareBean = new CooperationChageLiveShareBean();
                    shareBean.setshareTitle(hotel.getName());
                    shareBean.setShareText(hotel.getAddress());
                    if (hotel.getPictures() != null && !hotel.getPictures().isEmpty()) {
                        shareBean.setSharePic(hotel.getPictures().get(0));
                    }
                    // The share is always sent to the "Wechat" platform name.
                    ProjectWithVideoShareSdkUtils.showShare(this, "Wechat", shareBean);
                }
                break;
            case R.id.call_phone:
                // A call is started only when a non-empty phone number exists; permission handling
                // is left to UtilsWithPermission.
                if (hotel != null && !TextUtils.isEmpty(hotel.getPhone())) {
                    UtilsWithPermission.makeCall(this, hotel.getPhone());
                }
                break;
            default:
                break;
        }
    }
}
