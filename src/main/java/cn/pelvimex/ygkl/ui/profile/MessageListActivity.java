/*
 * Shows a paged list of messages with a clear-all action. initView styles the status bar and sets
 * up the list with a divider. It also installs the adapter, whose empty-state callback toggles the
 * clear label as well. Tapping clear collects ids from the adapter and asks for confirmation in a
 * dialog. Confirming sends a delete request, and when the server answers with code "0" the list is
 * reloaded through onRefresh. Refresh and load-more gestures are handed to the adapter.
 */
package cn.pelvimex.ygkl.ui.profile;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseActivity;
import cn.pelvimex.ygkl.dialog.NoticeDialog;
import cn.pelvimex.ygkl.net.BaseObjectModel;
import cn.pelvimex.ygkl.net.NetUtils;
import cn.pelvimex.ygkl.net.NetworkRequest;
import cn.pelvimex.ygkl.net.ResponseCallBack;
import cn.pelvimex.ygkl.ui.profile.adapter.MessageListAdapter;
import cn.pelvimex.ygkl.utils.common.CommonUtils;
import cn.pelvimex.ygkl.view.RecyclerViewDivider;

import com.gyf.barlibrary.ImmersionBar;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class MessageListActivity extends BaseActivity implements XRecyclerView.LoadingListener {

    @BindView(R.id.recycler_view)
    XRecyclerView recyclerView;
    @BindView(R.id.clean_all)
    TextView cleanAll;
    @BindView(R.id.emptytext)
    TextView emptytext;
    @BindView(R.id.emptylayout)
    LinearLayout emptylayout;
    @BindView(R.id.emptyimt)
    ImageView emptyimt;

    private ImmersionBar mImmersionBar;
    @Override
    protected int getLayoutID() {
        return R.layout.activity_list_layout;
    }

    /**
     * Kept in a field so the dialog's own button listeners can reach it and dismiss it.
     */
    private NoticeDialog noticeDialog;
    @OnClick({R.id.back,R.id.clean_all})
    protected void onMessageListClicked(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.clean_all: {
                // ids is read when clear is tapped, not when the user confirms, so the request
                // uses the list as it was at that moment.
                String ids = messageListAdapter.getIds();
                // The first listener only closes the dialog; the second sends the delete and then
                // closes it.
                noticeDialog = new NoticeDialog(this, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        noticeDialog.dismiss();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        deleteDatas(ids);
                        noticeDialog.dismiss();
                    }
                })
                        .setMessage("是否确认删除？")
                        .setDialogTitle("提示");
                noticeDialog.show();
                break;
            }
        }
    }

    private void deleteDatas(String ids){
        NetUtils<BaseObjectModel> netUtils = new NetUtils<>(this, "");
        netUtils.enqueue(NetworkRequest.getInstance().deleteMessages(ids), new ResponseCallBack<BaseObjectModel>() {
            @Override
            public void onResponseCallback(BaseObjectModel data) {
                // On api_code "0" the list is reloaded; any other code shows the server's
                // api_message as a toast, and the list is left as it was.
                if (TextUtils.equals(data.api_code, "0")) {
                    onRefresh();
                } else {
                    showToast(data.api_message);
                }
            }

            @Override
            public void onFailureCallback() {

            }
        });
    }
    @Override
    protected void initView() {
        mImmersionBar = ImmersionBar.with(this);
        if (mImmersionBar != null) {
            mImmersionBar.statusBarColor(R.color.color_white)      //状态栏颜色
                    .statusBarDarkFont(true)      //状态栏字色为黑色
                    .init();
        }
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        // Draws a divider between rows, 5 dp thick after conversion to pixels for this device, in
        // the color_bg color.
        recyclerView.addItemDecoration(new RecyclerViewDivider(this,LinearLayoutManager.VERTICAL, CommonUtils.dpToPx(this,5),getResources().getColor(R.color.color_bg)));
        // The loading listener is set before messageListAdapter exists, hence the null checks in
        // onRefresh and onLoadMore.
        recyclerView.setLoadingListener(this);
        messageListAdapter = new MessageListAdapter(this);
        recyclerView.setAdapter(messageListAdapter);
        messageListAdapter.setShowEmpty(new MessageListAdapter.OnShowEmptyCallBack() {
            @Override
            public void onShow(boolean show) {
                if (show == true) {
                    emptylayout.setVisibility(View.VISIBLE);
                    emptytext.setText("什么都没找到");
                    emptyimt.setBackgroundResource(R.mipmap.me_message_empty);
                    // With nothing to clear, the label is blanked rather than hidden, and it gets
                    // its text back once items appear.
                    cleanAll.setText("");
                } else {
                    emptylayout.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    cleanAll.setText("清除");
                }
            }
        });
    }

    /**
     * Created in initView. onMessageListClicked uses it without a null check, so clear relies on
     * initView having run first.
     */
    private MessageListAdapter messageListAdapter;

    @Override
    public void onRefresh() {
        if (messageListAdapter != null) {
            // Also reached after a successful delete, so the list then reflects what the server
            // still holds.
            messageListAdapter.refresh(recyclerView);
        }
    }

    @Override
    public void onLoadMore() {
        if (messageListAdapter != null) {
            messageListAdapter.loadMore(recyclerView);
        }
    }

}
