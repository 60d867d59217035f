/*
 * Runs a Retrofit Call asynchronously, optionally showing a cancelable progress dialog, and routes
 * the outcome to a ResponseCallBack. A non-null body goes to onResponseCallback. A null body or a
 * transport failure shows a toast and calls onFailureCallback. The dialog is dismissed first on
 * every path.
 */
package cn.pelvimex.ygkl.net;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;

import cn.pelvimex.ygkl.utils.common.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 执行NetworkRequest的Call：有提示文字时显示加载框，结果在主线程回调
 */
public class NetUtils<T> {
    private final Context context;
    private final String msg;
    private ProgressDialog dialog;

    public NetUtils(Context context) {
        this(context, "");
    }

    public NetUtils(Context context, String msg) {
        this.context = context;
        this.msg = msg;
    }

    public void enqueue(Call<T> call, final ResponseCallBack<T> callBack) {
        // Shows a dialog only when the message is non-empty and the context is an Activity that is
        // not finishing. The one-argument constructor passes an empty message, so it never shows
        // one.
        if (!TextUtils.isEmpty(msg) && context instanceof Activity && !((Activity) context).isFinishing()) {
            dialog = ProgressDialog.show(context, null, msg, true, true);
        }
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                dismiss();
                // Retrofit gives a null body for non-2xx responses, so HTTP errors also land in
                // the failure branch.
                if (response.body() != null) {
                    callBack.onResponseCallback(response.body());
                } else {
                    ToastUtils.init(context).show("服务器连接失败，请稍后再试..");
                    callBack.onFailureCallback();
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                dismiss();
                ToastUtils.init(context).show("网络请求失败，请稍后再试..");
                callBack.onFailureCallback();
            }
        });
    }

    private void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
