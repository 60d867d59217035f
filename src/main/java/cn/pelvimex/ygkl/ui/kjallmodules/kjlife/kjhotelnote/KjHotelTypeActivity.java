/*
 * Loads hotel types into a horizontal tab strip and shows the first page of hotels for the
 * selected type in a two-column grid. When the types arrive, the callback builds TypeAdapter and
 * loads hotels for the first type. Each tab tap stores its position in checked, rebinds the tabs
 * and reloads the grid. Every hotel load replaces the grid's adapter and wires row taps to
 * HotelDetailActivity with the hotel's id. An error code shows the server's message, and the
 * _onError handlers do nothing.
 */
package cn.pelvimex.ygkl.ui.kjallmodules.kjlife.kjhotelnote;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseActivity;
import cn.pelvimex.ygkl.kjadapter.KjHotelListWithRankVipAdapter;
import cn.pelvimex.ygkl.kjbeans.KjHotelListBean;
import cn.pelvimex.ygkl.kjbeans.KjHotelTypeBean;
import cn.pelvimex.ygkl.net.Rxjavanet.RetrofitService;
import cn.pelvimex.ygkl.net.Rxjavanet.RxSubscribe;
import cn.pelvimex.ygkl.ui.search.HotelDetailActivity;
import cn.pelvimex.ygkl.ui.travle.adapter.AutoItemPageSize;
import cn.pelvimex.ygkl.view.GridSpacingItemDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 酒店分类：上面是酒店类型（getKjhotelTypeList），下面是所选类型的酒店（两列），点酒店打开酒店详情
 */
public class KjHotelTypeActivity extends BaseActivity {
    private RecyclerView recType;
    private RecyclerView recHotel;
    private TextView emptyText;
    private TypeAdapter typeAdapter;
    /**
     * Position of the highlighted type tab. It starts at 0, matching the type that is loaded
     * first.
     */
    private int checked;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_kj_hotel_type;
    }

    @Override
    protected void initView() {
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        recType = findViewById(R.id.rec_hotel_type);
        recHotel = findViewById(R.id.rec);
        emptyText = findViewById(R.id.emptytext);
        recType.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recHotel.setLayoutManager(new GridLayoutManager(this, 2));
        // Adds two-column spacing of padding_middle_life, including the outer edges.
        recHotel.addItemDecoration(new GridSpacingItemDecoration(2, getResources().getDimensionPixelSize(R.dimen.padding_middle_life), true));
        RetrofitService.getKjhotelTypeList().subscribe(new RxSubscribe<KjHotelTypeBean>(this) {
            @Override
            protected void _onNext(KjHotelTypeBean kjHotelTypeBean) {
                // Any api_code other than "0" is treated as a failure.
                if (!TextUtils.equals(kjHotelTypeBean.getApi_code(), "0")) {
                    showToast(kjHotelTypeBean.getApi_message());
                    return;
                }
                // types may be null; the guard below then skips the hotel load and the grid stays
                // empty.
                final List<KjHotelTypeBean.ApiDataBean> types = kjHotelTypeBean.getApi_data();
                typeAdapter = new TypeAdapter(types);
                recType.setAdapter(typeAdapter);
                typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Only the tab highlight changes at once; the grid changes when the new
                        // hotel list arrives.
                        checked = position;
                        typeAdapter.notifyDataSetChanged();
                        loadHotels(types.get(position).getId());
                    }
                });
                if (types != null && !types.isEmpty()) {
                    loadHotels(types.get(0).getId());
                }
            }

            @Override
            protected void _onError(String message) {
            }
        });
    }

    private void loadHotels(String type) {
        // Always asks for page 1 with AutoItemPageSize.pageSize items, filtered only by type, so
        // no further pages are ever fetched here.
        RetrofitService.getKjHotelListType(1, AutoItemPageSize.pageSize, "", "", type, "", "", null, null)
                .subscribe(new RxSubscribe<KjHotelListBean>(this) {
                    @Override
                    protected void _onNext(KjHotelListBean kjHotelListBean) {
                        if (!TextUtils.equals(kjHotelListBean.getApi_code(), "0")) {
                            showToast(kjHotelListBean.getApi_message());
                            return;
                        }
                        final List<KjHotelListBean.ApiDataBean> hotels = kjHotelListBean.getApi_data();
                        // The empty text shows for a null or empty list, and the adapter is still
                        // replaced so that hotels from the previous type disappear.
                        boolean empty = hotels == null || hotels.isEmpty();
                        emptyText.setVisibility(empty ? View.VISIBLE : View.GONE);
                        // A new adapter is made per load, so the hotels list captured by its click
                        // listener is always the list on screen.
                        KjHotelListWithRankVipAdapter adapter = new KjHotelListWithRankVipAdapter(R.layout.item_kjhotel_grid, hotels);
                        recHotel.setAdapter(adapter);
                        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                                startActivity(new Intent(KjHotelTypeActivity.this, HotelDetailActivity.class)
                                        .putExtra("id", hotels.get(position).getId()));
                            }
                        });
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }

    private class TypeAdapter extends BaseQuickAdapter<KjHotelTypeBean.ApiDataBean, BaseViewHolder> {
        TypeAdapter(@Nullable List<KjHotelTypeBean.ApiDataBean> data) {
            super(R.layout.item_kj_type_tab, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, KjHotelTypeBean.ApiDataBean item) {
            helper.setText(R.id.tv_type_name, item.getName());
            // The highlight is chosen by comparing the adapter position with checked, which is why
            // a tap rebinds every tab.
            boolean on = helper.getAdapterPosition() == checked;
            helper.setTextColor(R.id.tv_type_name, getResources().getColor(on ? R.color.color_base_project : R.color.color_666666));
            helper.setVisible(R.id.v_type_line, on);
        }
    }
}
