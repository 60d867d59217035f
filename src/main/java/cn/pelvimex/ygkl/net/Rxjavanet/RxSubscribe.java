/*
 * Base RxJava 1 subscriber that shows a small loading dialog while a request runs and turns errors
 * into user-facing messages. onStart builds and shows the dialog, onNext hands each value to
 * _onNext, and both onCompleted and onError dismiss that same dialog, so onStart must have run
 * before either terminal callback. onError picks one message and passes it to _onError, with a
 * toast for some cases. Subclasses can turn the dialog off by overriding showDialog.
 */
package cn.pelvimex.ygkl.net.Rxjavanet;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.MApplication;
import cn.pelvimex.ygkl.utils.common.CommonUtils;
import cn.pelvimex.ygkl.utils.common.ToastUtils;

import com.alipay.android.phone.mrpc.core.NetworkUtils;

import rx.Subscriber;

public abstract class RxSubscribe<T> extends Subscriber<T> implements DialogInterface.OnCancelListener {
    private ProgressDialog mDialog;
    private Context mContext;
    //进度条动画
    private Dialog dialog;
    private ProgressBar progressBar;
    private String msg;

    public RxSubscribe() {
    }

    /**
     * Returning false skips the dialog. Every dialog access is guarded by this call, so the answer
     * must not change between onStart and the terminal callback, or dismiss would run on a dialog
     * that was never built.
     */
    protected boolean showDialog() {
        return true;
    }

    public RxSubscribe(Context context, String msg) {
        this.mContext = context;
        this.msg = msg;
    }

    public RxSubscribe(Context context) {
        // The one-argument constructor supplies the default loading text used in the dialog.
        this(context, "请稍后...");
    }

    @Override
    public void onCompleted() {
        if (showDialog()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (showDialog()) {
            // The dialog is created per subscription here rather than in a constructor, so it
            // lives only from subscribe to completion or error.
            dialog = new Dialog(mContext);
            // With force set to true, the dialogNowhite style overrides matching attributes
            // already in the dialog's theme.
            dialog.getContext().getTheme().applyStyle(R.style.dialogNowhite, true);
            LayoutInflater inflater = LayoutInflater.from(mContext);
            View loading = inflater.inflate(R.layout.loading_dialog, null);
            TextView txLoad = (TextView) loading.findViewById(R.id.loading_text);
            txLoad.setText(msg);
            // The same value is used for width and height, so the loading view is always square.
            int loaddp = CommonUtils.dpTopx(mContext,80);
            ViewGroup.LayoutParams params1 = new ViewGroup.LayoutParams(loaddp, loaddp);
            loading.setLayoutParams(params1);
            dialog.addContentView(loading, params1);
            dialog.setOnCancelListener(this);
            // Touches outside the dialog are ignored. The back key can still cancel it, and that
            // cancel goes to onCancel below.
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }

    @Override
    public void onNext(T t) {
        _onNext(t);
    }

    protected abstract void _onNext(T t);


    protected abstract void _onError(String message);

    @Override
    public void onError(Throwable e) {
        // The network check comes first, so with no connection even a ServerException gets the
        // no-network text. A ServerException forwards its own message. Any other throwable gets a
        // generic busy message and no toast.
        if (!NetworkUtils.isNetworkAvailable(MApplication.getContext())) {
            ToastUtils.init(mContext).show("无网络,请检查设置..");
            _onError("无网络,请检查设置");
        } else if (e instanceof ServerException) {//后台接口异常
            ToastUtils.init(mContext).show("服务器连接失败，请稍后再试..");
            _onError(e.getMessage());
        } else {
            _onError("系统繁忙，请稍后再试...");
        }
        // The dialog is dismissed only after _onError has run, so the subclass's error handling
        // happens while the loading view is still on screen.
        if (showDialog()) {
            dialog.dismiss();
        }
    }


    @Override
    public void onCancel(DialogInterface dialog) {
        // Only the dialog that raised the cancel is dismissed. The subscription itself keeps
        // running, and its later callbacks still reach the subclass.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
