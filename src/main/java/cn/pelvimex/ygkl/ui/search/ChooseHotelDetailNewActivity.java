/*
 * Shows a hotel loaded by the "id" intent extra. initView sets the header title and requests the
 * hotel. On success, showHotel stores the result in hotel and fills the name, address, first
 * picture, notice list and room list. onViewClicked acts on the stored hotel: it opens an
 * introduction page, a map query, comments or a ranking screen, or scrolls to the rooms. Every
 * action that reads hotel does nothing until the request has succeeded.
 */
package cn.pelvimex.ygkl.ui.search;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseHeaderActivity;
import cn.pelvimex.ygkl.beans.HotelDetailDjBean;
import cn.pelvimex.ygkl.net.Rxjavanet.RetrofitService;
import cn.pelvimex.ygkl.net.Rxjavanet.RxSubscribe;
import cn.pelvimex.ygkl.ui.common.WebActivity;
import cn.pelvimex.ygkl.utils.common.GlideUtils;
import cn.pelvimex.ygkl.view.HeaderView;
import cn.pelvimex.ygkl.view.SpecialListView;
import cn.pelvimex.ygkl.view.lookbigimg.ImageWatcher;

/**
 * 酒店详情（新版）：按"id"加载酒店，显示图片、名称、地址、公告和房型
 */
public class ChooseHotelDetailNewActivity extends BaseHeaderActivity {
    ImageView bannerimg;
    ImageView collection_iv;
    TextView hotelname;
    TextView hoteladr;
    TextView map_tv;
    SpecialListView recyclerView;
    TextView hotel_introduce;
    TextView user_comments;
    TextView surrounding;
    TextView house_price_rank;
    TextView house_select;
    SpecialListView notice_list;
    HeaderView headerView;
    ImageWatcher imgWatch;

    /**
     * Null until the detail request succeeds; click actions check it so that taps before loading
     * are ignored.
     */
    private HotelDetailDjBean.ApiDataBean hotel;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_choose_hotel_detail_new;
    }

    @Override
    protected HeaderView getHeaderView() {
        // The base header activity reads the header view through this hook.
        return headerView;
    }

    @Override
    protected void initView() {
        headerView.setTitleLabelText("酒店详情");
        // A missing "id" extra is passed to the request as null.
        RetrofitService.getHotelDetail(getIntent().getStringExtra("id"))
                .subscribe(new RxSubscribe<HotelDetailDjBean>(this) {
                    @Override
                    protected void _onNext(HotelDetailDjBean bean) {
                        // Only code "0" with non-null data is shown; any other response toasts the
                        // server message instead.
                        if (TextUtils.equals(bean.getApi_code(), "0") && bean.getApi_data() != null) {
                            showHotel(bean.getApi_data());
                        } else {
                            showToast(bean.getApi_message());
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        // Network failures toast the error message handed in by RxSubscribe.
                        showToast(message);
                    }
                });
    }

    private void showHotel(HotelDetailDjBean.ApiDataBean data) {
        hotel = data;
        hotelname.setText(data.getName());
        hoteladr.setText(data.getAddress());
        // Only the first picture is shown in the banner image; with a null or empty list the
        // banner keeps its layout default.
        if (data.getPictures() != null && !data.getPictures().isEmpty()) {
            GlideUtils.getInstance().loadImage(this, data.getPictures().get(0), bannerimg, false);
        }
        // Notices and rooms are each shown as plain one-line rows of their items' toString text; a
        // null list leaves that list without an adapter.
        if (data.getNotices() != null) {
            notice_list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, data.getNotices()));
        }
        if (data.getRooms() != null) {
            recyclerView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, data.getRooms()));
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.hotel_introduce:
                // Each action is guarded separately, so taps before the hotel has loaded do
                // nothing.
                if (hotel != null) {
                    // Opens the shared web screen titled "酒店介绍" with the hotel's introduction and
                    // id; the meaning of the two other arguments depends on WebActivity.
                    WebActivity.startActivity(this, "酒店介绍", hotel.getIntroduction(), 1, hotel.getId(), false);
                }
                break;
            case R.id.map_tv:
            case R.id.surrounding:
                //地图、周边
                if (hotel != null) {
                    // The geo URI with 0,0 and a q parameter asks a maps app to search for the
                    // encoded address text rather than fixed coordinates. Map and surroundings
                    // taps share this same intent.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(hotel.getAddress()))));
                }
                break;
            case R.id.user_comments:
                //用户点评
                if (hotel != null) {
                    startActivity(new Intent(this, HotelCommentActivity.class).putExtra("id", hotel.getId()));
                }
                break;
            case R.id.house_price_rank:
                //酒店特色榜单
                if (hotel != null) {
                    startActivity(new Intent(this, HotelRankActivity.class).putExtra("id", hotel.getId()).putExtra("name", hotel.getName()));
                }
                break;
            case R.id.house_select:
                //选房：滚动到房型列表
                View scroll = (View) recyclerView.getParent().getParent();
                if (scroll instanceof ScrollView) {
                    ((ScrollView) scroll).smoothScrollTo(0, recyclerView.getTop());
                }
                break;
            default:
                break;
        }
    }
}
