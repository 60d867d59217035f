package cn.pelvimex.ygkl.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.RadioGroup;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.beans.RetrunMainSkipWhichFragment;
import cn.pelvimex.ygkl.utils.common.LActivityManager;
import cn.pelvimex.ygkl.utils.common.RxBusNew;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 主界面：底部三个tab（首页、去旅居、享生活），收到RetrunMainSkipWhichFragment时切换tab。
 * 推送按类名"KjyjMainActivity"识别本页面，类名不可改。
 */
public class KjyjMainActivity extends FragmentActivity {
    private static final int[] TAB_IDS = {R.id.tab_first, R.id.tab_sojourn, R.id.tab_enjoy_life};
    private RadioGroup tabGroup;
    private Subscription skipSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kjyj_main);
        LActivityManager.addActivity(this);
        tabGroup = findViewById(R.id.main_tab_group);
        tabGroup.check(TAB_IDS[0]);
        skipSubscription = RxBusNew.getDefault().toObservable(RetrunMainSkipWhichFragment.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RetrunMainSkipWhichFragment>() {
                    @Override
                    public void call(RetrunMainSkipWhichFragment skip) {
                        RxBusNew.getDefault().removeStickyEvent(RetrunMainSkipWhichFragment.class);
                        if (skip.isSkip() && skip.getWhich() >= 0 && skip.getWhich() < TAB_IDS.length) {
                            tabGroup.check(TAB_IDS[skip.getWhich()]);
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        skipSubscription.unsubscribe();
        LActivityManager.removeActivity(this);
    }
}
