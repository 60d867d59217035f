/*
 * Adds a title bar to BaseActivity. After the base onCreate has set the layout, bound the views
 * and run initView, it wires the back button to finish() and the right-hand text to
 * onRightTextClicked.
 */
package cn.pelvimex.ygkl.base;

import android.os.Bundle;
import android.view.View;

import cn.pelvimex.ygkl.view.HeaderView;

/**
 * 带标题栏（HeaderView）的Activity基类：返回键关闭页面，右侧文字的点击交给onRightTextClicked
 */
public abstract class BaseHeaderActivity extends BaseActivity {

    /**
     * Called twice in initHeaderView and only after binding, so it may return a bound field.
     */
    protected abstract HeaderView getHeaderView();

    protected void initHeaderView() {
        getHeaderView().setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getHeaderView().setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRightTextClicked();
            }
        });
    }

    /**
     * 标题栏右侧文字被点击
     */
    protected void onRightTextClicked() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initHeaderView();
    }
}
