/*
 * Shows the friend invitation page: an invite description, a QR code image, the number of invited
 * friends and their list, plus share buttons. initView styles the status bar, then sets up
 * scrolling and pull-to-refresh in initViewParams. It then calls initData, which is also the
 * refresh action. initData requests the invite data through RetrofitService; a reply with api_code
 * "0" fills the views and builds the share model that both share buttons need. The scroll-to-top
 * button appears through onBottom and is hidden by onTop, by an upward scroll or by its own tap.
 */
package cn.pelvimex.ygkl.ui.profile;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseActivity;
import cn.pelvimex.ygkl.beans.CooperationChageLiveShareBean;
import cn.pelvimex.ygkl.kjadapter.InviteFriendAdapter;
import cn.pelvimex.ygkl.kjbeans.FriendInvitedMsg;
import cn.pelvimex.ygkl.net.Rxjavanet.RetrofitService;
import cn.pelvimex.ygkl.net.Rxjavanet.RxSubscribe;
import cn.pelvimex.ygkl.utils.common.CommonUtils;
import cn.pelvimex.ygkl.utils.common.GlideUtils;
import cn.pelvimex.ygkl.utils.common.ProjectWithVideoShareSdkUtils;
import cn.pelvimex.ygkl.view.CustomScrollView;
import cn.pelvimex.ygkl.view.customrefresh.MaterialHeader;

import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sxu.shadowdrawable.ShadowDrawable;

import java.util.List;

/**
 * 好友已邀请
 */
public class FriendInvitedActivity extends BaseActivity {

