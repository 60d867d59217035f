/*
 * Shows web content in a WebView, either a remote page from the URL extra when showType is 0, or
 * an HTML string from the DETAIL extra when showType is nonzero. The static startActivity
 * overloads pack the extras. initView reads them, decides whether the travleRight panel shows, and
 * then calls initdata. initdata sets the favour icon, configures the WebView, loads the content
 * and installs a client that intercepts every link tap. Tapping the favour icon sends a favour
 * request; on success the icon is updated and RxBus events are posted. refreshLogin fetches the
 * story's favour state again and reruns initdata.
 */
package cn.pelvimex.ygkl.ui.common;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseHeaderActivity;
import cn.pelvimex.ygkl.beans.TravleStoryDetailBean;
import cn.pelvimex.ygkl.net.BaseObjectModel;
import cn.pelvimex.ygkl.net.NetUtils;
import cn.pelvimex.ygkl.net.NetworkRequest;
import cn.pelvimex.ygkl.net.ResponseCallBack;
import cn.pelvimex.ygkl.ui.search.ChooseHotelDetailNewActivity;
import cn.pelvimex.ygkl.utils.common.RxBus;
import cn.pelvimex.ygkl.view.HeaderView;

/**
 * description：普通跳转到网页的Activity
 */
public class WebActivity extends BaseHeaderActivity {
    /**
     * Extra keys. TITLE feeds both the header text and the title switch in setFavour. DETAIL
     * carries an HTML string, not an address.
     */
    public static final String TITLE = "title";
    public static final String URL = "url";
    public static final String DETAIL = "detail";
    @BindView(R.id.header_view)
    HeaderView headerView;
    /**
     * URL mode: no showType is put, so initView reads the default 0 and initdata calls loadUrl on
     * the URL extra.
     */
    public static void startActivity(Context context, String title, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(TITLE, title);
        intent.putExtra(URL, url);
        context.startActivity(intent);
    }

    /**
     * HTML mode without detailId: initView reads detailId as 0, so travleRight stays GONE even
     * when showType is nonzero.
     */
    public static void startActivity(Context context, String title, String detail,int showType,String id,boolean isfavour) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(TITLE, title);
        intent.putExtra(DETAIL, detail);
        intent.putExtra("showType", showType);
        intent.putExtra("id",id);
        intent.putExtra("isfavour",isfavour);
        context.startActivity(intent);
    }

    /**
     * HTML mode with detailId: a nonzero detailId together with a nonzero showType makes
     * travleRight VISIBLE.
     */
    public static void startActivity(Context context, String title, String detail,int showType,String id,boolean isfavour,int detailId) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(TITLE, title);
        intent.putExtra(DETAIL, detail);
        intent.putExtra("showType", showType);
        intent.putExtra("id",id);
        intent.putExtra("isfavour",isfavour);
        intent.putExtra("detailId",detailId);
        context.startActivity(intent);
    }
    @Override
    protected int getLayoutID() {
        return R.layout.activity_webview_layout;
    }

    @BindView(R.id.web_view)
    WebView webView;
    /**
     * Url holds the DETAIL extra (the HTML string) rather than the URL extra. id is the story id
     * sent to the favour and detail requests.
     */
    private String Url,id;
    private boolean isfavour;
    private int showType,detailId;
    @BindView(R.id.travle_right)
    RelativeLayout travleRight;
    @BindView(R.id.collection_iv)
    ImageView collectionIv;
    @BindView(R.id.share_iv)
    ImageView shareIv;
    @Override
    protected void initView() {
        // Missing extras fall back to 0 or false. For example, the six-argument overload with
        // showType 2 leaves detailId at 0, which gives GONE, while the seven-argument one with
        // detailId 15 gives VISIBLE.
        detailId=getIntent().getIntExtra("detailId",0);
        showType=getIntent().getIntExtra("showType",0);
        isfavour=getIntent().getBooleanExtra("isfavour",false);
        Url=getIntent().getStringExtra(DETAIL);
        id=getIntent().getStringExtra("id");
        if(showType!=0){
            if(detailId!=0){
                travleRight.setVisibility(View.VISIBLE);
            }else{
                travleRight.setVisibility(View.GONE);
            }
        }else{
            travleRight.setVisibility(View.GONE);
        }
        initdata();
    }
    /**
     * Can run again from refreshLogin, so each call resets the icon, reloads the content and
     * replaces the WebViewClient.
     */
    private void initdata(){
        if (isfavour) {
            collectionIv.setImageResource(R.mipmap.praise);
        } else {
            collectionIv.setImageResource(R.mipmap.praise_un);
        }
        // JavaScript must stay enabled because onPageFinished injects a javascript: URL to resize
        // images in HTML mode.
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);    //支持缩放，默认为true。是下面那个的前提。
        webSettings.setBuiltInZoomControls(false); //设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//支持内容重新布局,一共有四种方式默认的是NARROW_COLUMNS
        if(showType!=0){
            // The HTML string is rendered directly with a null base URL, so relative links inside
            // it have no page address to resolve against.
            webView.loadDataWithBaseURL(null, getIntent().getStringExtra(DETAIL), "text/html", "utf-8", null);
            Log.i("ceshi_html","DETAIL:"+getIntent().getStringExtra(DETAIL));
        }else{
            webView.loadUrl(getIntent().getStringExtra(URL));
            Log.e("ceshi","URL:"+getIntent().getStringExtra(URL));
        }
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true below means the WebView never follows a tapped link itself. Only
                // a "theme" link with a non-empty id query parameter does anything.
                Uri uri = Uri.parse(url);
                    /*
                     * 通过uri的scheme字段判断是否为自定义的URI Scheme "theme"，
                     * 是则跳转app相关界面，其余链接一律不加载
                     */
               if (uri.getScheme().equals("theme")) {
                      String id;
                      if(!TextUtils.isEmpty(uri.getQueryParameter("id"))){
                          id=uri.getQueryParameter("id");
                          startActivity(new Intent(WebActivity.this,ChooseHotelDetailNewActivity.class).putExtra("id",id));
                      }
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view,url);
                // Runs only for injected HTML. It caps every img at the container width and keeps
                // the aspect ratio, so a 1200px-wide picture in a 360px view shrinks to 360px
                // wide.
                if(showType!=0){
                    webView.loadUrl("javascript:(function(){" +
                            "var objs = document.getElementsByTagName('img'); " +
                            "for(var i=0;i<objs.length;i++)  " +
                            "{" +
                            "var img = objs[i];       " +
                            "img.style.maxWidth = '100%'; img.style.height = 'auto';  " +
                            "}" +
                            "})()");
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                Log.e("onReceivedError", String.format("errorCode: %s, description: %s, when open: %s", errorCode, description, failingUrl));
            }


        });
