/*
 * Shows a fixed title bar and a WebView that loads the "projectUrl" string extra from the starting
 * intent. The back key walks back through the page history before it closes the activity.
 */
package cn.pelvimex.ygkl.ui.activity;

import android.view.View;
import android.widget.TextView;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseActivity;

import com.gyf.barlibrary.ImmersionBar;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * 项目详情页（网页）：打开调用方给的 projectUrl
 */
public class ProjectWithVideoActivity extends BaseActivity {
    private TextView title;
    private WebView webView;
    private ImmersionBar mImmersionBar;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_project_with_video;
    }

    @Override
    protected void initView() {
        mImmersionBar = ImmersionBar.with(this);
        // Gives a white status bar with dark icons so they stay readable against the white title
        // bar.
        mImmersionBar.statusBarColor(R.color.color_white).statusBarDarkFont(true).init();
        title = findViewById(R.id.title);
        webView = findViewById(R.id.web_project);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        title.setText("项目详情");
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Giving the WebView its own client keeps links that the page follows inside this view
        // instead of handing them to an outside browser.
        webView.setWebViewClient(new WebViewClient());
        String projectUrl = getIntent().getStringExtra("projectUrl");
        // When no URL is supplied, the page stays blank and is not treated as an error.
        if (projectUrl != null) {
            webView.loadUrl(projectUrl);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first goes through the pages the user has moved to inside the WebView. The activity
        // closes only when there is no earlier page.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
