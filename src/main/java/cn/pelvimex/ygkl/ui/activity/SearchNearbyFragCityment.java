/*
 * Fetches the city list from the server and shows it in a four-column grid. A tap on a city posts
 * a GetChooseNearlyCity event with that city's name and id on RxBusNew, for whoever listens.
 * Request errors are dropped, so the grid just stays empty.
 */
package cn.pelvimex.ygkl.ui.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseFragment;
import cn.pelvimex.ygkl.beans.GetChooseNearlyCity;
import cn.pelvimex.ygkl.kjbeans.CitiesBean;
import cn.pelvimex.ygkl.net.Rxjavanet.RetrofitService;
import cn.pelvimex.ygkl.net.Rxjavanet.RxSubscribe;
import cn.pelvimex.ygkl.utils.common.RxBusNew;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 附近活动页的城市选择：列出城市，点击后在RxBusNew上发出GetChooseNearlyCity
 */
public class SearchNearbyFragCityment extends BaseFragment {

    public static SearchNearbyFragCityment newInstance() {
        return new SearchNearbyFragCityment();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_search_nearby_city;
    }

    @Override
    protected void initView() {
        // getView() is only non-null once the fragment's view exists, so initView must run after
        // the layout has been inflated.
        final RecyclerView cityRec = getView().findViewById(R.id.city_rec);
        cityRec.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        RetrofitService.getCities().subscribe(new RxSubscribe<CitiesBean>(getActivity()) {
            @Override
            protected boolean showDialog() {
                // The city list loads quietly, with no progress dialog.
                return false;
            }

            @Override
            protected void _onNext(CitiesBean bean) {
                // Any api_code other than "0" is ignored without notice, which leaves the grid
                // empty.
                if (!TextUtils.equals(bean.getApi_code(), "0") || cityRec == null) {
                    return;
                }
                // The same list backs the adapter and the click handler, so a clicked position
                // always points at the city shown in that cell.
                final List<CitiesBean.ApiDataBean> cities = bean.getApi_data();
                BaseQuickAdapter<CitiesBean.ApiDataBean, BaseViewHolder> adapter =
                        new BaseQuickAdapter<CitiesBean.ApiDataBean, BaseViewHolder>(R.layout.hotel_city_item_layout, cities) {
                            @Override
                            protected void convert(BaseViewHolder helper, CitiesBean.ApiDataBean item) {
                                helper.setText(R.id.city_tv, item.getName());
                            }
                        };
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter a, View view, int position) {
                        CitiesBean.ApiDataBean city = cities.get(position);
                        RxBusNew.getDefault().post(new GetChooseNearlyCity(city.getName(), city.getId()));
                    }
                });
                cityRec.setAdapter(adapter);
            }

            // Failures are swallowed and the user gets no message or retry.
            @Override
            protected void _onError(String message) {
            }
        });
    }
}
