/*
 * Shows a pull-to-refresh, load-more list of saved users and returns the adapter's current
 * selection to the caller. initView reads the launch extras, sets the title and bottom bar by
 * chooseType, and hooks three adapter callbacks: close, empty state and selection count. Clicks go
 * through onChooseLivePersonClicked, which toggles select-all or opens the add screen. The back
 * button, the finish button and the system back key all end in checkReturn, which puts the "users"
 * extra on the intent and finishes. A "usaul_user_update" message and the list's refresh and
 * load-more gestures are all passed on to the adapter.
 */
package cn.pelvimex.ygkl.ui.jiafenhotel.choosetravelperson;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseActivity;
import cn.pelvimex.ygkl.beans.UsualUser;

import com.gyf.barlibrary.ImmersionBar;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.io.Serializable;
import java.util.List;

public class ChooseTravelPersonActivity extends BaseActivity implements XRecyclerView.LoadingListener, View.OnClickListener {

	@BindView(R.id.ti_name)
	TextView tiName;
	@BindView(R.id.add_tv)
	ImageView addTv;
	@BindView(R.id.rt)
	RelativeLayout rt;
	@BindView(R.id.emptytext)
	TextView emptytext;
	@BindView(R.id.emptylayout)
	LinearLayout emptylayout;
	@BindView(R.id.recycler_view)
	XRecyclerView recyclerView;
	@BindView(R.id.check_img)
	ImageView checkImg;
	@BindView(R.id.check_nums)
	TextView checkNums;
	@BindView(R.id.choose_finish)
	TextView chooseFinish;
	@BindView(R.id.bottom_rt)
	RelativeLayout bottomRt;
	@BindView(R.id.choose_tv_click)
	TextView chooseTvClick;
	private ImmersionBar mImmersionBar;
	private String userIds; // 传入的选中的出行人
	private int chooseType; // 0=选择出行人，其他=选择联系人
	private String credentials;
	private String activityId = "";
	private ChooseTravelPersonListAdapter chooseTravelPersonListAdapter;
	/**
	 * Mirrors the select-all checkbox image; the clicks flip it, and the adapter's count callback
	 * recomputes it.
	 */
	private boolean isCheck = false;
	/**
	 * Count supplied by the caller, used only for the first label in initView; after that the
	 * label comes from the adapter's getUsers size.
	 */
	private int chooseUserSize = 0;

	@Override
	protected int getLayoutID() {
		return R.layout.activity_choose_live_person;
	}

	@OnClick({R.id.back, R.id.add_tv, R.id.choose_tv_click, R.id.check_img, R.id.choose_finish})
	protected void onChooseLivePersonClicked(View view) {

		switch (view.getId()) {
			case R.id.back:
				checkReturn();
				break;
			case R.id.add_tv: // 添加出行人

				Intent addIntent = new Intent(this, TravelPersonMsgEditActivity.class);
				// Both "type" and "isAdd" are sent as true, so the edit screen opens for a new
				// entry with the same credentials, activityId and chooseType as this screen.
				addIntent.putExtra("type", true);
				addIntent.putExtra("credentials", credentials);
				addIntent.putExtra("activityId", activityId);
				addIntent.putExtra("chooseType", chooseType);
				addIntent.putExtra("isAdd", true);
				startActivity(addIntent);
				break;
			case R.id.choose_tv_click:
				// This case and check_img run the same steps. For example, with isCheck false a
				// tap sets it true, calls selectAll, and the label shows the new getUsers size,
				// such as "已选中3个" for three users.
				isCheck = !isCheck;
				checkImg.setImageResource(isCheck
						? R.mipmap.selected_xieyi
						: R.mipmap.unselected_xieyi);
				if (isCheck) {
					chooseTravelPersonListAdapter.selectAll();
				} else {
					chooseTravelPersonListAdapter.selectAllCancel();
				}
				checkNums.setText("已选中" + chooseTravelPersonListAdapter.getUsers().size() + "个");
				break;
			case R.id.check_img:
				isCheck = !isCheck;
				checkImg.setImageResource(isCheck ? R.mipmap.selected_xieyi : R.mipmap.unselected_xieyi);

				if (isCheck) {
					chooseTravelPersonListAdapter.selectAll();
				} else {
					chooseTravelPersonListAdapter.selectAllCancel();
				}
				checkNums.setText("已选中" + chooseTravelPersonListAdapter.getUsers().size() + "个");
				break;
			case R.id.choose_finish: // 选择完成
				checkReturn();
				break;
		}
	}

	/**
	 * Always reports RESULT_OK on the launching intent, so the caller gets the current selection
	 * however the screen is left, including an empty list.
	 */
	private void checkReturn() {
		List<UsualUser> users = chooseTravelPersonListAdapter.getUsers();
		Intent intent = getIntent();
		intent.putExtra("users", (Serializable) users);
		setResult(Activity.RESULT_OK, intent);
		finish();
	}

