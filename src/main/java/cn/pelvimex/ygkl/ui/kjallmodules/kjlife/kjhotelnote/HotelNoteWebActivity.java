/*
 * Shows one hotel travel note in a WebView and lets the user add a "want to go" like or jump to
 * the hotel's detail page. initData reads the note id and detail URL from the starting Intent,
 * then fetches the note detail through getLikeMsg and loads the URL. getLikeMsg fills
 * commentGoodId and hotelId, which the like request, the booking request and the hotel-detail
 * launch all send. Liking requires login; otherwise LoginActivity is opened, and refreshLogin
 * refetches the like state once isGoodBtn is set.
 */
package cn.pelvimex.ygkl.ui.kjallmodules.kjlife.kjhotelnote;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseActivity;
import cn.pelvimex.ygkl.kjbeans.HotelNoteDetailBean;
import cn.pelvimex.ygkl.kjbeans.LikeAndBookResult;
import cn.pelvimex.ygkl.net.Rxjavanet.RetrofitService;
import cn.pelvimex.ygkl.net.Rxjavanet.RxSubscribe;
import cn.pelvimex.ygkl.ui.common.LoginActivity;
import cn.pelvimex.ygkl.ui.search.HotelDetailActivity;
import cn.pelvimex.ygkl.utils.common.LoginUtils;

import com.gyf.barlibrary.ImmersionBar;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

/**
 * 热门游记详情
 */

public class HotelNoteWebActivity extends BaseActivity {


    @BindView(R.id.web)
    WebView web;

    @BindView(R.id.want_see_nums)
    TextView wantSeeNums;
    @BindView(R.id.dianzan_rt)
    RelativeLayout dianzanRt;
    @BindView(R.id.zixun_rt)
    RelativeLayout zixunRt;

    @BindView(R.id.dizan_img)
    ImageView dizanImg;
    /**
     * The note id read from the Intent; it is the only input to getHotelNoteDetail.
     */
    private String hotelCommentId;
    /**
     * Taken from the detail response, then raised by one locally after each successful like
     * instead of being refetched.
     */
    private int hotelNoteLikeNum;
    private ImmersionBar mImmersionBar;
    /**
     * Set from the detail response in getLikeMsg; UserLike and UserBook send it as their id.
     */
    private String commentGoodId;
    /**
     * Set from the detail response and passed as the "id" extra when HotelDetailActivity is
     * opened.
     */
    private String hotelId;

    /**
     * Set once the like area is tapped and never cleared afterwards, so every later refreshLogin
     * call refetches the like state.
     */
    private boolean isGoodBtn=false;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_hotel_note_web;
    }

    @OnClick({R.id.back, R.id.dianzan_rt, R.id.zixun_rt})
    protected void onHotelNoteWebClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.dianzan_rt:
                // The flag is set before the login check, so that after logging in from this
                // screen refreshLogin reloads whether the note is liked.
                isGoodBtn=true;
                if (LoginUtils.isLogined()) {
                    UserLike();
                } else {
                    startActivity(new Intent(this, LoginActivity.class).putExtra("openType", 1));
                }
                break;
            case R.id.zixun_rt:
                // The booking request and the navigation start together; the hotel page opens
                // without waiting for UserBook's response.
                UserBook();
                startActivity(new Intent(this, HotelDetailActivity.class).putExtra("id",hotelId));
                break;
            default:
                break;
        }
    }

    @Override
    protected void initView() {

        mImmersionBar = ImmersionBar.with(this);
        if (mImmersionBar != null) {
            mImmersionBar.
                    statusBarColor(R.color.color_white).
                    statusBarDarkFont(true).init();
        }
        // JavaScript and zoom are switched on before any page loads, because initData, which calls
        // loadUrl, runs only at the end of initView.
        WebSettings webSettings = web.getSettings();
        webSettings.setJavaScriptEnabled(true);//设置支持js
        webSettings.setSupportZoom(true);//设置支持缩放
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//安卓4.4及以上
            // Compatibility mode lets http images, not http scripts, load inside https pages.
            webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);//以兼容模式加载混合内容
        }
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        hotelCommentId = intent.getStringExtra("hotelCommentId");
        //获取是否点赞，预定信息
        getLikeMsg();
        String hotelNoteLikeUrl = intent.getStringExtra("hotelNoteLikeUrl");
        web.loadUrl(hotelNoteLikeUrl);//加载web地址

    }

    @Override
    protected void refreshLogin() {
        // Only refetches when the like button led to the login; other login refreshes leave the
        // page as it is.
        if (isGoodBtn){
            getLikeMsg();
        }
    }

    /**
     * 获取是否点赞/预定信息
     */
    private void getLikeMsg() {
        RetrofitService.getHotelNoteDetail(hotelCommentId).subscribe(new RxSubscribe<HotelNoteDetailBean>(HotelNoteWebActivity.this) {
            @Override
            protected void _onNext(HotelNoteDetailBean hotelNoteDetailBean) {
                // Any other api_code leaves the icon, the count, commentGoodId and hotelId
                // unchanged.
                if (TextUtils.equals(hotelNoteDetailBean.getApi_code(), "0")) {
                    HotelNoteDetailBean.ApiDataBean api_data = hotelNoteDetailBean.getApi_data();
                    commentGoodId = api_data.getCommentGoodId();
                    hotelId = api_data.getHotelId();
                    boolean likeFlag = api_data.isLikeFlag();
                    if (likeFlag) {
                        dizanImg.setImageResource(R.mipmap.hotel_note_dianzan_select);
                    } else {
                        dizanImg.setImageResource(R.mipmap.hotel_note_dianzan);
                    }
                    hotelNoteLikeNum = api_data.getLikeNum();
                    wantSeeNums.setText("想去看看(" + hotelNoteLikeNum + ")");
                }
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    /**
     * 想去看看（点赞）
     */
    private void UserLike() {
        RetrofitService.getHotelNoteLike(commentGoodId).subscribe(new RxSubscribe<LikeAndBookResult>(HotelNoteWebActivity.this) {
            @Override
            protected boolean showDialog() {
                return false;
            }

            @Override
            protected void _onNext(LikeAndBookResult likeAndBookResult) {
                // The count goes up and the icon switches only on success, while the server's
                // message is shown as a toast either way.
                if (TextUtils.equals(likeAndBookResult.getApi_code(), "0")) {
                    hotelNoteLikeNum += 1;
                    wantSeeNums.setText("想去看看(" + hotelNoteLikeNum + ")");
                    dizanImg.setImageResource(R.mipmap.hotel_note_dianzan_select);
                }
                showToast(likeAndBookResult.getApi_message());
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    /**
     * 马上预定
     */
    private void UserBook() {
        RetrofitService.getHotelNoteBook(commentGoodId).subscribe(new RxSubscribe<LikeAndBookResult>(HotelNoteWebActivity.this) {
            @Override
            protected boolean showDialog() {
                return false;
            }

            @Override
            protected void _onNext(LikeAndBookResult likeAndBookResult) {
                if (TextUtils.equals(likeAndBookResult.getApi_code(), "0")) {

                }

            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ImmersionBar set up in initView.
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
    }
}
