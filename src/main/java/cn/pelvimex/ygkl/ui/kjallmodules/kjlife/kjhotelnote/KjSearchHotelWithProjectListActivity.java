/*
 * Shows a hotel search screen that either lists hot-search keyword tags or shows results for one
 * keyword and a stay period taken from the launching Intent's "searchMessages" bundle. Searches
 * can start from the search icon, the keyboard search action, a tag click or pull-to-refresh, and
 * each one calls initData. initData fills a hotel list, whose rows nest two room lists, and a grid
 * of upcoming projects, replacing the adapters every time. The same bundle is passed on to the
 * more-results and order screens, and project clicks hand data to a background page fetch through
 * activity fields and a Handler. When results show at start, a location lookup may also write the
 * located city into the search box.
 */
package cn.pelvimex.ygkl.ui.kjallmodules.kjlife.kjhotelnote;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseActivity;
import cn.pelvimex.ygkl.base.MApplication;
import cn.pelvimex.ygkl.beans.FirstPageBean;
import cn.pelvimex.ygkl.beans.LocationAddress;
import cn.pelvimex.ygkl.kjbeans.HotSearchList;
import cn.pelvimex.ygkl.kjbeans.HotelWithProject;
import cn.pelvimex.ygkl.net.Rxjavanet.RetrofitService;
import cn.pelvimex.ygkl.net.Rxjavanet.RxSubscribe;
import cn.pelvimex.ygkl.ui.common.LoginActivity;
import cn.pelvimex.ygkl.ui.cooperation.ChangeLiveWebActivity;
import cn.pelvimex.ygkl.ui.jiafenhotel.hotel.HotelOrderWithJiaFenActivity;
import cn.pelvimex.ygkl.ui.kjallmodules.kjlife.KjWealthListActivity;
import cn.pelvimex.ygkl.ui.search.HotelDetailActivity;
import cn.pelvimex.ygkl.utils.common.CommonUtils;
import cn.pelvimex.ygkl.utils.common.GlideUtils;
import cn.pelvimex.ygkl.utils.common.LocationUtils;
import cn.pelvimex.ygkl.utils.common.LoginUtils;
import cn.pelvimex.ygkl.view.GridSpacingItemDecoration;
import cn.pelvimex.ygkl.view.customrefresh.MaterialHeader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

/**
 * 酒店搜索列表
 */

public class KjSearchHotelWithProjectListActivity extends BaseActivity {
    /**
     * Pull-to-refresh reloads with the current search box text, not with the keyword field.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Taken from refreshLayout in initParms; the layout's header must be a MaterialHeader or the
     * cast fails.
     */
    private MaterialHeader mMaterialHeader;
    /**
     * Overwritten by each hotel row bound in ExpandableHotelAdapter.convert, so it holds the rooms
     * of whichever row was bound last.
     */
    private List<HotelWithProject.ApiDataBean.HotelBean.ListBean.RoomsBean> rooms = new ArrayList<>();

    @BindView(R.id.live_week_day)
    TextView liveWeekDay;//入住日期提示
    @BindView(R.id.out_week_day)
    TextView outWeekDay;//出住日期提示
    @BindView(R.id.search_live_time)
    TextView searchLiveTime;//入住日期
    @BindView(R.id.search_out_time)
    TextView searchOutTime;//出住日期
    @BindView(R.id.search_et)
    EditText searchEt;//搜索酒店
    @BindView(R.id.tv_total_nights)
    TextView tvTotalNights;//总天数

    @BindView(R.id.rec_search_hotel)
    RecyclerView recSearchHotel;//搜索酒店列表
    @BindView(R.id.rec_project)
    RecyclerView recProject;

    @BindView(R.id.keyword_hint_flowlayout)
    TagFlowLayout keywordHintFlowlayout;