    @BindView(R.id.emptylayout)
    LinearLayout emptylayout;
    @BindView(R.id.btn_share)
    TextView btnShare;
    @BindView(R.id.ln_code_img_bg)
    LinearLayout lnCodeImgBg;
    @BindView(R.id.im_code)
    ImageView imCode;
    @BindView(R.id.tv_invite_description)
    TextView tvInviteDescription;
    @BindView(R.id.tv_friend_num)
    TextView tvFriendNum;
    @BindView(R.id.rec_friend)
    RecyclerView recFriend;
    @BindView(R.id.btn_scroll_to_top)
    ImageView btnScrollToTop;
    @BindView(R.id.scroll_view)
    CustomScrollView scrollView;
    @BindView(R.id.btn_share_bottom)
    TextView btnShareBottom;
    /**
     * Stays null until a reply with api_code "0" arrives; until then, both share buttons do
     * nothing.
     */
    CooperationChageLiveShareBean mCooperationChageLiveShareBean; // 分享数据模型
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * initViewParams takes this header from the refresh layout, so the layout must hold a
     * MaterialHeader or the cast fails.
     */
    private MaterialHeader mMaterialHeader;
    private ImmersionBar mImmersionBar;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_friend_invited;
    }

    @OnClick(value = {R.id.back, R.id.btn_share, R.id.btn_share_bottom, R.id.btn_scroll_to_top})
    protected void onFriendInvitedClicked(View v) { // 点击事件
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_share:
                // Both share buttons send the same model to the "Wechat" platform. The null check
                // ignores taps made before any data has loaded.
                if (mCooperationChageLiveShareBean != null)
                    ProjectWithVideoShareSdkUtils.showShare(this, "Wechat", mCooperationChageLiveShareBean);  // 微信分享
                break;
            case R.id.btn_share_bottom:
                if (mCooperationChageLiveShareBean != null)
                    ProjectWithVideoShareSdkUtils.showShare(this, "Wechat", mCooperationChageLiveShareBean);  // 微信分享
                break;
            case R.id.btn_scroll_to_top: // 滑动到顶部
                // fullScroll(FOCUS_UP) moves the scroll view to its top. The button is hidden at
                // once rather than waiting for onTop.
                scrollView.fullScroll(View.FOCUS_UP);
                btnScrollToTop.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void initView() {
        mImmersionBar = ImmersionBar.with(this);
        if (mImmersionBar != null) {
            mImmersionBar
                    .statusBarColor(R.color.color_white)
                    .statusBarDarkFont(true)
                    .init();
        }

        initViewParams(); // 初始化布局参数
        initData(); // 初始化数据

        // Pulling down runs initData again, which reloads the whole page. _onNext or _onError then
        // ends the refresh.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initData();
            }
        });
    }
    private void initViewParams() {
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollY, int oldScrollYUnused) {
            }

        });
        // Scroll positions are in pixels. With oldScrollY 300 and scrollY 280, the view went back
        // 20, which is more than 15, so the button hides. A move from 300 to 290 leaves the button
        // as it is.
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // 向上滑动超过15像素时隐藏回到顶部按钮
                if (oldScrollY>scrollY&&oldScrollY-scrollY>15){
                    btnScrollToTop.setVisibility(View.GONE);
                }
            }

        });
        // onBottom is the only place where the button becomes visible; onTop hides it again.
        scrollView.setOnScrollViewListener(new CustomScrollView.OnScrollViewListener() {
            @Override
            public void onTop() {
                btnScrollToTop.setVisibility(View.GONE);
            }


            @Override
            public void onBottom() {
                btnScrollToTop.setVisibility(View.VISIBLE);
            }
        });

        mMaterialHeader = (MaterialHeader) refreshLayout.getRefreshHeader();
        // The content stays in place while the header is pulled. The two disable calls keep the
        // content from taking touches while a refresh or load runs.
        refreshLayout.setEnableHeaderTranslationContent(false);
        mMaterialHeader.setShowBezierWave(false);
        refreshLayout.setDisableContentWhenRefresh(true);
        refreshLayout.setDisableContentWhenLoading(true);
        refreshLayout.setHeaderTriggerRate(1.5f); //触发刷新距离与HeaderHeight 的比率
        refreshLayout.setEnableNestedScroll(true);
        // 禁止越界回弹
        refreshLayout.setEnableOverScrollBounce(false);
        // 禁止越界拖动
        refreshLayout.setEnableOverScrollDrag(false);

        // 设置RecylerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        // Nested scrolling is turned off so the RecyclerView sits inside the outer
        // CustomScrollView and lets it do the scrolling. Auto measure lets the list size itself to
        // its items.
        recFriend.setHasFixedSize(true);
        //设置嵌套滚动是否可用
        recFriend.setNestedScrollingEnabled(false);
        recFriend.setLayoutManager(layoutManager);
    }



    private void initData() {
        // The shadow is set again on every load, including each refresh. Sizes are converted from
        // dp to pixels with CommonUtils.dpToPx, and the two trailing zeros give the shadow no
        // offset.
        ShadowDrawable.setShadowDrawable(lnCodeImgBg, Color.parseColor("#ffffff"), CommonUtils.dpToPx(this, 4),
                Color.parseColor("#1A000000"), CommonUtils.dpToPx(this, 12), 0, 0);
        RetrofitService.getInviteOther().subscribe(new RxSubscribe<FriendInvitedMsg>(this) {
            @Override
            protected boolean showDialog() {
                return false;
            }

            @Override
            protected void _onNext(FriendInvitedMsg friendInvitedMsg) {
                // The refresh is finished for any reply. Only api_code "0" fills the page; any
                // other code leaves it unchanged.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
                // On code "0", fields of api_data are read with no null check, so such a reply
                // must carry api_data.
                if (TextUtils.equals(friendInvitedMsg.getApi_code(), "0")) {
                    FriendInvitedMsg.ApiDataBean api_data = friendInvitedMsg.getApi_data();
                    //                邀请描述
                    String inviteDescription = api_data.getInviteDescription();
                    tvInviteDescription.setText(inviteDescription);
                    //二维码图片
                    String shareQrCode = api_data.getShareQrCode();
                    GlideUtils.getInstance().loadImage(FriendInvitedActivity.this, shareQrCode, imCode,false);
                    //分享集合
                    mCooperationChageLiveShareBean = new CooperationChageLiveShareBean();
                    // Each successful load replaces the share model with a new one, built from the
                    // reply's title, content, picture and invite address.
                    String shareTitle = api_data.getShareTitle();
                    String shareContent = api_data.getShareContent();
                    String sharePicture = api_data.getSharePicture();
                    String inviteAddress = api_data.getInviteAddress();
                    mCooperationChageLiveShareBean.setshareTitle(shareTitle);
                    mCooperationChageLiveShareBean.setShareText(shareContent);
                    mCooperationChageLiveShareBean.setSharePic(sharePicture);
                    mCooperationChageLiveShareBean.setshareUrl(inviteAddress);
                    //列表
                    List<FriendInvitedMsg.ApiDataBean.InviteListBean> inviteList = api_data.getInviteList();
                    // A null list and an empty list are handled alike: the count reads "0", the
                    // bottom share button and the list are hidden, and the empty layout is shown.
                    // With three entries, the count reads "3" and the list is shown.
                    if (inviteList != null && inviteList.size() != 0) {
//                        邀请人数
                        tvFriendNum.setText(inviteList.size()+"");
//                  底部分享按钮
                        btnShareBottom.setVisibility(View.VISIBLE);
//                隐藏占位图（列表不为空）
                        emptylayout.setVisibility(View.GONE);
//                显示列表
                        recFriend.setVisibility(View.VISIBLE);

                        // Each load creates a new adapter rather than updating the old one, so a
                        // refresh replaces the whole list.
                        InviteFriendAdapter inviteFriendAdapter = new InviteFriendAdapter(R.layout.item_invite_friend,inviteList);
                        recFriend.setAdapter(inviteFriendAdapter);

                    } else {
//                        邀请人数
                        tvFriendNum.setText("0");
//                底部分享按钮
                        btnShareBottom.setVisibility(View.GONE);
//                展示占位图（列表为空）
                        emptylayout.setVisibility(View.VISIBLE);
//                隐藏列表
                        recFriend.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            protected void _onError(String message) {
                // The error message is shown as a toast and the refresh is finished. The views
                // keep whatever the last successful load put in them.
                showToast(message);
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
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


}
