package cn.pelvimex.ygkl.base;

import android.os.Bundle;
import android.view.View;

import cn.pelvimex.ygkl.view.HeaderView;

/**
 * 带标题栏（HeaderView）的Activity基类：返回键关闭页面
 */
public abstract class BaseHeaderActivity extends BaseActivity {

    protected abstract HeaderView getHeaderView();

    protected void initHeaderView() {
        getHeaderView().setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initHeaderView();
    }
}
