/*
 * Shows a paged list of hotel search results and opens a hotel's detail screen when a row is
 * tapped. initView reads the search extras from the launching Intent, sets up the RecyclerView
 * with HotelAdapter and calls load for the first page. After that, the adapter's load-more
 * callback increases index and calls load again until pageCount is reached. load chooses between a
 * keyword query and a city query, appends each page's rows to the adapter, and shows the
 * empty-state layout whenever the adapter holds no rows. index, pageCount and the adapter's data
 * list are the state these steps share.
 */
package cn.pelvimex.ygkl.ui.search;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseActivity;
import cn.pelvimex.ygkl.kjbeans.KjHotelListBean;
import cn.pelvimex.ygkl.net.Rxjavanet.RetrofitService;
import cn.pelvimex.ygkl.net.Rxjavanet.RxSubscribe;
import cn.pelvimex.ygkl.ui.travle.adapter.AutoItemPageSize;
import cn.pelvimex.ygkl.utils.common.DoubleToIntgerUtils;
import cn.pelvimex.ygkl.utils.common.GlideUtils;
import cn.pelvimex.ygkl.view.calendar.CalendarDay;
import cn.pelvimex.ygkl.view.calendar.SelectedDays;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 酒店搜索结果：按搜索页传来的关键字（"keyword"，没有时按城市"city"）和入住、离店日期（"date"）分页加载酒店，点击进入酒店详情
 */
public class HotelListActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.hotel_list_rec)
    RecyclerView hotelListRec;
    @BindView(R.id.emptyimt)
    ImageView emptyimt;
    @BindView(R.id.emptytext)
    TextView emptytext;
    @BindView(R.id.emptylayout)
    LinearLayout emptylayout;
    private String city;
    private String keyword;
    private String startDate;
    private String endDate;
    /**
     * 1-based page number sent with each request; showDialog compares it with 1 to tell the first
     * page from load-more pages.
     */
    private int index = 1;
    /**
     * Total page count from the last response that carried page info; it stays 0 until one
     * arrives, so load-more before then goes straight to loadMoreEnd.
     */
    private int pageCount;
    /**
     * Rows requested per page, also used as the threshold passed to loadMoreEnd.
     */
    private int itemSize = AutoItemPageSize.pageSize;
    private HotelAdapter adapter;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_hotel_list;
    }

    @OnClick(R.id.back)
    protected void onHotelListClicked(View view) {
        finish();
    }

    @Override
    protected void initView() {
        city = getIntent().getStringExtra("city");
        keyword = getIntent().getStringExtra("keyword");
        String name = getIntent().getStringExtra("name");
        // The title falls back to the city when the "name" extra is missing or empty.
        titleTv.setText(TextUtils.isEmpty(name) ? city : name);
        // The "date" extra is optional; only when both ends are present are startDate and endDate
        // set, otherwise both stay null and are sent as null.
        SelectedDays<CalendarDay> days = (SelectedDays<CalendarDay>) getIntent().getSerializableExtra("date");
        if (days != null && days.getFirst() != null && days.getLast() != null) {
            startDate = ymd(days.getFirst());
            endDate = ymd(days.getLast());
        }
        hotelListRec.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HotelAdapter();
        hotelListRec.setAdapter(adapter);
        // position indexes the adapter's own data list, which holds every page appended so far.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                startActivity(new Intent(HotelListActivity.this, HotelDetailActivity.class)
                        .putExtra("id", adapter.getData().get(position).getId()));
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Example: with pageCount 3 and index 1, two scrolls load pages 2 and 3; on the
                // next scroll index 3 is not below 3, so the list is ended instead.
                if (index < pageCount) {
                    index++;
                    load();
                } else {
                    // The argument is true when all rows together are fewer than one page, which
                    // tells BaseQuickAdapter to hide the "no more" footer for a short list; a
                    // longer list shows it.
                    adapter.loadMoreEnd(adapter.getData().size() < itemSize);
                }
            }
        }, hotelListRec);
        load();
    }

    private static String ymd(CalendarDay day) {
        // The month is stored 0-based, as the +1 here and the comparison in
        // SelectDaysActivity.same show, so it is shifted to the calendar month; month and day are
        // zero-padded to two digits.
        return String.format("%d-%02d-%02d", day.getYear(), day.getMonth() + 1, day.getDay());
    }

    /**
     * A null or empty keyword selects the city-type query, otherwise the keyword query; both send
     * the same index and itemSize for paging.
     */
    private void load() {
        (TextUtils.isEmpty(keyword) ? RetrofitService.getKjHotelListType(index, itemSize, "", city, "", startDate, endDate, null, null)
                : RetrofitService.getKjHotelList(index, itemSize, "", keyword, startDate, endDate))
                .subscribe(new RxSubscribe<KjHotelListBean>(this) {
                    @Override
                    protected boolean showDialog() {
                        // Only the first page shows the progress dialog; load-more pages load
                        // without it.
                        return index == 1;
                    }

                    @Override
                    protected void _onNext(KjHotelListBean bean) {
                        // Any api_code other than "0" counts as failure: the server message is
                        // shown and the method returns before touching the list.
                        if (!TextUtils.equals(bean.getApi_code(), "0")) {
                            showToast(bean.getApi_message());
                            return;
                        }
                        // pageCount is updated only when page info is present; otherwise the
                        // earlier value is kept.
                        if (bean.getApi_page() != null) {
                            pageCount = bean.getApi_page().getTotalPages();
                        }
                        List<KjHotelListBean.ApiDataBean> data = bean.getApi_data();
                        if (data != null) {
                            // addData appends, so rows accumulate across pages, and nothing in
                            // this class clears them.
                            adapter.addData(data);
                        }
                        adapter.loadMoreComplete();
                        // Emptiness is judged on the whole list, not on the page just received, so
                        // an empty later page leaves the earlier rows visible.
                        boolean empty = adapter.getData().isEmpty();
                        emptylayout.setVisibility(empty ? View.VISIBLE : View.GONE);
                        hotelListRec.setVisibility(empty ? View.GONE : View.VISIBLE);
                        if (empty) {
                            emptyimt.setImageResource(R.mipmap.search_hotel_empty);
                            emptytext.setText("暂无酒店");
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        // Ends the load-more state so scrolling can request again; the error
                        // message is not shown here.
                        adapter.loadMoreComplete();
                    }
                });
    }

    /**
     * Binds one row: a picture with a placeholder, the name, the address, and the price formatted
     * by formatDoubleTwo, wrapped as "¥" + price + "起".
     */
    private class HotelAdapter extends BaseQuickAdapter<KjHotelListBean.ApiDataBean, BaseViewHolder> {
        HotelAdapter() {
            // A null initial list makes the adapter start empty, so rows only ever come from
            // addData in load.
            super(R.layout.item_hotel_list, null);
        }

        @Override
        protected void convert(BaseViewHolder helper, KjHotelListBean.ApiDataBean item) {
            ImageView img = helper.getView(R.id.hotel_img);
            GlideUtils.getInstance().loadImage(mContext, item.getPicture(), img, R.mipmap.kjdefault_hotel_detail_room);
            helper.setText(R.id.hotel_name, item.getName());
            helper.setText(R.id.hotel_address, item.getAddress());
            helper.setText(R.id.hotel_price, "¥" + DoubleToIntgerUtils.formatDoubleTwo(item.getPrice()) + "起");
        }
    }
}