    @BindView(R.id.ln_project_start)
    LinearLayout lnProjectStart;
    @BindView(R.id.ln_project_foot)
    LinearLayout lnProjectFoot;
    @BindView(R.id.ln_data_show)
    LinearLayout lnDataShow;
    @BindView(R.id.ln_keyword_hint)
    LinearLayout lnKeywordHint;
    @BindView(R.id.emptyimt)
    ImageView emptyimt;
    @BindView(R.id.emptytext)
    TextView emptytext;
    @BindView(R.id.emptylayout)
    LinearLayout emptylayout;
    @BindView(R.id.empty_framelyout)
    FrameLayout emptyFramelyout;

    @BindView(R.id.hotel_type_num)
    TextView hotelTypeNum;//酒店的个数
    @BindView(R.id.type_num)
    TextView typeNum;//即将开启的项目个数

    /**
     * The "searchMessages" extra of the launching Intent; its "keyword" entry is updated before it
     * is forwarded to other screens.
     */
    private Bundle bundle;
    private LayoutInflater mInflater;
    private double longitude;
    private double latitude;
    private String cityName;
    /**
     * startDate and endDate are sent with every search, and their text from index 5 on is
     * displayed, so each must be at least five characters long.
     */
    private String startDate;
    private String endDate;
    /**
     * Set from the bundle, a tag click or the located city; initData takes its keyword as a
     * parameter, which shadows this field.
     */
    private String keyword;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_kj_search_hotel_with_project_list;
    }

    /**
     * Null until the first non-empty hotel result arrives, then replaced on each one.
     */
    private ExpandableHotelAdapter expandableHotelAdapter;

    /**
     * Bound by ButterKnife to the back arrow, the search icon and the "more projects" link.
     */
    @OnClick({R.id.back, R.id.search_img, R.id.look_more_tv})
    protected void onHotelListClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                this.finish();
                break;
            case R.id.search_img:
                //搜索
                String etName = searchEt.getText().toString();
                initData(etName);
                // The request is asynchronous, so the results panel shows at once and fills in
                // when the response arrives.
                lnKeywordHint.setVisibility(View.GONE);
                lnDataShow.setVisibility(View.VISIBLE);
                break;
            case R.id.look_more_tv:
                //更多项目赚钱方案
                startActivity(new Intent(KjSearchHotelWithProjectListActivity.this, KjWealthListActivity.class));
                break;
        }
    }

    /**
     * mUrl, mImage, mText, mContact and projectid are filled on a project click and read later in
     * handler.handleMessage.
     */
    private ImmersionBar mImmersionBar;
    private String mUrl;
    private String mImage;
    private String mText;
    private String mContact;
    private String projectid;

    /**
     * Expects the launching Intent to carry a "searchMessages" bundle holding at least startDate
     * and endDate, which the code below reads without a null check.
     */
    @Override
    protected void initView() {
        mImmersionBar = ImmersionBar.with(this);
        if (mImmersionBar != null) {
            mImmersionBar.statusBarColor(R.color.color_white)//状态栏颜色，不写默认透明色
                    .statusBarDarkFont(true)   //状态栏字体是深色，不写默认为亮色
                    .init();
        }
        // Must run before any request so the lists have layout managers and the header is set up
        // when results arrive.
        initParms();
        bundle = getIntent().getBundleExtra("searchMessages");
        cityName = bundle.getString("cityName");
        longitude = bundle.getDouble("lng", 0);
        latitude = bundle.getDouble("lat", 0);
        startDate = bundle.getString("startDate");
        endDate = bundle.getString("endDate");
        String startDayHintStr = bundle.getString("startDayHint");
        String endDayHintStr = bundle.getString("endDayHint");
        String hotelTotalDayStr = bundle.getString("hotelTotalDay");
        keyword = bundle.getString("keyword");
        searchEt.setText(keyword);//关键字
        // "onlySkip" is a marker keyword: open the screen with the hot-search tags and no result
        // list.
        if ("onlySkip".equals(keyword)) {//仅跳转到搜索页面，不显示列表
            keyword = "";
            // Cleared in the bundle too, so screens that get this bundle later never receive the
            // marker as a keyword.
            bundle.putString("keyword", "");
            lnKeywordHint.setVisibility(View.VISIBLE);
            lnDataShow.setVisibility(View.GONE);
            // Hot-search tags are loaded only on this path, which is also the only place mInflater
            // is set.
            getHotSearch();
            searchEt.setText("");
        } else {
            lnKeywordHint.setVisibility(View.GONE);
            lnDataShow.setVisibility(View.VISIBLE);
            // Location runs only on the results path; on success it overwrites the search box text
            // but starts no new search.
            openGPSSEtting();
            // Searches at once with the bundle keyword, without waiting for the location result.
            initData(keyword);
        }
        liveWeekDay.setText(startDayHintStr);
        outWeekDay.setText(endDayHintStr);
        // Surrounds the night count with dashes, e.g. "3" becomes "- 3 -".
        tvTotalNights.setText("- " + hotelTotalDayStr + " -"); //间夜总数
        // Drops the first five characters, so text in the pattern yyyy-MM-dd shows as MM-dd.
        String startstring = startDate.substring(5);
        String endstring = endDate.substring(5);
        searchLiveTime.setText(startstring);//起始时间
        searchOutTime.setText(endstring);//结束时间

        // A refresh always searches with what the box shows now, which may differ from the keyword
        // the screen opened with.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                String etName = searchEt.getText().toString();
                initData(etName);
            }
        });
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Only the IME search action is handled; any other action returns false so the
                // system handles it as usual.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(
                                    getCurrentFocus().getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                    lnKeywordHint.setVisibility(View.GONE);
                    lnDataShow.setVisibility(View.VISIBLE);
                    String etName = searchEt.getText().toString();
                    initData(etName);
                    // Redraws the adapter that is attached now; the new results arrive later and
                    // install a fresh adapter.
                    if (expandableHotelAdapter != null) {
                        expandableHotelAdapter.notifyDataSetChanged();
                    }
                    // Returning true consumes the search action.
                    handled = true;
                }
                return handled;
            }
        });
    }

    private void initParms() {
        mMaterialHeader = (MaterialHeader) refreshLayout.getRefreshHeader();
        // The header draws over the list instead of pushing the content down.
        refreshLayout.setEnableHeaderTranslationContent(false);
        mMaterialHeader.setShowBezierWave(false);//关闭 贝壳效果，default true
        refreshLayout.setHeaderTriggerRate(1.5f);//设置 Header 触发刷新距离 与 HeaderHeight 的比率 1.5f,default 1.0f
        refreshLayout.setEnableOverScrollBounce(false);//惯性滑动到到边缘的时候是否开启回弹，default true
        refreshLayout.setEnableOverScrollDrag(false);//禁止越界拖动，default true
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mLayoutManager.setSmoothScrollbarEnabled(true);
        mLayoutManager.setAutoMeasureEnabled(true);
        // setHasFixedSize tells the RecyclerView that item changes do not change its own size, so
        // it can skip relayout of itself.
        recSearchHotel.setHasFixedSize(true);
        recSearchHotel.setLayoutManager(mLayoutManager);
        recSearchHotel.setNestedScrollingEnabled(false);
        // Two-column vertical grid for the projects; the span count of 2 is repeated in the
        // spacing decoration below and must match it.
        GridLayoutManager projectLayoutManager = new GridLayoutManager(KjSearchHotelWithProjectListActivity.this, 2, GridLayoutManager.VERTICAL, false);
        recProject.setLayoutManager(projectLayoutManager);
        recProject.setNestedScrollingEnabled(false);
        //RecyclerView设置装饰器-->边距（关于头部和与底部的问题）
        recProject.addItemDecoration(new GridSpacingItemDecoration(2, getResources().getDimensionPixelSize(R.dimen.padding_middle_next_start), true));
    }

    private TagAdapter tagHotelAdapter;

    //搜索提示
    private void getHotSearch() {
        // Kept in a field because the tag adapter's getView inflates one view per tag with it.
        mInflater = LayoutInflater.from(KjSearchHotelWithProjectListActivity.this);
        // showDialog returns false, so this request runs without a progress dialog.
        RetrofitService.getHotelHotSearchList("1").subscribe(new RxSubscribe<HotSearchList>(KjSearchHotelWithProjectListActivity.this) {

            @Override
            protected boolean showDialog() {
                return false;
            }

            @Override
            protected void _onNext(HotSearchList hotSearchList) {
                // Only api_code "0" fills the tags; any other code leaves the tag area empty.
                if (TextUtils.equals(hotSearchList.getApi_code(), "0")) {
                    List<HotSearchList.ApiDataBean> api_data = hotSearchList.getApi_data();
                    keywordHintFlowlayout.setAdapter(tagHotelAdapter = new TagAdapter<HotSearchList.ApiDataBean>(api_data) {
                        @Override
                        public View getView(FlowLayout parent, int position, HotSearchList.ApiDataBean hotel) {
                            // Inflated with attachToRoot false; the TagFlowLayout adds the
                            // returned view itself.
                            TextView house_type = (TextView) mInflater.inflate(R.layout.flowlayout_item_white, keywordHintFlowlayout, false);
                            house_type.setText(hotel.getName());
                            return house_type;
                        }
                    });
                    keywordHintFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {

                        @Override
                        public boolean onTagClick(View view, int position, FlowLayout parent) {
                            // A tag click copies the tag name into the keyword field and the box,
                            // switches to the results panel and searches; returning false leaves
                            // the default tag handling in place.
                            keyword = api_data.get(position).getName();
                            searchEt.setText(keyword);
                            lnKeywordHint.setVisibility(View.GONE);
                            lnDataShow.setVisibility(View.VISIBLE);
                            initData(keyword);
                            return false;
                        }
                    });
                }
            }

            // Errors are ignored, leaving the tag area empty.
            @Override
            protected void _onError(String message) {

            }
        });
    }

    /**
     * Fetches hotels and upcoming projects for the keyword and the stay dates; the first request
     * argument is always empty here, and every successful response rebuilds both lists.
     */
    private void initData(String keyword) {
        RetrofitService.getKjHotelWithProjectList("", keyword, startDate, endDate).subscribe(new RxSubscribe<HotelWithProject>(KjSearchHotelWithProjectListActivity.this) {

            @Override
            protected boolean showDialog() {
                return false;
            }

            @Override
            protected void _onNext(final HotelWithProject hotelWithProject) {
                // Ends the refresh animation on success as well as on error, so a pull-to-refresh
                // never stays spinning.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
                // A non-"0" code changes nothing, so the previous results stay on screen.
                if (TextUtils.equals(hotelWithProject.getApi_code(), "0")) {
                    final HotelWithProject.ApiDataBean api_data = hotelWithProject.getApi_data();
                    if (api_data != null) {
                        HotelWithProject.ApiDataBean.HotelBean hotelBean = api_data.getHotel();
                        if (hotelBean != null) {
                            List<HotelWithProject.ApiDataBean.HotelBean.ListBean> list = hotelBean.getList();
                            // An empty or null hotel list shows the empty image and sets the count
                            // to 0.
                            if (list == null || list.size() == 0) {//没有酒店
                                hotelTypeNum.setText("酒店列表(0)");
                                emptylayout.setVisibility(View.VISIBLE);
                                emptyimt.setImageResource(R.mipmap.search_hotel_empty);
                                recSearchHotel.setVisibility(View.GONE);
                            } else {
                                emptylayout.setVisibility(View.GONE);
                                recSearchHotel.setVisibility(View.VISIBLE);
                                expandableHotelAdapter = new ExpandableHotelAdapter(R.layout.item_kotel_search_con_list, list);
                                expandableHotelAdapter.isFirstOnly(false);//每次加载都使用动画
                                expandableHotelAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
                                // The count comes from the server's num, which can be larger than
                                // the number of rows returned.
                                hotelTypeNum.setText("酒店列表(" + hotelBean.getNum() + ")");
                                // Inflated with the list's parent so layout params resolve, but
                                // not attached; the adapter adds it as a footer.
                                final View foot = getLayoutInflater().inflate(R.layout.foot_hotel, (ViewGroup) recSearchHotel.getParent(), false);
                                // The "more hotels" footer is added only for two or more hotels,
                                // e.g. one hotel gets no footer.
                                if (list.size() >= 2) {
                                    expandableHotelAdapter.addFooterView(foot);
                                    TextView tv = (TextView) foot.findViewById(R.id.look_more_tv);
                                    tv.setText("查看更多酒店");
                                    foot.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // Stores the box's current text in the bundle so the
                                            // more-results screen searches the same text.
                                            bundle.putString("keyword", searchEt.getText().toString());
                                            startActivity(new Intent(KjSearchHotelWithProjectListActivity.this, KjSearchHotelWithProjectListMoreActivity.class).putExtra("searchMessages", bundle));
                                        }
                                    });
                                }
                                recSearchHotel.setAdapter(expandableHotelAdapter);
                            }
                        } else {//没有酒店
                            emptylayout.setVisibility(View.VISIBLE);
                            emptyimt.setImageResource(R.mipmap.search_hotel_empty);
                            recSearchHotel.setVisibility(View.GONE);
                        }
                        // The project section is handled independently of the hotel section, so
                        // one can be empty while the other shows.
                        HotelWithProject.ApiDataBean.ProjectBean projectBean = api_data.getProject();
                        if (projectBean != null) {
                            final List<HotelWithProject.ApiDataBean.ProjectBean.ListBeanX> list = projectBean.getList();
                            // Any non-null list shows the section, even an empty one.
                            if (list != null && list.size() >= 0) {
                                lnProjectStart.setVisibility(View.VISIBLE);
                                // The "look more" footer shows from four projects up, e.g. three
                                // projects hide it.
                                if (list.size() >= 4) {
                                    lnProjectFoot.setVisibility(View.VISIBLE);
                                } else {
                                    lnProjectFoot.setVisibility(View.GONE);
                                }
                                //即将开启项目
                                ProjectAdapter projectAdapter = new ProjectAdapter(R.layout.item_will_start_hotel, list);
                                typeNum.setText("即将开启(" + projectBean.getNum() + ")");
                                recProject.setAdapter(projectAdapter);
                                projectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                        // Copies the clicked project into activity fields, where
                                        // the Handler callback reads them.
                                        HotelWithProject.ApiDataBean.ProjectBean.ListBeanX apiDataBean = list.get(position);
                                        mUrl = apiDataBean.getUrl();
                                        mImage = apiDataBean.getPicture();
                                        mText = apiDataBean.getName();
                                        mContact = apiDataBean.getContact();
                                        projectid = apiDataBean.getId();
                                        // Jsoup.connect().get() blocks on the network, and Android
                                        // does not allow network calls on the main thread, so the
                                        // page is fetched on a new thread.
                                        new Thread(new Runnable() {
                                            @Override
                                            public void run() {
                                                try {
                                                    Document document = Jsoup.connect(mUrl).get();
                                                    // The text of the third p element on the page (index
                                                    // 2) becomes the share introduction, so the page
                                                    // needs at least three paragraphs.
                                                    Elements element = document.select("p");
                                                    if (document != null && element != null && element.size() > 2) {
                                                        mShareIntroduceText = element.get(2).text();
                                                        // handleMessage ignores the message code, so both 11
                                                        // and 22 open the web page; the two differ only in
                                                        // the introduction text.
                                                        handler.sendEmptyMessage(11);
                                                    } else {
                                                        mShareIntroduceText = "";
                                                        handler.sendEmptyMessage(22);
                                                    }
                                                } catch (IOException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }).start();

                                        // A Handler created here binds to the main thread's
                                        // looper, so handleMessage runs on the UI thread and
                                        // starts ChangeLiveWebActivity with the fields set above.
                                        handler = new Handler() {
                                            @Override
                                            public void handleMessage(Message msg) {
                                                super.handleMessage(msg);
                                                ChangeLiveWebActivity.startActivity(KjSearchHotelWithProjectListActivity.this, mText, mUrl, mImage, mShareIntroduceText, mContact, projectid);
                                            }
                                        };
                                    }
                                });
                            } else {//无即将开启的项目
                                lnProjectStart.setVisibility(View.GONE);
                                lnProjectFoot.setVisibility(View.GONE);
                            }
                        } else {//无即将开启的项目
                            lnProjectStart.setVisibility(View.GONE);
                            lnProjectFoot.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            protected void _onError(String message) {
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    //即将开启的项目
    private class ProjectAdapter extends BaseQuickAdapter<HotelWithProject.ApiDataBean.ProjectBean.ListBeanX, BaseViewHolder> {
        /**
         * Upcoming-project grid cells; data may be null, which BaseQuickAdapter treats as an empty
         * list.
         */
        public ProjectAdapter(@LayoutRes int layoutResId, @Nullable
                List<HotelWithProject.ApiDataBean.ProjectBean.ListBeanX> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final HotelWithProject.ApiDataBean.ProjectBean.ListBeanX item) {
            ImageView hotelImg = helper.getView(R.id.item_start_hotel_img);
            int px = CommonUtils.dpTopx(mContext, 4);
            // Rounds only the top corners by 4 dp and shows the project placeholder until the
            // picture loads.
            GlideUtils.getInstance().loadCornerImage(mContext, hotelImg, item.getPicture(), R.mipmap.kjdefault_will_start, RoundedCornersTransformation.CornerType.TOP, px);
            helper.setText(R.id.item_start_hotel_name, item.getName());//项目名称
        }
    }

    /**
     * Replaced with a new Handler on each project click.
     */
    private Handler handler;
    /**
     * Written on the page-fetch thread and read in handleMessage on the main thread.
     */
    private String mShareIntroduceText;

    /**
     * Each hotel row shows the hotel, its first room in one nested list and the rest of its rooms
     * in a second list that the row hides or shows.
     */
    private class ExpandableHotelAdapter extends BaseQuickAdapter<HotelWithProject.ApiDataBean.HotelBean.ListBean, BaseViewHolder> {

        public ExpandableHotelAdapter(@LayoutRes int layoutResId, @Nullable List<HotelWithProject.ApiDataBean.HotelBean.ListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final HotelWithProject.ApiDataBean.HotelBean.ListBean item) {
            // A grade of 0 is shown as "5.0"; any other grade gets ".0" appended, e.g. 4 shows
            // "4.0".
            int commentGrade = item.getCommentGrade();
            if (commentGrade == 0) {
                helper.setText(R.id.score_tv, "5.0");
            } else {
                helper.setText(R.id.score_tv, item.getCommentGrade() + ".0");
            }

            //处理名字
            String name = item.getName();
            // Shows only the text before the first asterisk, e.g. "A*B*C" shows "A"; the name must
            // be non-null.
            if (name.contains("*")) {
                String[] strings = name.split("\\*");
                helper.setText(R.id.hotel_name, strings[0]);
            } else {
                helper.setText(R.id.hotel_name, name);
            }
            helper.setText(R.id.hotel_adr, item.getAttributionAddress());
            helper.setText(R.id.location_tv, item.getAddress());
            ImageView imageView = helper.getView(R.id.hotel_img);
            int px = CommonUtils.dpToPx(mContext, 4);
            GlideUtils.getInstance().loadCornerImage(KjSearchHotelWithProjectListActivity.this, imageView, item.getPicture(), R.mipmap.search_hot_default, RoundedCornersTransformation.CornerType.ALL, px);
            // Only the image opens the hotel detail screen, passing the hotel id.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(KjSearchHotelWithProjectListActivity.this, HotelDetailActivity.class).putExtra("id", item.getId()));
                }
            });
            rooms = item.getRooms();
            RecyclerView rec_com_room = helper.getView(R.id.rec_command_room);
            rec_com_room.setLayoutManager(new LinearLayoutManager(KjSearchHotelWithProjectListActivity.this));
            RecyclerView rec_com_more_room = helper.getView(R.id.rec_command_room1);
            rec_com_more_room.setLayoutManager(new LinearLayoutManager(KjSearchHotelWithProjectListActivity.this));
            if (rooms != null && rooms.size() > 0) {
                int size = rooms.size();
                for (int i = 0; i < size; i++) {
                    // Stamps each room with its hotel id so the book button in ChildHotelAdapter
                    // can send it with the order.
                    rooms.get(i).setHotelId(item.getId());
                }
                // The first room always shows; subList returns views backed by rooms, so both
                // adapters see the same room objects.
                ChildHotelAdapter childHotelAdapter = new ChildHotelAdapter(R.layout.item_kjhotel_command_room, rooms.subList(0, 1));
                rec_com_room.setAdapter(childHotelAdapter);
                // The remaining rooms; with one room, subList(1, 1) is empty and the toggle has
                // nothing to reveal.
                final ChildHotelAdapter moreRoomAdapter = new ChildHotelAdapter(R.layout.item_kjhotel_command_room, rooms.subList(1, size));
                rec_com_more_room.setAdapter(moreRoomAdapter);
                final TextView hintText = helper.getView(R.id.tv_hint);
                // The extra rooms start hidden each time the row binds, whatever state the toggle
                // was in before.
                rec_com_more_room.setVisibility(View.GONE);
                hintText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // isShown is true only if this view and all its ancestors are visible, and
                        // the toggle flips on that.
                        if (rec_com_more_room.isShown()) {
                            rec_com_more_room.setVisibility(View.GONE);
                            hintText.setText("查看更多房间");
                        } else {
                            rec_com_more_room.setVisibility(View.VISIBLE);
                            hintText.setText("收起");
                        }
                    }
                });
            }
        }
    }

    /**
     * Room rows with prices and a book button that leads either to ordering or to login.
     */
    private class ChildHotelAdapter extends BaseQuickAdapter<HotelWithProject.ApiDataBean.HotelBean.ListBean.RoomsBean, BaseViewHolder> {

        public ChildHotelAdapter(@LayoutRes int layoutResId, @Nullable List<HotelWithProject.ApiDataBean.HotelBean.ListBean.RoomsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final HotelWithProject.ApiDataBean.HotelBean.ListBean.RoomsBean item) {
            ImageView imageView = helper.getView(R.id.kjhotel_item_im);
            int px = CommonUtils.dpToPx(KjSearchHotelWithProjectListActivity.this, 4);
            GlideUtils.getInstance().loadCornerImage(KjSearchHotelWithProjectListActivity.this, imageView, item.getPicture(), R.mipmap.kjdefault_hotel_detail_room, RoundedCornersTransformation.CornerType.ALL, px);
            helper.setText(R.id.kjhotel_item_type, item.getRoomName());
            // Shows the bed size, then "x", then the bed count.
            helper.setText(R.id.kjhotel_item_bed_size, item.getBedSize() + "x" + item.getBedNum());
            helper.setText(R.id.kjhotel_item_appropriate_person, item.getAppropriateNum() + "人");
            helper.setText(R.id.kjhotel_item_price, item.getSellPrice() + "");
            helper.setText(R.id.kjoriginal_price, item.getPrice() + "");
            TextView orignTv = helper.getView(R.id.kjoriginal_price);
            // setFlags replaces every paint flag with strike-through, so anti-aliasing is turned
            // back on in the next line.
            orignTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            orignTv.getPaint().setAntiAlias(true);//抗锯齿
            TextView bookView = helper.getView(R.id.kjhotel_book);
            // Registers the button as a child click with the adapter as well; the listener below
            // is what starts booking.
            helper.addOnClickListener(R.id.kjhotel_book);
            bookView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Logged-in users go to the order screen; others go to LoginActivity with
                    // openType 1.
                    if (LoginUtils.isLogined()) {//已登录，进入下单页
                        FirstPageBean.ApiDataBean.MallBusinessHotelsBean.RoomBean roomBean = new FirstPageBean.ApiDataBean.MallBusinessHotelsBean.RoomBean();
                        Intent intent = new Intent(KjSearchHotelWithProjectListActivity.this, HotelOrderWithJiaFenActivity.class);
                        roomBean.setBreakfast(item.isBreakfast());
                        roomBean.setRoomId(item.getRoomId());
                        // Converts through text to get an int, so the value must print as a plain
                        // integer or parseInt throws.
                        String appropriateNum = item.getAppropriateNum() + "";
                        int appropriateCount = Integer.parseInt(appropriateNum);
                        roomBean.setAppropriateNum(appropriateCount);//入住人数
                        roomBean.setHaswindow(item.getHaswindow());
                        roomBean.setPicture(item.getPicture());
                        roomBean.setAcreage(item.getAcreage());
                        roomBean.setRoomName(item.getRoomName());
                        // The order gets the selling price, not the struck-through original price.
                        roomBean.setPrice(item.getSellPrice());
                        intent.putExtra("HotelOrderRoomMsg", roomBean);
                        // Forwards the search bundle, which carries the dates and the latest
                        // keyword, together with the room and hotel id.
                        intent.putExtra("searchMessages", bundle);
                        intent.putExtra("isSearch", true);
                        intent.putExtra("hotelId", item.getHotelId());
                        // Empties the order screen's static mDatePriceMap1 before each launch.
                        HotelOrderWithJiaFenActivity.mDatePriceMap1.clear();
                        startActivity(intent);
                    } else {
                        startActivity(new Intent(KjSearchHotelWithProjectListActivity.this, LoginActivity.class).putExtra("openType", 1));
                    }
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returning from the location settings screen retries location whatever the result code
        // and whether or not GPS was turned on.
        if (requestCode == GPS_REQUEST_CODE) {
            initLocaiton();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    //检测定位是否开启
    private boolean checkGpsIsOpen() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider counts; network-based location alone is treated as off.
        boolean isOpen = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        return isOpen;
    }

    /**
     * Request code that links the settings launch below to onActivityResult.
     */
    private int GPS_REQUEST_CODE = 1;

    private void openGPSSEtting() {
        if (checkGpsIsOpen()) {//开启了定位
            initLocaiton();//开始定位
        } else {
            // The dialog cannot be dismissed by back or an outside tap, so the user must pick
            // cancel or settings.
            new AlertDialog.Builder(this).setTitle("定位权限设置").setMessage("当前未开启定位").setNegativeButton("取消", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            }).setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialogInterface, int i) {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(intent, GPS_REQUEST_CODE);
                }
            }).setCancelable(false).show();
        }
    }

    private void initLocaiton() {
        // A new LocationUtils is created on every call, each with its own listener.
        LocationUtils locationUtils = new LocationUtils(this);
        locationUtils.setOnLocationListener(new LocationUtils.OnLocationListener() {
            @Override
            public void onLocationSuccess(LocationAddress locationAddress) {
                // Stores the address on the application object, then reads it back from there.
                MApplication.getInstance().setLocationAddress(locationAddress);
                LocationAddress locationAddress1 = MApplication.getInstance().getLocationAddress();
                longitude = locationAddress1.longitude;
                latitude = locationAddress1.latitude;
                String city = locationAddress1.city;
                Log.i("1111", "city: " + city);
                // Falls back to "成都市" when the located city is null or empty.
                if (city == null || TextUtils.isEmpty(city)) {
                    keyword = "成都市";
                } else {
                    keyword = city;
                }
                // Only fills the box; the next search, refresh or icon tap uses this text.
                searchEt.setText(keyword);
            }

            @Override
            public void onLocationFailure() {
                // Failure is only logged; the box keeps its current text.
                Log.i("1111", "onLocationFailure");
            }
        });
        locationUtils.initLocationClient();
        locationUtils.startLocation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ImmersionBar set up in initView.
        if (mImmersionBar != null)
            mImmersionBar.destroy();
    }
}
