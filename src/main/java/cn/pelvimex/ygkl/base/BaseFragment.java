/*
 * Base for fragments. onCreateView loads getLayoutID without attaching it to the container, binds
 * the views to this fragment and subscribes to RxBus strings; onViewCreated then calls initView,
 * and onDestroyView unsubscribes and unbinds. The subscription follows the view, not the fragment,
 * so a fragment kept in the back stack gets no messages until its view is created again, and each
 * new view gets a fresh subscription.
 */
package cn.pelvimex.ygkl.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.pelvimex.ygkl.utils.common.RxBus;
import cn.pelvimex.ygkl.utils.common.ToastUtils;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Fragment基类：加载布局、绑定控件，接收RxBus字符串消息（handleMessage）
 */
public abstract class BaseFragment extends Fragment {
    /**
     * Set in onAttach, so it is null before the fragment is attached.
     */
    protected Context mContext;
    private Unbinder unbinder;
    private Subscription messageSubscription;

    protected abstract int getLayoutID();

    protected abstract void initView();

    protected void handleMessage(String messageType) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutID(), container, false);
        unbinder = ButterKnife.bind(this, view);
        messageSubscription = RxBus.getInstance().toObservable(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String message) {
                        handleMessage(message);
                    }
                });
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has bound the views.
        initView();
    }

    public void showToast(String msg) {
        // getActivity() returns null once the fragment is detached.
        ToastUtils.init(getActivity()).show(msg);
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        messageSubscription.unsubscribe();
        unbinder.unbind();
    }
}
