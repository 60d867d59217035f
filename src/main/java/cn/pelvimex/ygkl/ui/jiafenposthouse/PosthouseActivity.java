/*
 * Shows one posthouse at a time. initView fetches the station list and loads the first station.
 * loadStation fills the name, the address and a two-column grid of bookable items. The
 * change_station dialog reloads the screen with the picked station. The stations list is the state
 * shared between the first request and that dialog. Tapping an item opens PosthouseWebActivity
 * with the item's detail URL and the station id.
 */
package cn.pelvimex.ygkl.ui.jiafenposthouse;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseActivity;
import cn.pelvimex.ygkl.kjadapter.StationReserveAdapter;
import cn.pelvimex.ygkl.kjbeans.PosthouseIndexBean;
import cn.pelvimex.ygkl.kjbeans.StationListBean;
import cn.pelvimex.ygkl.net.Rxjavanet.RetrofitService;
import cn.pelvimex.ygkl.net.Rxjavanet.RxSubscribe;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;

import java.util.List;

/**
 * 驿站首页：一个驿站（默认第一个，可切换）的名称、地址与可预订的项目，点项目进项目详情页
 */
public class PosthouseActivity extends BaseActivity {
    @BindView(R.id.tv_station_name)
    TextView tvStationName;
    @BindView(R.id.tv_station_address)
    TextView tvStationAddress;
    @BindView(R.id.rec_entertainment)
    RecyclerView recEntertainment;
    @BindView(R.id.emptytext)
    TextView emptytext;
    private ImmersionBar mImmersionBar;
    /**
     * Set from the station-list response before its code is checked, so the switch dialog lists
     * whatever stations that response carried. It stays null until the response arrives, and the
     * change_station click returns early while it is null or empty.
     */
    private List<StationListBean.ApiDataBean> stations;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_posthouse;
    }

    @Override
    protected void initView() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarColor(R.color.color_white).statusBarDarkFont(true).init();
        // Two items per row in the grid.
        recEntertainment.setLayoutManager(new GridLayoutManager(this, 2));
        RetrofitService.getStationList(null).subscribe(new RxSubscribe<StationListBean>(this) {
            @Override
            protected void _onNext(StationListBean stationListBean) {
                stations = stationListBean.getApi_data();
                // A non-"0" code, a null list or an empty list all show the empty text, and no
                // station is loaded.
                if (TextUtils.equals(stationListBean.getApi_code(), "0") && stations != null && !stations.isEmpty()) {
                    // Example: with three stations returned, the first is shown, and the other two
                    // are reached only through the change_station dialog.
                    loadStation(stations.get(0).getId());
                } else {
                    emptytext.setVisibility(View.VISIBLE);
                }
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    /**
     * Each call builds a new adapter, so switching stations replaces the whole grid rather than
     * appending to it. stationId is final so that the item click listener can capture it.
     */
    private void loadStation(final String stationId) {
        RetrofitService.getStationIndex(stationId, null).subscribe(new RxSubscribe<PosthouseIndexBean>(this) {
            @Override
            protected void _onNext(PosthouseIndexBean indexBean) {
                PosthouseIndexBean.ApiDataBean data = indexBean.getApi_data();
                if (!TextUtils.equals(indexBean.getApi_code(), "0") || data == null) {
                    // On failure, the previously shown station's name, address and grid stay on
                    // screen.
                    showToast(indexBean.getApi_message());
                    return;
                }
                tvStationName.setText(data.getName());
                tvStationAddress.setText(data.getAddress());
                // Final so that the click listener reads the same list the adapter shows. A
                // clicked position is used directly as an index into it.
                final List<PosthouseIndexBean.ApiDataBean.EntertainmentsBean> entertainments = data.getEntertainments();
                // Shown when the station has no items and hidden otherwise, which also clears an
                // empty text left over from an earlier load.
                emptytext.setVisibility(entertainments == null || entertainments.isEmpty() ? View.VISIBLE : View.GONE);
                StationReserveAdapter adapter = new StationReserveAdapter(R.layout.item_station_reserve, entertainments);
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The extras carry the clicked item's detail URL and the id of the station
                        // shown now.
                        startActivity(new Intent(PosthouseActivity.this, PosthouseWebActivity.class)
                                .putExtra("entertainmentUrl", entertainments.get(position).getDetailUrl())
                                .putExtra("stationId", stationId));
                    }
                });
                recEntertainment.setAdapter(adapter);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    @OnClick({R.id.back, R.id.change_station})
    protected void onPosthouseClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.change_station:
                if (stations == null || stations.isEmpty()) {
                    return;
                }
                // Names are built in list order, so the dialog's which index picks the matching
                // entry. Example: tapping the second name gives which = 1 and loads
                // stations.get(1).
                String[] names = new String[stations.size()];
                for (int i = 0; i < stations.size(); i++) {
                    names[i] = stations.get(i).getName();
                }
                new AlertDialog.Builder(this)
                        .setTitle("选择驿站")
                        .setItems(names, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                loadStation(stations.get(which).getId());
                            }
                        })
                        .show();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mImmersionBar != null) {
            // Releases the ImmersionBar set up in initView.
            mImmersionBar.destroy();
        }
    }
}
