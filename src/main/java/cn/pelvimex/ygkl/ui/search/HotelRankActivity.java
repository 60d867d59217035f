/*
 * Shows a hotel feature page in a WebView for the hotel id passed in the launching Intent.
 * initView reads the extras, configures the WebView, and then asks the server for the page
 * address. If the response succeeds and carries an address, the WebView loads it and the header
 * shows the returned name. Otherwise an empty layout takes the WebView's place. The WebView never
 * follows links inside the page itself; a theme-scheme link that carries an id opens the hotel
 * detail screen instead.
 */
package cn.pelvimex.ygkl.ui.search;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import butterknife.BindView;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseHeaderActivity;
import cn.pelvimex.ygkl.beans.PageBean;
import cn.pelvimex.ygkl.net.BaseObjectModel;
import cn.pelvimex.ygkl.net.NetUtils;
import cn.pelvimex.ygkl.net.NetworkRequest;
import cn.pelvimex.ygkl.net.ResponseCallBack;
import cn.pelvimex.ygkl.utils.common.ToastUtils;
import cn.pelvimex.ygkl.view.HeaderView;

public class HotelRankActivity extends BaseHeaderActivity {

    @BindView(R.id.header_view)
    HeaderView headerView;
    @BindView(R.id.banner_web_view)
    WebView webView;
    @BindView(R.id.emptylayout)
    RelativeLayout emptyLayout;
    /**
     * Read from the "id" extra and passed as the only argument of the feature request in getUrl.
     */
    private String hotelId;
    private String title;

    @Override
    protected HeaderView getHeaderView() {
        return headerView;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_rank_hotel;
    }

    @Override
    protected void initView() {
        hotelId = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("name");
        // An absent or empty id shows a toast and calls finish(). finish() does not return early
        // from this method.
        if (TextUtils.isEmpty(hotelId)) {
            ToastUtils.init(this).show("获取酒店ID失败，请返回重试");
            finish();
        }
        // The WebView is configured before the request is sent, so it is ready when the response
        // calls loadUrl.
        webView();
        getUrl();

    }

    /**
     * webview 加载H5
     */
    private void webView() {
        WebSettings webSettings = webView.getSettings();
        // DOM storage and JavaScript are enabled for the H5 page. The wide viewport together with
        // overview mode fits the page to the screen width, and both zoom settings are off.
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webView.requestFocus(View.FOCUS_DOWN);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Uri uri = Uri.parse(url);
                // Returning true for every URL stops the WebView from navigating anywhere itself.
                // Only a theme-scheme URL whose query holds a non-empty id, for example id=12,
                // starts ChooseHotelDetailNewActivity with "12". Every other link is dropped.
                if (uri.getScheme().equals("theme") && !TextUtils.isEmpty(uri.getQueryParameter("id"))) {
                    String id = uri.getQueryParameter("id");
                    startActivity(new Intent(HotelRankActivity.this, ChooseHotelDetailNewActivity.class).putExtra("id", id));
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                Log.e("onReceivedError", String.format("errorCode: %s, description: %s, when open: %s", errorCode, description, failingUrl));
            }
        });
        // Consuming every long press keeps the WebView's default long-press handling, such as text
        // selection, from starting.
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });

    }

    private void getUrl() {
        // Sends the feature request with a loading message shown while it runs. The callback
        // decides which of the two views stays visible.
        NetUtils<BaseObjectModel<PageBean>> netUtils = new NetUtils<>(this, getString(R.string.tips_data_loading));
        netUtils.enqueue(NetworkRequest.getInstance().getFeatureHotel(hotelId), new ResponseCallBack<BaseObjectModel<PageBean>>() {

            @Override
            public void onResponseCallback(BaseObjectModel<PageBean> feature) {
                // An api_code of "0" means success. Any other code, or a success whose featurePage
                // is null, hides the WebView and shows the empty layout.
                if (TextUtils.equals(feature.api_code, "0")) {
                    if (feature.api_data.featurePage != null) {
                        webView.setVisibility(View.VISIBLE);
                        emptyLayout.setVisibility(View.GONE);
                        webView.loadUrl(feature.api_data.featurePage);
                        headerView.setTitleLabelText(feature.api_data.mallHotelFeatureName);

                    } else {
                        webView.setVisibility(View.GONE);
                        emptyLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    webView.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailureCallback() {
            }
        });
    }
}
