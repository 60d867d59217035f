/*
 * Shows a top-up screen with a two-column grid of fixed amounts, where a tap marks that amount as
 * chosen. Two payment rows sit below it, marked by the code's comments as Alipay and WeChat; a tap
 * highlights one row and resets the other. initView styles the status bar, configures the grid and
 * then attaches the adapter. The adapter's item click passes the tapped position back to the
 * adapter, which repaints all rows. The ImmersionBar created in initView is released in onDestroy.
 */
package cn.pelvimex.ygkl.ui.jiafenhotel.hotel;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseActivity;
import cn.pelvimex.ygkl.view.GridSpacingItemDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class JiaFenInvestActivity extends BaseActivity {
    private int INVEST_TPYE = 0;

    @BindView(R.id.rec)
    RecyclerView rec;

    @BindView(R.id.wechat_rt)
    RelativeLayout wechatRt;
    @BindView(R.id.wechat_choose_img)
    ImageView wechatChooseImg;
    @BindView(R.id.ali_rt)
    RelativeLayout aliRt;
    @BindView(R.id.ali_choose_img)
    ImageView aliChooseImg;

    private ImmersionBar mImmersionBar;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_jia_fen_invest;
    }

    /**
     * Each payment branch sets both rows, so the tapped row gets the selected background and a
     * visible tick while the other returns to normal with its tick hidden. The choice is kept only
     * in these views.
     */
    @OnClick({R.id.back,R.id.ali_rt,R.id.wechat_rt})
    protected void JiaFenInvestClicked(View view){
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.ali_rt://支付宝
                aliRt.setBackgroundDrawable(getResources().getDrawable(R.drawable.rectrg_jiafen_invest_select));
                aliChooseImg.setVisibility(View.VISIBLE);
                aliChooseImg.setImageResource(R.mipmap.jiafen_invest_selected);

                wechatRt.setBackgroundDrawable(getResources().getDrawable(R.drawable.rectrg_jiafen_invest_normal));
                // INVISIBLE rather than GONE keeps the tick's space, so the row layout does not
                // shift when the selection changes.
                wechatChooseImg.setVisibility(View.INVISIBLE);
                break;
            case R.id.wechat_rt://微信
                wechatRt.setBackgroundDrawable(getResources().getDrawable(R.drawable.rectrg_jiafen_invest_select));
                wechatChooseImg.setVisibility(View.VISIBLE);
                wechatChooseImg.setImageResource(R.mipmap.jiafen_invest_selected);

                aliRt.setBackgroundDrawable(getResources().getDrawable(R.drawable.rectrg_jiafen_invest_normal));
                aliChooseImg.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @Override
    protected void initView() {
        // The status bar is colored and given dark icons before the grid is built.
        mImmersionBar = ImmersionBar.with(this);
        if (mImmersionBar != null) {
            mImmersionBar
                    .statusBarColor(R.color.color_huise)
                    .statusBarDarkFont(true)
                    .init();
        }

        // The layout manager and spacing are set up before the adapter is attached.
        initParems();

        // The amounts are strings that convert turns into both labels; for example "100" shows as
        // "100阳光分" and "¥100".
        final TestAdapter testAdapter =new TestAdapter(R.layout.item_jiafen_invest,
                new ArrayList<>(Arrays.asList("10","100","200","500")));

        rec.setAdapter(testAdapter);
        // The click only stores the position; setCheckItem refreshes the whole list, so the old
        // and new selections both repaint.
        testAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                testAdapter.setCheckItem(position);
            }
        });
    }

    /**
     * The grid has 2 columns, matching the span count passed to the spacing decoration; the grid
     * itself does not take part in nested scrolling.
     */
    private void initParems() {
        //grid一排两个
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2,
                GridLayoutManager.VERTICAL, false);
        rec.setLayoutManager(gridLayoutManager);
        rec.setHasFixedSize(true);
        rec.setNestedScrollingEnabled(false);
        rec.addItemDecoration(new GridSpacingItemDecoration(2, getResources().getDimensionPixelSize
                (R.dimen.padding_middle_jiafen_pay), true));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check matches the one in initView, so destroy runs only on a bar that was
        // created.
        if (mImmersionBar != null)
            mImmersionBar.destroy();
    }

    /**
     * A single-selection adapter: checkItemPosition starts at 0, so the first amount ("10") shows
     * as selected before any tap.
     */
    private class TestAdapter extends BaseQuickAdapter<String,BaseViewHolder>{
        private int checkItemPosition=0;
        public TestAdapter(@LayoutRes int layoutResId, @Nullable List<String> data) {
            super(layoutResId, data);
        }
        /**
         * No bounds check is made; any stored position is compared against every row when the list
         * rebinds.
         */
        public void setCheckItem( int position){
            checkItemPosition=position;
            notifyDataSetChanged();
        }
        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.jiafen_show,item+"阳光分");
            helper.setText(R.id.rmb_show,"¥"+item);

            // The holder's adapter position is compared with the stored index. With index 2, row 2
            // gets the selected image and rows 0, 1 and 3 get the plain frame. When the index is
            // -1, the image is left unchanged, whatever the recycled holder last showed.
            int position = helper.getAdapterPosition();
            if (checkItemPosition != -1) {
                if (checkItemPosition == position) {
                    helper.setImageResource(R.id.img, R.mipmap.item_invest_selected);
                } else {
                    helper.setImageResource(R.id.img, R.mipmap.jiafen_invest_fangkuan);
                }
            }
        }
    }
}