//      disable long click
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Consuming the long click stops the WebView's default long-press handling, such
                // as text selection.
                return true;
            }
        });

    }

    @Override
    protected HeaderView getHeaderView() {
        return headerView;
    }

    @Override
    protected void initHeaderView() {
        super.initHeaderView();
        // The header shows the TITLE extra; setFavour also compares this same string against
        // literal titles.
        headerView.setTitleLabelText(getIntent().getStringExtra(TITLE));
    }

    @OnClick({R.id.collection_iv, R.id.share_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.collection_iv:
                // A request is sent only while the item is not yet favoured. A second tap after
                // success does nothing, and nothing here un-favours.
                if(!isfavour){
                    setFavour();
                }
                break;
        }
    }

    private void setFavour() {
        NetUtils<BaseObjectModel<Boolean>> netUtils = new NetUtils<>(this, getString(R.string.tips_data_loading));
        netUtils.enqueue(NetworkRequest.getInstance().travelStoryfavour(id),
                new ResponseCallBack<BaseObjectModel<Boolean>>() {
                    @Override
                    public void onResponseCallback(BaseObjectModel<Boolean> objectModel) {
                        // A success needs both api_code "0" and data true. Any other result shows
                        // api_message as a toast.
                        if (TextUtils.equals(objectModel.api_code, "0")) {
                            if(objectModel.getData()){
                                collectionIv.setImageResource(R.mipmap.praise);
                                // refresh_travle is always posted on success. The add_story or
                                // add_travle event follows only when showType is 2 and the title
                                // matches one of the two literal titles.
                                RxBus.getInstance().post("refresh_travle");
                                if(showType==2){
                                    switch (getIntent().getStringExtra(TITLE)){
                                        case "故事详情":
                                            RxBus.getInstance().post("add_story");
                                            break;
                                        case "游记详情":
                                            RxBus.getInstance().post("add_travle");
                                            break;
                                    }
                                }
                            }else{
                                showToast(objectModel.api_message);

                            }
                        } else {
                            showToast(objectModel.api_message);
                        }
                    }

                    @Override
                    public void onFailureCallback() {
                    }
                });
    }

    @Override
    protected void refreshLogin() {
        // Runs only for HTML-mode content, which has a story id. It copies the server's favour
        // flag into isfavour and then rebuilds everything through initdata.
        if(showType!=0){
            NetUtils<BaseObjectModel<TravleStoryDetailBean>> netUtils = new NetUtils<>(this, getString(R.string.tips_data_loading));
            netUtils.enqueue(NetworkRequest.getInstance().travelStory(id),
                    new ResponseCallBack<BaseObjectModel<TravleStoryDetailBean>>() {
                        @Override
                        public void onResponseCallback(BaseObjectModel<TravleStoryDetailBean> objectModel) {
                            if (TextUtils.equals(objectModel.api_code, "0")) {
                                isfavour=objectModel.getData().favour;
                                initdata();
                            } else {
                                showToast(objectModel.api_message);
                            }
                        }

                        @Override
                        public void onFailureCallback() {
                        }
                    });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers to this activity's views.
        ButterKnife.bind(this);
    }
}
