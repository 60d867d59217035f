/*
 * Lets the user pick a hotel city. The page shows the name passed in the "currentCityName" extra
 * and loads the list of cities into a three-column grid. Tapping a city posts an RxCity with that
 * name on the default RxBusNew bus and closes the page, so the result goes to bus subscribers
 * rather than through an activity result.
 */
package cn.pelvimex.ygkl.ui.kjallmodules.kjlife.citychoose;

import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseActivity;
import cn.pelvimex.ygkl.kjbeans.CitiesBean;
import cn.pelvimex.ygkl.kjbeans.RxCity;
import cn.pelvimex.ygkl.net.Rxjavanet.RetrofitService;
import cn.pelvimex.ygkl.net.Rxjavanet.RxSubscribe;
import cn.pelvimex.ygkl.utils.common.RxBusNew;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 选择酒店城市：显示当前城市（"currentCityName"）和酒店所在的城市（getCities），
 * 点一个城市发出RxCity并关闭
 */
public class KjCityPkActivity extends BaseActivity {

    @Override
    protected int getLayoutID() {
        return R.layout.activity_kj_city_pk;
    }

    @Override
    protected void initView() {
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.tv_current_city)).setText(getIntent().getStringExtra("currentCityName"));
        final RecyclerView recCity = findViewById(R.id.rec_city);
        // Cities are laid out three per row.
        recCity.setLayoutManager(new GridLayoutManager(this, 3));
        RetrofitService.getCities().subscribe(new RxSubscribe<CitiesBean>(this) {
            @Override
            protected void _onNext(CitiesBean citiesBean) {
                if (!TextUtils.equals(citiesBean.getApi_code(), "0")) {
                    showToast(citiesBean.getApi_message());
                    return;
                }
                // The grid gets an adapter only after a reply with api_code "0"; otherwise a toast
                // is shown and the grid stays empty.
                final CityAdapter adapter = new CityAdapter(citiesBean.getApi_data());
                recCity.setAdapter(adapter);
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter a, View view, int position) {
                        // The name is read from the adapter's list at the tapped position; the
                        // page closes right after posting, so the subscriber is not told which
                        // position was tapped.
                        RxBusNew.getDefault().post(new RxCity(adapter.getData().get(position).getName()));
                        finish();
                    }
                });
            }

            @Override
            protected void _onError(String message) {
            }
        });
    }

    private static class CityAdapter extends BaseQuickAdapter<CitiesBean.ApiDataBean, BaseViewHolder> {
        CityAdapter(@Nullable List<CitiesBean.ApiDataBean> data) {
            super(R.layout.item_kj_city, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CitiesBean.ApiDataBean item) {
            helper.setText(R.id.tv_city_name, item.getName());
        }
    }
}
