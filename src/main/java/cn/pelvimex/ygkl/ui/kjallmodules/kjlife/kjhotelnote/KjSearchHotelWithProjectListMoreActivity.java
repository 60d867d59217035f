/*
 * Shows a list of hotel search results for the date range passed in by the caller, with each
 * hotel's rooms nested inside its row. initView reads the caller's "searchMessages" bundle, sets
 * up the refresh header and list, and loads once with an empty keyword. Later loads come from
 * pull-to-refresh, the search icon and the keyboard search key, and all of them read the search
 * box. Each load calls RetrofitService.getKjHotelWithProjectList and, when the reply's code is
 * "0", builds a fresh ExpandableHotelAdapter. Each of its rows shows the first room at once and
 * puts the rest behind a toggle. Booking a room opens the login screen or the order screen.
 */
package cn.pelvimex.ygkl.ui.kjallmodules.kjlife.kjhotelnote;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseActivity;
import cn.pelvimex.ygkl.beans.FirstPageBean;
import cn.pelvimex.ygkl.kjbeans.HotelWithProject;
import cn.pelvimex.ygkl.net.Rxjavanet.RetrofitService;
import cn.pelvimex.ygkl.net.Rxjavanet.RxSubscribe;
import cn.pelvimex.ygkl.ui.common.LoginActivity;
import cn.pelvimex.ygkl.ui.jiafenhotel.hotel.HotelOrderWithJiaFenActivity;
import cn.pelvimex.ygkl.ui.search.HotelDetailActivity;
import cn.pelvimex.ygkl.utils.common.CommonUtils;
import cn.pelvimex.ygkl.utils.common.GlideUtils;
import cn.pelvimex.ygkl.utils.common.LoginUtils;
import cn.pelvimex.ygkl.view.customrefresh.MaterialHeader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 说明：搜索 联合搜索 更多酒店列表页面
 *
 */

public class KjSearchHotelWithProjectListMoreActivity extends BaseActivity {

    /**
     * Kept so onDestroy can release the status bar setup.
     */
    private ImmersionBar mImmersionBar;
    @BindView(R.id.rec_search_hotel)
    RecyclerView recSearchHotel;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private MaterialHeader mMaterialHeader;
    private double latitude;
    private double longitude;
    /**
     * Replaced by a new adapter on every successful load that has hotels, not updated in place.
     */
    private ExpandableHotelAdapter expandableHotelAdapter;
    /**
     * Kept so a booking can forward the same search bundle to the order screen.
     */
    private Bundle bundle;
    private String startDate;
    private String endDate;
    private String keyword;
    private String cityName;
    @BindView(R.id.emptyimt)
    ImageView emptyimt;
    @BindView(R.id.emptytext)
    TextView emptytext;
    @BindView(R.id.emptylayout)
    LinearLayout emptylayout;
    @BindView(R.id.search_et)
    EditText searchEt;
    /**
     * Shared by all rows: convert overwrites it for each hotel it binds, so it holds the rooms of
     * the row bound most recently.
     */
    private List<HotelWithProject.ApiDataBean.HotelBean.ListBean.RoomsBean> rooms = new ArrayList<>();
    @Override
    protected int getLayoutID() { return R.layout.activity_kj_search_hotel_with_project_more_list; }

