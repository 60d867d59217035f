/*
 * Binds a station row with its name and address, putting a line break into any address longer than
 * 20 characters.
 */
package cn.pelvimex.ygkl.kjadapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.kjbeans.StationListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class StationChooseListAdapter extends BaseQuickAdapter<StationListBean.ApiDataBean, BaseViewHolder> {
    public StationChooseListAdapter(@LayoutRes int layoutResId, @Nullable List<StationListBean.ApiDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StationListBean.ApiDataBean item) {
        helper.setText(R.id.item_tv_station_name,item.getName());
        String address = item.getAddress();
        if (address != null) {
           // Only one break is inserted, at index 20. A 25-character address becomes 20
           // characters, a newline, then 5, and a 50-character one keeps 30 on the second line.
           // With a null address the location text is not set for this bind.
           int length =  address.length();
           if(length <= 20){
               helper.setText(R.id.item_tv_station_location, address);
           }else{
               String part1 = address.substring(0, 20);
               String part2 = address.substring(20,length);
               helper.setText(R.id.item_tv_station_location, part1 + "\n" + part2);
           }
        }
    }
}
