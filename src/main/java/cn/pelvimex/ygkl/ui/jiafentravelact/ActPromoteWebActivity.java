/*
 * Opens the page whose address arrives in the "hrefUrl" extra inside a com.tencent.smtt WebView
 * and shows that page's title in the header. The back key first steps back through the web history
 * and closes the screen only when no history is left. The header back button always closes the
 * screen directly. onDestroy releases the WebView and the status-bar helper.
 */
package cn.pelvimex.ygkl.ui.jiafentravelact;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseActivity;

import com.gyf.barlibrary.ImmersionBar;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * 活动推广页：打开调用方给的hrefUrl，标题取网页的标题
 */
public class ActPromoteWebActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.web_promote)
    WebView webPromote;
    private ImmersionBar mImmersionBar;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_act_promote_web;
    }

    @Override
    public boolean isSupportSwipeBack() {
        return true;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initView() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarColor(R.color.color_white).statusBarDarkFont(true).init();
        // JavaScript and DOM storage are enabled before any URL is loaded, so the first page
        // already runs with both.
        webPromote.getSettings().setJavaScriptEnabled(true);
        webPromote.getSettings().setDomStorageEnabled(true);
        webPromote.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The title is read after each page finishes, so it follows in-page navigation. An
                // empty or null title shows "活动详情".
                String title = view.getTitle();
                titleTv.setText(TextUtils.isEmpty(title) ? "活动详情" : title);
            }
        });
        String hrefUrl = getIntent().getStringExtra("hrefUrl");
        // A missing or empty hrefUrl loads nothing, leaving a blank page with the layout's title.
        if (!TextUtils.isEmpty(hrefUrl)) {
            webPromote.loadUrl(hrefUrl);
        }
    }

    @OnClick(R.id.back)
    protected void onActPromoteWebClicked(View view) {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the key only while the WebView has history. For example, after following one
        // link, the first back press returns to the first page and the second press closes the
        // activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && webPromote.canGoBack()) {
            webPromote.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a WebView field that binding has already cleared.
        if (webPromote != null) {
            webPromote.destroy();
        }
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
    }
}