    /**
     * Bound to both ids through ButterKnife. The search icon reloads using whatever text is in the
     * box at that moment.
     */
    @OnClick({R.id.back, R.id.search_img})
    protected void onHotelListClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.search_img:
                String etName=searchEt.getText().toString();
                initData(etName);
                break;
            default:
                break;
        }
    }

    @Override
    protected void initView() {
        mImmersionBar = ImmersionBar.with(this);
        if (mImmersionBar != null){
            mImmersionBar
                    .statusBarColor(R.color.color_white)
                    .statusBarDarkFont(true)
                    .init();
        }
        initParms();
        // The next line dereferences this bundle, so the activity must be started with a
        // "searchMessages" extra.
        bundle = getIntent().getBundleExtra("searchMessages");
        cityName = bundle.getString("cityName");
        // Coordinates default to 0.0 when the bundle lacks them.
        longitude = bundle.getDouble("lng",0.0);
        latitude = bundle.getDouble("lat",0.0);
        startDate = bundle.getString("startDate");
        endDate = bundle.getString("endDate");
        keyword = bundle.getString("keyword");
        // The first load searches with an empty keyword.
        initData("");
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull reloads with the current box text; _onNext or _onError stops the spinner.
                initData(searchEt.getText().toString());
            }
        });
        searchEt.setOnEditorActionListener(new EditText.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. Returning true consumes it, while
                // false leaves any other action to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(
                                    getCurrentFocus().getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                    String etName=searchEt.getText().toString();
                    initData(etName);
                    // This runs as soon as the request is sent, before any reply, so it redraws
                    // the adapter from the previous load; the reply later installs a new one.
                    if (expandableHotelAdapter != null)
                        expandableHotelAdapter.notifyDataSetChanged();

                    return true;
                }
                return false;
            }
        });
    }

    private void initParms() {
        // The cast needs the layout's refresh header to be a MaterialHeader; any other header type
        // throws ClassCastException.
        mMaterialHeader = (MaterialHeader) refreshLayout.getRefreshHeader();
        refreshLayout.setEnableHeaderTranslationContent(false);
        mMaterialHeader.setShowBezierWave(false);
        // The user must pull 1.5 times the header height before a refresh fires.
        refreshLayout.setHeaderTriggerRate(1.5f);
        refreshLayout.setEnableOverScrollBounce(false);//是否启用越界回弹功能
        refreshLayout.setEnableOverScrollDrag(false);// 是否启用越界拖动（仿苹果效果）

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        // Fixed size tells RecyclerView that adapter changes do not resize it, and turning nested
        // scrolling off hands scrolling to an enclosing scroll parent.
        recSearchHotel.setHasFixedSize(true);
        recSearchHotel.setLayoutManager(layoutManager);
        recSearchHotel.setNestedScrollingEnabled(false);
    }
    /**
     * The parameter shadows the keyword field, so the request uses the text passed in. The first
     * argument is always an empty string.
     */
    private void initData(String keyword) {
        RetrofitService.getKjHotelWithProjectList("", keyword, startDate, endDate)
                .subscribe(new RxSubscribe<HotelWithProject>(this) {
                    @Override
                    protected boolean showDialog() {
                        return false;
                    }

                    @Override
                    protected void _onNext(final HotelWithProject hotelWithProject) {
                        // Every reply stops the refresh spinner here; on an error, _onError
                        // stops it.
                        if (refreshLayout != null)
                            refreshLayout.finishRefresh();
                        // Only code "0" changes the screen. With any other code, or a null
                        // api_data, the list and empty view stay as they were.
                        if (TextUtils.equals(hotelWithProject.getApi_code(), "0")) {
                            HotelWithProject.ApiDataBean apiData = hotelWithProject.getApi_data();
                            if (apiData != null) {
                                HotelWithProject.ApiDataBean.HotelBean hotel = apiData.getHotel();
                                if (hotel != null) {
                                    List<HotelWithProject.ApiDataBean.HotelBean.ListBean> list = hotel.getList();
                                    // A null or empty hotel list shows the empty layout and hides
                                    // the list.
                                    if (list == null || list.size() == 0) {
                                        emptylayout.setVisibility(View.VISIBLE);
                                        emptyimt.setImageResource(R.mipmap.search_hotel_empty);
                                        recSearchHotel.setVisibility(View.GONE);
                                    } else {
                                        emptylayout.setVisibility(View.GONE);
                                        recSearchHotel.setVisibility(View.VISIBLE);
                                        expandableHotelAdapter = new ExpandableHotelAdapter(R.layout.item_kotel_search_con_list, list);
                                        // With isFirstOnly(false), rows slide in from the bottom
                                        // every time they come into view, not only the first time.
                                        expandableHotelAdapter.isFirstOnly(false);
                                        expandableHotelAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
                                        recSearchHotel.setAdapter(expandableHotelAdapter);
                                    }
                                } else {
                                    // A reply without a hotel section is shown the same way as an
                                    // empty list.
                                    emptylayout.setVisibility(View.VISIBLE);
                                    emptyimt.setImageResource(R.mipmap.search_hotel_empty);
                                    recSearchHotel.setVisibility(View.GONE);
                                }
                            }
                        }
                    }

                    @Override
                    protected void _onError(final String message) {
                        if (refreshLayout != null)
                            refreshLayout.finishRefresh();
                        Toast.makeText(KjSearchHotelWithProjectListMoreActivity.this, message, Toast.LENGTH_SHORT).show();
                    }
                });
    }
    /**
     * Binds one hotel row: score, name, addresses and rounded image, plus two nested room lists
     * split from the hotel's rooms.
     */
    private class ExpandableHotelAdapter extends BaseQuickAdapter<HotelWithProject.ApiDataBean.HotelBean.ListBean, BaseViewHolder> {

        public ExpandableHotelAdapter(@LayoutRes int layoutResId, @Nullable List<HotelWithProject.ApiDataBean.HotelBean.ListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final HotelWithProject.ApiDataBean.HotelBean.ListBean item) {
            int commentGrade = item.getCommentGrade();
            // A grade of 0 is shown as "5.0"; any other grade gets ".0" added, so 4 becomes "4.0".
            if (commentGrade == 0) {
                helper.setText(R.id.score_tv, "5.0");
            } else {
                helper.setText(R.id.score_tv, item.getCommentGrade()+".0");
            }
            String name = item.getName();
            // Only the text before the first "*" is shown, so "Sea View*Branch" becomes "Sea
            // View".
            if (name.contains("*")) {
                String[] first = name.split("\\*");
                helper.setText(R.id.hotel_name, first[0]);
            } else {
                helper.setText(R.id.hotel_name, name);
            }
            helper.setText(R.id.hotel_adr, item.getAttributionAddress());
            helper.setText(R.id.location_tv, item.getAddress());
            ImageView imageView = (ImageView) helper.getView(R.id.hotel_img);
            // The corner radius is 4 dp converted to pixels for the current screen density.
            int px = CommonUtils.dpToPx(mContext, 4);
            GlideUtils.getInstance().loadCornerImage(KjSearchHotelWithProjectListMoreActivity.this, imageView, item.getPicture(), R.mipmap.search_hot_default, RoundedCornersTransformation.CornerType.ALL, px );
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the image opens the hotel detail screen with this hotel's id.
                    startActivity(new Intent(KjSearchHotelWithProjectListMoreActivity.this, HotelDetailActivity.class)
                            .putExtra("id", item.getId()));
                }
            });


            // Overwrites the shared field with this hotel's rooms.
            rooms = item.getRooms();
            final RecyclerView recyclerView=helper.getView(R.id.rec_command_room);
            // Layout managers are set on every bind because recycled rows come through here again.
            recyclerView.setLayoutManager(new LinearLayoutManager(KjSearchHotelWithProjectListMoreActivity.this));
            final RecyclerView recyclerView1=helper.getView(R.id.rec_command_room1);
            recyclerView1.setLayoutManager(new LinearLayoutManager(KjSearchHotelWithProjectListMoreActivity.this));
            if (rooms!=null&&rooms.size()>0){
                int size = rooms.size();
                // Each room is stamped with its hotel's id, which the booking click later sends as
                // "hotelId".
                for (int i=0;i<size;i++){
                    HotelWithProject.ApiDataBean.HotelBean.ListBean.RoomsBean roomsBean = rooms.get(i);
                    roomsBean.setHotelId(item.getId());
                }
                // Both adapters get subList views of the same rooms list: the first holds room 0
                // and the second holds the rest. With 3 rooms that gives [0] and [1, 2]; with 1
                // room the second list is empty.
                ChildHotelAdapter childHotelAdapter = new ChildHotelAdapter(R.layout.item_kjhotel_command_room, rooms.subList(0, 1));
                recyclerView.setAdapter(childHotelAdapter);
                ChildHotelAdapter childHotelAdapter1 = new ChildHotelAdapter(R.layout.item_kjhotel_command_room, rooms.subList(1, size));
                recyclerView1.setAdapter(childHotelAdapter1);
                final TextView textView2=helper.getView(R.id.tv_hint);
                // The extra rooms start hidden on every bind. The hint switches them between
                // shown, with the label "收起" (collapse), and hidden, with "查看更多房间" (see more
                // rooms).
                recyclerView1.setVisibility(View.GONE);
                textView2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // isShown is true only when the view and all its ancestors are visible.
                        if (recyclerView1.isShown()) {
                            recyclerView1.setVisibility(View.GONE);
                            textView2.setText("查看更多房间");
                        } else {
                            recyclerView1.setVisibility(View.VISIBLE);
                            textView2.setText("收起");
                        }
                    }
                });

            } else {
                // With no rooms, both lists are emptied so a recycled row does not show the
                // previous hotel's rooms.
                recyclerView.setAdapter(null);
                recyclerView1.setAdapter(null);
            }
        }
    }
    /**
     * Binds one room row: image, name, bed text, capacity, sell price, struck-through original
     * price and a book button.
     */
    private class ChildHotelAdapter extends BaseQuickAdapter<HotelWithProject.ApiDataBean.HotelBean.ListBean.RoomsBean, BaseViewHolder> {
        public ChildHotelAdapter(@LayoutRes int layoutResId, @Nullable List<HotelWithProject.ApiDataBean.HotelBean.ListBean.RoomsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final HotelWithProject.ApiDataBean.HotelBean.ListBean.RoomsBean item) {
            ImageView view=helper.getView(R.id.kjhotel_item_im);
            int px = CommonUtils.dpToPx(KjSearchHotelWithProjectListMoreActivity.this, 4);
            GlideUtils.getInstance().loadCornerImage(KjSearchHotelWithProjectListMoreActivity.this,view,item.getPicture(), R.mipmap.kjdefault_hotel_detail_room, RoundedCornersTransformation.CornerType.ALL,px);
            helper.setText(R.id.kjhotel_item_type,item.getRoomName());
            // Shown as bed size, then "x", then bed count.
            helper.setText(R.id.kjhotel_item_bed_size,item.getBedSize()+"x"+ item.getBedNum());
            // The "人" suffix means persons.
            helper.setText(R.id.kjhotel_item_appropriate_person, item.getAppropriateNum() +"人");
            helper.setText(R.id.kjhotel_item_price, item.getSellPrice()+"");
            helper.setText(R.id.kjoriginal_price, item.getPrice()+"");
            TextView orignTv = helper.getView(R.id.kjoriginal_price);
            // setFlags replaces every paint flag, which also clears anti-aliasing, so the next
            // line turns it back on.
            orignTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中间横线
            orignTv.getPaint().setAntiAlias(true);
            TextView view1 = helper.getView(R.id.kjhotel_book);
            helper.addOnClickListener(R.id.kjhotel_book);
            view1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //            判断是否登录  没有 的话 进入登录页面 已经登录了 直接预定房间
                    boolean logined = LoginUtils.isLogined();
                    // A logged-in user goes to the order screen; anyone else goes to the login
                    // screen.
                    if (logined) {
                        FirstPageBean.ApiDataBean.MallBusinessHotelsBean.RoomBean room1 = new FirstPageBean.ApiDataBean.MallBusinessHotelsBean.RoomBean();
                        Intent intent = new Intent(KjSearchHotelWithProjectListMoreActivity.this,HotelOrderWithJiaFenActivity.class);
                        room1.setBreakfast(item.isBreakfast());
                        room1.setRoomId(item.getRoomId());
                        // The capacity is turned into text and parsed back, which throws
                        // NumberFormatException if the text is not a plain integer.
                        String appropriateNum = item.getAppropriateNum() + "";
                        int integer = Integer.parseInt(appropriateNum);
                        room1.setAppropriateNum(integer);
                        room1.setHaswindow(item.getHaswindow());
                        room1.setPicture(item.getPicture());
                        room1.setAcreage(item.getAcreage());
                        room1.setRoomName(item.getRoomName());
                        // The order screen receives the sell price as the room's price, not the
                        // struck-through original price.
                        room1.setPrice(item.getSellPrice());
                        intent.putExtra("HotelOrderRoomMsg", room1);
                        intent.putExtra("searchMessages", bundle);
                        intent.putExtra("isSearch", true);
                        intent.putExtra("hotelId",item.getHotelId());
                        // The static date-price map on the order screen is emptied so it starts
                        // clean for this booking.
                        HotelOrderWithJiaFenActivity.mDatePriceMap1.clear();
                        startActivity(intent);
                    } else {
                        //判断用户是否登录 没有直接进入登录页面
                        startActivity(new Intent(KjSearchHotelWithProjectListMoreActivity.this, LoginActivity.class)
                                .putExtra("openType", 1));
                    }
                }
            });
        }
    }
    /**
     * Binds a project tile showing a picture rounded only at its top corners, with the project
     * name below.
     */
    private class ProjectAdapter extends BaseQuickAdapter<HotelWithProject.ApiDataBean.ProjectBean.ListBeanX, BaseViewHolder> {

        public ProjectAdapter(@LayoutRes int layoutResId, @Nullable List<HotelWithProject.ApiDataBean.ProjectBean.ListBeanX> data) {
            super(layoutResId, data);
        }
        @Override
        protected void convert(BaseViewHolder helper, HotelWithProject.ApiDataBean.ProjectBean.ListBeanX item) {
            ImageView view=helper.getView(R.id.item_start_hotel_img);
            int px = CommonUtils.dpTopx(mContext, 4);
            GlideUtils.getInstance().loadCornerImage(mContext,view,item.getPicture(), R.mipmap.kjdefault_will_start, RoundedCornersTransformation.CornerType.TOP,px);
            helper.setText(R.id.item_start_hotel_name,item.getName());
        }
    }
    @Override
    protected void onDestroy() {
        // The ImmersionBar is released after the base class's onDestroy.
        super.onDestroy();
        if (mImmersionBar != null)
            mImmersionBar.destroy();
    }

}
