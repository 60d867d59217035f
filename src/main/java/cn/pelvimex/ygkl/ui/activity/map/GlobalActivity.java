/*
 * Opens a screen with a white status bar and the title "全球足迹". Its back button closes the
 * activity, and the screen has no other behaviour.
 */
package cn.pelvimex.ygkl.ui.activity.map;

import android.view.View;
import android.widget.TextView;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseActivity;

import com.gyf.barlibrary.ImmersionBar;

/**
 * 全球足迹（首页"全球足迹"图片打开）：标题栏与返回；地图不在本程序中
 */
public class GlobalActivity extends BaseActivity {

    @Override
    protected int getLayoutID() {
        return R.layout.activity_global;
    }

    @Override
    protected void initView() {
        // Dark status-bar icons are needed so they show up on the white bar.
        ImmersionBar.with(this).statusBarColor(R.color.color_white).statusBarDarkFont(true).init();
        ((TextView) findViewById(R.id.title)).setText("全球足迹");
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
