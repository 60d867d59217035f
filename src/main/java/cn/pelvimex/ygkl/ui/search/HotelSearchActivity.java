/*
 * Lets the user pick a city, a keyword and stay dates, then opens the hotel list with them.
 * initView takes the city from the location stored in the application, or starts locating, and
 * preselects today through tomorrow. The date row opens SelectDaysActivity for a result, and
 * onActivityResult applies the returned days or city. The search button and the hot-city grid
 * filled by getHotCity both start HotelListActivity. mSelectedDays is the shared state that every
 * launch reads and that the picker result replaces.
 */
package cn.pelvimex.ygkl.ui.search;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseHeaderActivity;
import cn.pelvimex.ygkl.base.MApplication;
import cn.pelvimex.ygkl.beans.HotCityBean;
import cn.pelvimex.ygkl.beans.LocationAddress;
import cn.pelvimex.ygkl.net.BaseListModel;
import cn.pelvimex.ygkl.net.NetUtils;
import cn.pelvimex.ygkl.net.NetworkRequest;
import cn.pelvimex.ygkl.net.ResponseCallBack;
import cn.pelvimex.ygkl.utils.common.LocationUtils;
import cn.pelvimex.ygkl.utils.common.ToastUtils;
import cn.pelvimex.ygkl.view.HeaderView;
import cn.pelvimex.ygkl.view.calendar.CalendarDay;
import cn.pelvimex.ygkl.view.calendar.SelectedDays;