	@Override
	public void onBackPressed() {
		// Back is overridden so pressing it returns the selection instead of cancelling.
		checkReturn();
	}

	@Override
	protected void initView() {
		mImmersionBar = ImmersionBar.with(this);
		if (mImmersionBar != null) {
			mImmersionBar.statusBarColor(R.color.color_white)
					.statusBarDarkFont(true)
					.init();
		}
		userIds = getIntent().getStringExtra("userIds");
		// A missing extra defaults to 0, which puts the screen in traveller mode.
		chooseType = getIntent().getIntExtra("chooseType", 0);
		credentials = getIntent().getStringExtra("credentials");
		activityId = getIntent().getStringExtra("activityId");
		chooseUserSize = getIntent().getIntExtra("chooseUserSize", 0);
		// Only traveller mode shows the bottom bar with the count and the checkbox. In contact
		// mode the bar is hidden and isCheck stays false.
		if (chooseType == 0) {
			tiName.setText("出行人");
			bottomRt.setVisibility(View.VISIBLE);
			checkNums.setText("已选中" + chooseUserSize + "个");
			// The checkbox starts checked whenever anyone is preselected. For example,
			// chooseUserSize 2 gives "已选中2个" with the selected image.
			if (chooseUserSize > 0) {
				isCheck = true;
			} else {
				isCheck = false;
			}
			checkImg.setImageResource(chooseUserSize > 0
					? R.mipmap.selected_xieyi
					: R.mipmap.unselected_xieyi);
		} else {
			tiName.setText("联系人");
			bottomRt.setVisibility(View.GONE);
		}

		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setLoadingMoreEnabled(true);
		recyclerView.setPullRefreshEnabled(true); // 刷新
		recyclerView.setLoadingListener(this);
		chooseTravelPersonListAdapter = new ChooseTravelPersonListAdapter(this, userIds, chooseType, credentials, activityId);
		// The adapter can close the screen through this callback, which finishes without calling
		// setResult.
		chooseTravelPersonListAdapter.setCloseActivityListener(new ChooseTravelPersonListAdapter.CloseActivityListener() {
			@Override
			public void close() {
				finish();
			}
		});
		chooseTravelPersonListAdapter.setShowEmpty(new ChooseTravelPersonListAdapter.OnShowEmptyCallBack() {
			@Override
			public void onShow(boolean isShow) {
				if (isShow) {
					emptylayout.setVisibility(View.VISIBLE);
					recyclerView.setVisibility(View.GONE);
				} else {
					emptylayout.setVisibility(View.GONE);
					recyclerView.setVisibility(View.VISIBLE);
				}
			}
		});
		// Runs after the adapter's selection changes. isCheck becomes true when at least one user
		// is selected, not only when all are.
		chooseTravelPersonListAdapter.setAllSelectNumsCallBack(new ChooseTravelPersonListAdapter.OnAllSelectNumsCallBack() {
			@Override
			public void onSelectNums() {
				int size = chooseTravelPersonListAdapter.getUsers().size();
				if (size > 0) {
					isCheck = true;
				} else {
					isCheck = false;
				}
				checkImg.setImageResource(size > 0
						? R.mipmap.selected_xieyi
						: R.mipmap.unselected_xieyi);
				checkNums.setText("已选中" + chooseTravelPersonListAdapter.getUsers().size() + "个");
			}
		});
		recyclerView.setAdapter(chooseTravelPersonListAdapter);

		// The list's parent is passed only for layout parameters; with false the footer is not
		// attached here but handed to setFootView.
		View footView = getLayoutInflater().inflate(R.layout.foot_common_bg_80, (ViewGroup) recyclerView.getParent(), false);
		recyclerView.setFootView(footView);
	}

	@Override
	protected void handleMessage(String messageType) {
		super.handleMessage(messageType);
		// Compared against this exact string; a match reloads the list so an added or edited user
		// shows up.
		if (TextUtils.equals(messageType, "usaul_user_update")) {
			onRefresh();
		}
	}

	/**
	 * Required by View.OnClickListener; clicks on this screen go through
	 * onChooseLivePersonClicked.
	 */
	@Override
	public void onClick(View v) {

	}

	@Override
	public void onRefresh() {
		// The null check covers the listener being called before initView has created the adapter.
		if (chooseTravelPersonListAdapter != null) {
			chooseTravelPersonListAdapter.refresh(recyclerView);
		}
	}

	@Override
	public void onLoadMore() {
		if (chooseTravelPersonListAdapter != null) {
			chooseTravelPersonListAdapter.loadMore(recyclerView);
		}
	}
}
