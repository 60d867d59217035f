/*
 * Opens the URL from the "introduceUrl" intent extra in a web view, with JavaScript and DOM
 * storage enabled. The back view finishes the activity, and onDestroy destroys the web view before
 * the activity itself is torn down.
 */
package cn.pelvimex.ygkl.ui.rankvip;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseActivity;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

/**
 * 旅行介绍页：在WebView中打开"introduceUrl"
 */
public class TravelWebIntroduceActivity extends BaseActivity {
    @BindView(R.id.web_introduce)
    WebView webIntroduce;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_travel_web_introduce;
    }

    @OnClick(R.id.back)
    protected void onButtonClicked(View view) {
        finish();
    }

    @Override
    protected void initView() {
        WebSettings settings = webIntroduce.getSettings();
        // Pages loaded here get script execution and DOM storage from the start, because the
        // settings are applied before loadUrl.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webIntroduce.loadUrl(getIntent().getStringExtra("introduceUrl"));
    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy that happens before binding filled the field.
        if (webIntroduce != null) {
            webIntroduce.destroy();
        }
        super.onDestroy();
    }
}
