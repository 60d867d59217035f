/*
 * Shows one travel-live post: it loads the post's detail using the id passed in the intent, fills
 * in the title, view count and like state, and lists the post's content items in a RecyclerView
 * under a header, or shows an empty placeholder instead. A single VideoView is built once and
 * moved into whichever video item is tapped. mCurPos tracks the item that is playing, and mLastPos
 * records the item to restart in onResume after onPause has released the player. Tapping like
 * sends a like request when the user is logged in and opens the login screen otherwise.
 * refreshLogin reloads the account and the like state.
 */
package cn.pelvimex.ygkl.ui.travellive;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseActivity;
import cn.pelvimex.ygkl.base.MApplication;
import cn.pelvimex.ygkl.beans.User;
import cn.pelvimex.ygkl.kjadapter.TravelLiveDetailAdapter;
import cn.pelvimex.ygkl.kjbeans.TravelDeatailBean;
import cn.pelvimex.ygkl.kjbeans.TravelLikeSuccess;
import cn.pelvimex.ygkl.net.BaseObjectModel;
import cn.pelvimex.ygkl.net.NetUtils;
import cn.pelvimex.ygkl.net.NetworkRequest;
import cn.pelvimex.ygkl.net.ResponseCallBack;
import cn.pelvimex.ygkl.net.Rxjavanet.RetrofitService;
import cn.pelvimex.ygkl.net.Rxjavanet.RxSubscribe;
import cn.pelvimex.ygkl.ui.common.LoginActivity;
import cn.pelvimex.ygkl.utils.common.CommonUtils;
import cn.pelvimex.ygkl.utils.common.LoginUtils;
import cn.pelvimex.ygkl.view.StandardVideoCustomController;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dueeeke.videocontroller.component.ErrorView;
import com.dueeeke.videocontroller.component.GestureView;
import com.dueeeke.videocontroller.component.TitleView;
import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.gyf.barlibrary.ImmersionBar;
import com.sxu.shadowdrawable.ShadowDrawable;

import java.util.List;

public class TravelLiveDetailActivity extends BaseActivity {


