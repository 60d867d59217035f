/*
 * Base for screens. onCreate loads the layout from getLayoutID, binds views, registers the
 * activity with LActivityManager, subscribes to String events on RxBus and then calls initView,
 * and onDestroy undoes each step. Strings arrive on the main thread: the login refresh string goes
 * to refreshLogin and every other string to handleMessage, both empty by default, so a subclass
 * overrides only what it needs.
 */
package cn.pelvimex.ygkl.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.pelvimex.ygkl.utils.common.LActivityManager;
import cn.pelvimex.ygkl.utils.common.RxBus;
import cn.pelvimex.ygkl.utils.common.ToastUtils;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Activity基类：加载布局、绑定控件、登记到LActivityManager，接收RxBus字符串消息
 * （登录页登录成功后发出的"refresh_logiin"交给refreshLogin）
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Set in onCreate and released in onDestroy, where unbind clears the bound view references.
     */
    private Unbinder unbinder;
    private Subscription messageSubscription;

    protected abstract int getLayoutID();

    protected abstract void initView();

    /**
     * Receives every bus string except the login refresh one, already on the main thread.
     */
    protected void handleMessage(String messageType) {
    }

    protected void refreshLogin() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must exist before ButterKnife.bind, because binding looks the annotated
        // views up inside it.
        setContentView(getLayoutID());
        unbinder = ButterKnife.bind(this);
        LActivityManager.addActivity(this);
        // The subscription lasts the whole life of the activity; without the unsubscribe in
        // onDestroy the callback would keep reaching a destroyed activity.
        messageSubscription = RxBus.getInstance().toObservable(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String message) {
                        if ("refresh_logiin".equals(message)) {
                            refreshLogin();
                        } else {
                            handleMessage(message);
                        }
                    }
                });
        // Runs last, so subclasses already have bound views and a live subscription.
        initView();
    }

    /**
     * 页面是否支持右滑返回（网页类页面返回true；这里没有滑动返回手势，只记下页面的意愿）
     */
    public boolean isSupportSwipeBack() {
        return false;
    }

    public void showToast(String msg) {
        ToastUtils.init(this).show(msg);
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        messageSubscription.unsubscribe();
        unbinder.unbind();
        LActivityManager.removeActivity(this);
    }
}
