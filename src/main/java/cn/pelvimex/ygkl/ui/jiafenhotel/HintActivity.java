/*
 * A simple placeholder screen: it colours the status bar white with dark icons, picks its title
 * text from the "title_name" intent extra, and closes when the back view is tapped.
 */
package cn.pelvimex.ygkl.ui.jiafenhotel;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseActivity;

import com.gyf.barlibrary.ImmersionBar;

public class HintActivity extends BaseActivity {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.rt)
    RelativeLayout rt;
    @BindView(R.id.ti_name)
    TextView tiName;
    private ImmersionBar mImmersionBar;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_hint;
    }

    @Override
    protected void initView() {
        // The null check keeps a missing bar instance from stopping the title setup that follows.
        mImmersionBar = ImmersionBar.with(this);
        if (mImmersionBar != null) {
            mImmersionBar.statusBarColor(R.color.color_white).statusBarDarkFont(true).init();
        }
        // Keys are compared with the literal on the left, so a missing extra (null) matches
        // nothing and the title from the layout stays in place.
        String title_name = getIntent().getStringExtra("title_name");
        // The keys are distinct, so at most one branch sets the text; an unknown key such as
        // "other" leaves the title unchanged.
        if ("jifen".equals(title_name)) {
            tiName.setText("积分兑换");
        }
        if ("dingdan".equals(title_name)) {
            tiName.setText("所有订单");
        }
        if ("hotel".equals(title_name)) {
            tiName.setText("酒店");
        }
        if ("travel".equals(title_name)) {
            tiName.setText("旅游");
        }
        if ("gift".equals(title_name)) {
            tiName.setText("礼品");
        }


    }

    @OnClick(R.id.back)
    protected void onhintBackClicked(View view) {
        // Only the back id is wired to this handler, so the default branch does nothing.
        switch (view.getId()) {
            case R.id.back:
                HintActivity.this.finish();
                break;
            default:
                break;
        }
    }

}
