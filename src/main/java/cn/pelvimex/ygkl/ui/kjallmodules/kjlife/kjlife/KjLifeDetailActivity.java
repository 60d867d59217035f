/*
 * Shows one lifestyle item chosen by the "id" extra: its picture, name, address, price and
 * introduction, with a list of its content entries below. initView starts two requests at once
 * that fill separate parts of the screen, so either may finish first. Tapping a content entry
 * opens KjLifeWebActivity with that entry's id under "lifeWebId".
 */
package cn.pelvimex.ygkl.ui.kjallmodules.kjlife.kjlife;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseActivity;
import cn.pelvimex.ygkl.kjbeans.KjLifeDetailBean;
import cn.pelvimex.ygkl.kjbeans.LjLifeListBean;
import cn.pelvimex.ygkl.net.Rxjavanet.RetrofitService;
import cn.pelvimex.ygkl.net.Rxjavanet.RxSubscribe;
import cn.pelvimex.ygkl.ui.travle.adapter.AutoItemPageSize;
import cn.pelvimex.ygkl.utils.common.DoubleToIntgerUtils;
import cn.pelvimex.ygkl.utils.common.GlideUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 精致生活详情（"id"）：图、名称、地址、价格、介绍（getKjLifeDetail），
 * 下面是它的内容（getLifeContentList），点内容打开内容页KjLifeWebActivity
 */
public class KjLifeDetailActivity extends BaseActivity {
    private String id;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_kj_life_detail;
    }

    @Override
    protected void initView() {
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // When the extra is missing, id stays null and is passed unchanged to both requests.
        id = getIntent().getStringExtra("id");
        final RecyclerView recContent = findViewById(R.id.rec_life_content);
        recContent.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is turned off so the list does not scroll on its own.
        recContent.setNestedScrollingEnabled(false);
        RetrofitService.getKjLifeDetail(id).subscribe(new RxSubscribe<KjLifeDetailBean>(this) {
            @Override
            protected void _onNext(KjLifeDetailBean bean) {
                // A null payload is handled like an error code: only the message is shown and no
                // field is filled.
                if (!TextUtils.equals(bean.getApi_code(), "0") || bean.getApi_data() == null) {
                    showToast(bean.getApi_message());
                    return;
                }
                KjLifeDetailBean.ApiDataBean life = bean.getApi_data();
                // The name fills both the title bar and the body, and the price is shown with two
                // decimals after ¥.
                GlideUtils.getInstance().loadImage(KjLifeDetailActivity.this, life.getPicture(), (ImageView) findViewById(R.id.im_life), R.mipmap.kjdefault_firstpage_top);
                ((TextView) findViewById(R.id.title)).setText(life.getName());
                ((TextView) findViewById(R.id.tv_life_name)).setText(life.getName());
                ((TextView) findViewById(R.id.tv_life_address)).setText(life.getAddress());
                ((TextView) findViewById(R.id.tv_life_price)).setText("¥" + DoubleToIntgerUtils.formatDoubleTwo(life.getPrice()));
                ((TextView) findViewById(R.id.tv_life_introduce)).setText(life.getIntroduce());
            }

            @Override
            protected void _onError(String message) {
            }
        });
        // Requests only the first page of content, with AutoItemPageSize.pageSize entries.
        RetrofitService.getLifeContentList(1, AutoItemPageSize.pageSize, id).subscribe(new RxSubscribe<LjLifeListBean>(this) {
            @Override
            protected boolean showDialog() {
                return false;
            }

            @Override
            protected void _onNext(LjLifeListBean bean) {
                // A failure here shows no message and leaves the content list empty.
                if (!TextUtils.equals(bean.getApi_code(), "0")) {
                    return;
                }
                final ContentAdapter adapter = new ContentAdapter(bean.getApi_data());
                recContent.setAdapter(adapter);
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter a, View view, int position) {
                        // Reads the id from adapter.getData() at the tapped position, so it
                        // matches the row that was tapped.
                        startActivity(new Intent(KjLifeDetailActivity.this, KjLifeWebActivity.class)
                                .putExtra("lifeWebId", adapter.getData().get(position).getId()));
                    }
                });
            }

            @Override
            protected void _onError(String message) {
            }
        });
    }

    /**
     * The class is static, so images load through BaseQuickAdapter's mContext instead of the
     * activity.
     */
    private static class ContentAdapter extends BaseQuickAdapter<LjLifeListBean.ApiDataBean, BaseViewHolder> {
        ContentAdapter(@Nullable List<LjLifeListBean.ApiDataBean> data) {
            super(R.layout.item_kj_life_content, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, LjLifeListBean.ApiDataBean item) {
            GlideUtils.getInstance().loadImage(mContext, item.getPicture(), (ImageView) helper.getView(R.id.im_content), R.mipmap.kjdefault_will_start);
            helper.setText(R.id.tv_content_title, item.getTitle());
            // The like count appears in brackets after the label.
            helper.setText(R.id.tv_content_like, "想去看看(" + item.getLikeNum() + ")");
        }
    }
}