    @BindView(R.id.tv_travel_live_title)
    TextView tvTravelLiveTitle;
    @BindView(R.id.tv_travel_live_look_num)
    TextView tvTravelLiveLookNum;
    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.im_like)
    ImageView imLike;
    @BindView(R.id.emptyimt)
    ImageView emptyimt;
    @BindView(R.id.emptytext)
    TextView emptytext;
    @BindView(R.id.emptylayout)
    LinearLayout emptylayout;
    @BindView(R.id.rec_travellive_detail)
    RecyclerView recTravelliveDetail;
    @BindView(R.id.rt_like)
    RelativeLayout rtLike;
    /**
     * Content items from the last successful initData, null before that; the item click listener
     * and startPlay both index into it by position.
     */
    private List<TravelDeatailBean.ApiDataBean.LiveContentBean> liveContents;
    private String travelLiveId;
    /**
     * Like count from the last detail load; a successful like only displays this plus one and
     * leaves the field unchanged.
     */
    private int likeValue;

    /**
     * Whether the current user has liked this post; once true, further taps on the like button
     * send nothing until a reload returns false.
     */
    private boolean likeLife;
    private ImmersionBar mImmersionBar;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_travel_list;
    }

    /**
     * Both ids are wired by the generated binding class, which routes clicks here through
     * debouncing listeners.
     */
    @OnClick({R.id.back,R.id.rt_like})
    protected void onTravelLiveListClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.rt_like:
                // Logged-out users are sent to login with openType 1 instead of liking.
                if (!LoginUtils.isLogined()) {
                    Intent intent = new Intent(TravelLiveDetailActivity.this, LoginActivity.class).putExtra("openType",1);
                    startActivity(intent);
                } else {
                    if (!likeLife) {
                        travelLiveLike();
                    }
                }
                break;
        }
    }

    @Override
    protected void initView() {
        // White status bar with dark icons; the same instance is destroyed in onDestroy.
        mImmersionBar = ImmersionBar.with(this);
        //初始化沉浸式
        if (mImmersionBar != null)
            mImmersionBar.statusBarColor(R.color.color_white)
                    .statusBarDarkFont(true)
                    .init();

        // The player and the list layout are prepared before the request starts, because the
        // success callback sets the adapter and item clicks use mVideoView.
        initVideoView();
        initViewParams();
        Intent intent = getIntent();
        // If there is no intent, travelLiveId stays null and nothing is requested.
        if (intent != null) {
            travelLiveId = intent.getStringExtra("travelLiveId");
            initData();
        }
    }

    private void initData() {
        // This first load returns true from showDialog, unlike the like request and the like-state
        // reload, which return false.
        RetrofitService.getTravelLiveDetail(travelLiveId).subscribe(new RxSubscribe<TravelDeatailBean>(this) {
            @Override
            protected boolean showDialog() {
                return true;
            }
            @Override
            protected void _onNext(TravelDeatailBean travelDeatailBean) {
                // Only api_code "0" updates the screen; any other code, and every error, leave the
                // views as they were.
                if (TextUtils.equals(travelDeatailBean.getApi_code(), "0")) {
                    TravelDeatailBean.ApiDataBean api_data = travelDeatailBean.getApi_data();
                    likeValue = api_data.getLikeValue();
                    tvLike.setText(likeValue+"");
                    tvTravelLiveTitle.setText(api_data.getTitle() + "");
                    tvTravelLiveLookNum.setText(api_data.getViewValue() + "");
                   likeLife = api_data.isLikeLife();
                    imLike.setImageResource(likeLife ? R.mipmap.ic_travel_like : R.mipmap.ic_travel_not_like);
                    tvLike.setTextColor(likeLife ? getResources().getColor(R.color.color_base_project) : getColor(R.color.color_999999));
                    liveContents = api_data.getLiveContent();
                    // A null or empty list hides the RecyclerView and shows the placeholder image
                    // with the text "暂无".
                    if (liveContents == null || liveContents.size() == 0) {
                        recTravelliveDetail.setVisibility(View.GONE);
                        emptylayout.setVisibility(View.VISIBLE);
                        emptytext.setText("暂无");
                        emptyimt.setBackgroundResource(R.mipmap.jd_empty);
                    } else {
                        emptylayout.setVisibility(View.GONE);
                        recTravelliveDetail.setVisibility(View.VISIBLE);
                        int size = liveContents.size();
                        // Copies liveType into the adapter item type; any other value, for example
                        // 5, is shown as a text item (type 0).
                        for (int i = 0; i < size; i++) {
                            TravelDeatailBean.ApiDataBean.LiveContentBean liveContentBean = liveContents.get(i);
                            int liveType = liveContentBean.getLiveType();
                            // item type: 0 text, 1 image, 2 video
                            switch (liveType) {
                                case 0:
                                    liveContentBean.setItemType(0);
                                    break;
                                case 1:
                                    liveContentBean.setItemType(1);
                                    break;
                                case 2:
                                    liveContentBean.setItemType(2);
                                    break;
                                default:
                                    liveContentBean.setItemType(0);
                                    break;
                            }
                        }
                        TravelLiveDetailAdapter travelLiveListAdapter = new TravelLiveDetailAdapter(liveContents);
                        // Inflated against the list's parent for layout params but not attached,
                        // since addHeaderView places it in the adapter.
                        View head = getLayoutInflater().inflate(R.layout.head_travel_live, (ViewGroup) recTravelliveDetail.getParent(), false);
                        travelLiveListAdapter.addHeaderView(head);
                        recTravelliveDetail.setAdapter(travelLiveListAdapter);
                        travelLiveListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    // Only video items (liveType 2) react. For example, if item 1
                                    // is playing and item 3 is tapped, item 1 is released, item
                                    // 3's URL and title are set, the player moves into item 3's
                                    // container and starts, and mCurPos becomes 3. Tapping item 3
                                    // again does nothing.
                                    TravelDeatailBean.ApiDataBean.LiveContentBean liveContentBean = liveContents.get(position);
                                    if (liveContentBean.getLiveType() == 2) {
                                        // Kept so startPlay can reattach the player to this same
                                        // item view after onResume.
                                        viewStart = view;
                                        if (mCurPos != position) {
                                            if (mCurPos != -1) {
                                                releaseVideoView();
                                            }
                                            mVideoView.setUrl(liveContentBean.getUrl()); //设置视频地址
                                            mTitleView.setTitle(liveContentBean.getLiveContent()); //设置视频标题
                                            FrameLayout itemView = view.findViewById(R.id.player_container);
                                            CustPrepareView prepareView = view.findViewById(R.id.prepare_view);
                                            // If the item has no player container, nothing starts
                                            // and mCurPos is not set, even though the previous
                                            // video was already released above.
                                            if (itemView != null) {
                                                mController.addControlComponent(prepareView, true);
                                                // A View can have only one parent, so the player is
                                                // detached from its previous item before addView;
                                                // otherwise addView throws. Index 0 places it
                                                // beneath the item's other children.
                                                Utils.removeViewFormParent(mVideoView);
                                                itemView.addView(mVideoView, 0);
                                                VideoViewManager.instance().add(mVideoView, "list");
                                                mVideoView.start();
                                                mCurPos = position;
                                            }
                                        }

                                    }
                                }
                        });
                    }


                }
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    /**
     * Sends a like without a dialog. On api_code "0" it shows the liked icon and colour and
     * displays likeValue + 1 (a count of 12 shows 13). Errors are ignored.
     */
    private void travelLiveLike() {

        RetrofitService.travelLiveLike(travelLiveId).subscribe(new RxSubscribe<TravelLikeSuccess>(this) {
            @Override
            protected boolean showDialog() {
                return false;
            }

            @Override
            protected void _onNext(TravelLikeSuccess t) {
                if (TextUtils.equals(t.getApi_code(), "0")) {

                    likeLife = true;
                    imLike.setImageResource(R.mipmap.ic_travel_like);
                    tvLike.setTextColor(getResources().getColor(R.color.color_base_project));
                    tvLike.setText((likeValue + 1)+"");
                }


            }
            @Override
            protected void _onError(String message) {

            }
        });
    }

    private void initViewParams() {
        // Gives the like button a circular white background with an 8dp light grey shadow and no
        // offset.
        ShadowDrawable.setShadowDrawable(rtLike, ShadowDrawable.SHAPE_CIRCLE, Color.parseColor("#FFFFFF"), 0, Color.parseColor("#aaE5E7EA"), CommonUtils.dpTopx(this, 8), 0, 0);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        recTravelliveDetail.setHasFixedSize(true);
        recTravelliveDetail.setLayoutManager(layoutManager);
        recTravelliveDetail.setNestedScrollingEnabled(true);

    }


    /**
     * Player objects shared by the click listener, startPlay, the lifecycle callbacks and
     * releaseVideoView.
     */
    protected VideoView mVideoView;
    protected StandardVideoCustomController mController;
    protected CustomLiveCompleteView mCompleteView;
    protected ErrorView mErrorView;
    protected TitleView mTitleView;
    protected View viewStart;
    /**
     * -1 means no item is playing.
     */
    protected int mCurPos = -1;
    /**
     * Field initializers run in order, so this also starts at -1; resume does nothing until a
     * video has played.
     */
    protected int mLastPos = mCurPos;

    protected void initVideoView() {
        mVideoView = new VideoView<>(this);
        mVideoView.setScreenScaleType(VideoView.SCREEN_SCALE_MATCH_PARENT);
        // When the player goes idle, it is removed from its item and the playing position is
        // copied into mLastPos before mCurPos is cleared; resume depends on this saved value.
        mVideoView.setOnStateChangeListener(new VideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                if (playState == VideoView.STATE_IDLE) {
                    Utils.removeViewFormParent(mVideoView);
                    mLastPos = mCurPos;
                    mCurPos = -1;
                }
            }
        });
        // Error, completion, title, playback-control and gesture components are stacked on one
        // controller; setEnableOrientation lets it follow device rotation.
        mController = new StandardVideoCustomController(this);
        mErrorView = new ErrorView(this);
        mController.addControlComponent(mErrorView);
        mCompleteView = new CustomLiveCompleteView(this);
        mController.addControlComponent(mCompleteView);
        mTitleView = new TitleView(this);
        mController.addControlComponent(mTitleView);
        mController.addControlComponent(new VodControlCustomView(this));
        mController.addControlComponent(new GestureView(this));
        mController.setEnableOrientation(true);
        mVideoView.setVideoController(mController);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen always releases the player, so no video keeps playing in the
        // background.
        pause();
    }



    protected void pause() {
        releaseVideoView();
    }

    @Override
    public void onResume() {
        super.onResume();
        resume();
    }

    /**
     * Restarts the item saved by the idle listener, if any.
     */
    protected void resume() {
        if (mLastPos == -1)
            return;
        startPlay(mLastPos);
    }

    /**
     * Same steps as the tap path, but uses the saved viewStart. A call for the position already
     * playing returns at once. If viewStart is null, the URL and title are set but nothing is
     * attached or started.
     */
    protected void startPlay(int position) {
        if (mCurPos == position) return;
        if (mCurPos != -1) {
            releaseVideoView();
        }
        TravelDeatailBean.ApiDataBean.LiveContentBean liveContentBean = liveContents.get(position);
        mVideoView.setUrl(liveContentBean.getUrl()); //设置视频地址
        mTitleView.setTitle(liveContentBean.getLiveContent()); //设置视频标题
        if (viewStart != null) {

            FrameLayout itemView = viewStart.findViewById(R.id.player_container);
            CustPrepareView prepareView = viewStart.findViewById(R.id.prepare_view);
            if (itemView != null) {
                mController.addControlComponent(prepareView, true);
                Utils.removeViewFormParent(mVideoView);
                itemView.addView(mVideoView, 0);
                VideoViewManager.instance().add(mVideoView, "list");
                mVideoView.start();
                mCurPos = position;
            }

        }

    }

    /**
     * Releases playback, leaves fullscreen and forces portrait, so the list is upright again, then
     * marks nothing as playing.
     */
    private void releaseVideoView() {
        mVideoView.release();
        if (mVideoView.isFullScreen()) {
            mVideoView.stopFullScreen();
        }
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        mCurPos = -1;
    }

    @Override
    protected void refreshLogin() {
        getAccountInfo();
        initDataIsLike();
    }
    /**
     * Same request as initData without a dialog; only the like count, icon and colour are updated.
     */
    private void initDataIsLike() {
        RetrofitService.getTravelLiveDetail(travelLiveId).subscribe(new RxSubscribe<TravelDeatailBean>(this) {
            @Override
            protected boolean showDialog() {
                return false;
            }
            @Override
            protected void _onNext(TravelDeatailBean travelDeatailBean) {
                if (TextUtils.equals(travelDeatailBean.getApi_code(), "0")) {
                    TravelDeatailBean.ApiDataBean api_data = travelDeatailBean.getApi_data();
                    likeValue = api_data.getLikeValue();
                    tvLike.setText(likeValue+"");
                    likeLife = api_data.isLikeLife();
                    imLike.setImageResource(likeLife ? R.mipmap.ic_travel_like : R.mipmap.ic_travel_not_like);
                    tvLike.setTextColor(likeLife ? getResources().getColor(R.color.color_base_project) : getColor(R.color.color_999999));
                }
            }

            @Override
            protected void _onError(String message) {

            }
        });

    }
    /**
     * Fetches the account and copies the token held by MApplication onto the returned User before
     * storing it. A non-zero api_code shows its message as a toast, and failures are ignored.
     */
    private void getAccountInfo() {
        NetUtils<BaseObjectModel<User>> netUtils = new NetUtils<>(this);
        netUtils.enqueue(NetworkRequest.getInstance().account(), new ResponseCallBack<BaseObjectModel<User>>() {
            @Override
            public void onResponseCallback(BaseObjectModel<User> objectModel) {
                if (TextUtils.equals(objectModel.api_code, "0")) {
                    User user = objectModel.getData();
                    String token = MApplication.getInstance().getToken();
                    user.token = token;
                    MApplication.getInstance().setUser(user);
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
    protected void onDestroy() {
        super.onDestroy();
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the views and click handlers after the base onCreate returns.
        ButterKnife.bind(this);
    }
}