import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class HotelSearchActivity extends BaseHeaderActivity {


    @BindView(R.id.city_tv)
    TextView cityTv;
    @BindView(R.id.key_edit)
    EditText keyEdit;
    @BindView(R.id.starttime_tv)
    TextView starttimeTv;
    @BindView(R.id.endtime_tv)
    TextView endtimeTv;
    @BindView(R.id.header_view)
    HeaderView headerView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Both stay empty until a date result arrives in onActivityResult.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * Holds the first and last stay day. It is created in initView and replaced whenever the date
     * picker returns a result.
     */
    private SelectedDays<CalendarDay> mSelectedDays;
    private String city;

    @Override
    protected HeaderView getHeaderView() {
        // Sets the title every time the header is requested.
        headerView.setTitleLabelText("搜索");
        return headerView;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_hotel_search_layout;
    }

    @Override
    protected void initView() {
        // A location already cached in MApplication is shown at once. Otherwise cityTv keeps its
        // layout text until the location callback fills it.
        if (MApplication.getInstance().getLocationAddress() != null) {
            cityTv.setText(MApplication.getInstance().getLocationAddress().city);
        } else {
            initLocaiton();
        }
        // The default stay is one night: first is built from now, then now is moved forward one
        // day for last. Calendar.add rolls over month and year, so the last day of a month is
        // followed by day 1 of the next.
        Calendar now = Calendar.getInstance();
        CalendarDay first = new CalendarDay(now);
        now.add(Calendar.DAY_OF_MONTH, 1);
        CalendarDay last = new CalendarDay((now));
        mSelectedDays = new SelectedDays<>();
        mSelectedDays.setFirst(first);
        mSelectedDays.setLast(last);
        // getMonth() is shifted by one for display, so a month value of 0 shows as 1月.
        starttimeTv.setText(first.getYear() + "年" + (first.getMonth() + 1) + "月" + first.getDay() + " 日 ");
        endtimeTv.setText(last.getYear() + "年" + (last.getMonth() + 1) + "月" + last.getDay() + "日");
    }

    @OnClick({2131821351, 2131821358, 2131821352})
    protected void onItemClicked(View view) {
        // Only the search_tv and date_layout ids are handled; a click with any other id does
        // nothing.
        switch (view.getId()) {
            case R.id.search_tv:
                Log.e("onItemClicked", "onItemClicked: " + cityTv.getText().toString().trim() + keyEdit.getText().toString());
                // The trimmed city text is sent under both "name" and "city". The keyword is sent
                // untrimmed, and the dates go as the SelectedDays object itself.
                startActivity(new Intent(this, HotelListActivity.class)
                        .putExtra("name", cityTv.getText().toString().trim())
                        .putExtra("city", cityTv.getText().toString().trim())
                        .putExtra("keyword", keyEdit.getText().toString())
                        .putExtra("date", mSelectedDays));
                break;
            case R.id.date_layout:
                // Passing the current selection lets the picker start from it. Request code 1005
                // sends its result to the first branch of onActivityResult.
                Intent intent = new Intent(this, SelectDaysActivity.class);
                intent.putExtra("date", mSelectedDays);
                this.startActivityForResult(intent, 1005);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result that is not RESULT_OK, such as a cancelled picker, falls through both branches
        // and keeps the old dates or city.
        if (requestCode == 1005 && resultCode == RESULT_OK) {
            // The returned extra replaces mSelectedDays, so later searches and hot-city taps carry
            // the new dates.
            mSelectedDays = (SelectedDays<CalendarDay>) data.getSerializableExtra("date");
            CalendarDay first = mSelectedDays.getFirst();
            CalendarDay last = mSelectedDays.getLast();
            // Formatted as year-month-day with no zero padding: a month value of 2 and a day of 7
            // end in "-3-7".
            startTime = first.getYear() + "-" + (first.getMonth() + 1) + "-" + first.getDay();
            endTime = last.getYear() + "-" + (last.getMonth() + 1) + "-" + last.getDay();
            starttimeTv.setText(first.getYear() + "年" + (first.getMonth() + 1) + "月" + first.getDay() + " 日 ");
            endtimeTv.setText(last.getYear() + "年" + (last.getMonth() + 1) + "月" + last.getDay() + "日");
        } else if (requestCode == 1004 && resultCode == RESULT_OK) {
            // Request code 1004 returns a city. An empty one keeps the old city text and shows a
            // toast.
            city = data.getStringExtra("city");
            if (!TextUtils.isEmpty(city)) {
                cityTv.setText(city);
            } else {
                ToastUtils.init(this).show("获取城市失败");
            }
        }
    }

    /**
     * 获取热门城市
     */
    private void getHotCity() {
        // Loads the hot cities. On api_code "0" their names fill a four-column grid; any other
        // code toasts the server's message, and a failed request does nothing.
        NetUtils<BaseListModel<HotCityBean>> netUtils = new NetUtils<>(this, getString(R.string.tips_data_loading));
        netUtils.enqueue(NetworkRequest.getInstance().hotCity(), new ResponseCallBack<BaseListModel<HotCityBean>>() {
            @Override
            public void onResponseCallback(BaseListModel<HotCityBean> objectModel) {
                if (TextUtils.equals(objectModel.api_code, "0")) {
                    final GridLayoutManager layoutManager = new GridLayoutManager(HotelSearchActivity.this, 4);
                    recyclerView.setLayoutManager(layoutManager);

                    // The names are copied into cityNames so the click listener can map an adapter
                    // position straight to a city.
                    final List<String> cityNames = new ArrayList<>();
                    for (HotCityBean hotCity : objectModel.api_data) {
                        cityNames.add(hotCity.getName());
                    }
                    final CommonAdapter<String> commonAdapter = new CommonAdapter<String>(HotelSearchActivity.this, R.layout.hotel_city_item_layout, cityNames) {
                        @Override
                        protected void convert(ViewHolder holder, String data, int position) {
                            TextView cityView = holder.getView(R.id.city_tv);
                            cityView.setText(data);
                        }
                    };
                    commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                            // A hot-city tap sends only the city and the dates, without the "name"
                            // and "keyword" extras the search button adds.
                            startActivity(new Intent(HotelSearchActivity.this, HotelListActivity.class)
                                    .putExtra("city", cityNames.get(position))
                                    .putExtra("date", mSelectedDays));
                        }

                        @Override
                        public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                            // Returning false leaves long presses unconsumed.
                            return false;
                        }
                    });
                    recyclerView.setAdapter(commonAdapter);
                } else {
                    showToast(objectModel.api_message);
                }
            }

            @Override
            public void onFailureCallback() {
            }
        });
    }

    /**
     * 获取定位
     */
    private void initLocaiton() {
        // The listener is set before initLocationClient and startLocation so that the result can
        // reach it. On success the address is cached in MApplication, which lets later initView
        // calls skip locating. On failure the city text is left unchanged.
        LocationUtils locationUtils = new LocationUtils(this);
        locationUtils.setOnLocationListener(new LocationUtils.OnLocationListener() {
            @Override
            public void onLocationSuccess(LocationAddress locationAddress) {
                MApplication.getInstance().setLocationAddress(locationAddress);
                cityTv.setText(locationAddress.city);
            }

            @Override
            public void onLocationFailure() {
            }
        });
        locationUtils.initLocationClient();
        locationUtils.startLocation();
    }
}
