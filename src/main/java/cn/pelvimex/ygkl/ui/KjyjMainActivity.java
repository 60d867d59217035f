/*
 * Switches between three tab fragments with a RadioGroup. The three tab arrays share one index:
 * TAB_IDS gives the radio button, TAB_TAGS the fragment tag, and tabFragments the cached fragment.
 * A checked-change on the group calls showTab. showTab adds the fragment the first time a tab is
 * shown and afterwards only hides the others and shows the chosen one. A bus event can move the
 * selection by checking a different button, which goes through the same listener path.
 */
package cn.pelvimex.ygkl.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.beans.RetrunMainSkipWhichFragment;
import cn.pelvimex.ygkl.ui.sunmain.SunEnjoyLifeFragment;
import cn.pelvimex.ygkl.ui.sunmain.SunFirstFragment;
import cn.pelvimex.ygkl.ui.sunmain.SunGoSojournFragment;
import cn.pelvimex.ygkl.utils.common.LActivityManager;
import cn.pelvimex.ygkl.utils.common.RxBusNew;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 主界面：底部三个tab（首页、去旅居、享生活），各tab的fragment第一次选中时创建，之后只显示/隐藏；
 * 收到RetrunMainSkipWhichFragment时切换tab。
 * 推送按类名"KjyjMainActivity"识别本页面，类名不可改。
 */
public class KjyjMainActivity extends FragmentActivity {
    private static final int[] TAB_IDS = {R.id.tab_first, R.id.tab_sojourn, R.id.tab_enjoy_life};
    private static final String[] TAB_TAGS = {"tab_first", "tab_sojourn", "tab_enjoy_life"};
    /**
     * Null until a tab is first shown or until it is found again by tag after the activity is
     * recreated.
     */
    private final Fragment[] tabFragments = new Fragment[TAB_IDS.length];
    private RadioGroup tabGroup;
    private Subscription skipSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kjyj_main);
        LActivityManager.addActivity(this);
        tabGroup = findViewById(R.id.main_tab_group);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // After recreation the FragmentManager still holds the earlier fragments under their tags.
        // Picking them up here stops showTab from adding a second copy on top of them.
        for (int i = 0; i < TAB_TAGS.length; i++) {
            tabFragments[i] = fragmentManager.findFragmentByTag(TAB_TAGS[i]);
        }
        tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                for (int i = 0; i < TAB_IDS.length; i++) {
                    if (TAB_IDS[i] == checkedId) {
                        showTab(i);
                    }
                }
            }
        });
        // The listener is set before this call, so when the check changes the selection it shows
        // the first tab through showTab.
        tabGroup.check(TAB_IDS[0]);
        skipSubscription = RxBusNew.getDefault().toObservable(RetrunMainSkipWhichFragment.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RetrunMainSkipWhichFragment>() {
                    @Override
                    public void call(RetrunMainSkipWhichFragment skip) {
                        // Clears any sticky copy of the event so that a later subscriber does not
                        // switch tabs a second time.
                        RxBusNew.getDefault().removeStickyEvent(RetrunMainSkipWhichFragment.class);
                        // Only switches when the skip flag is set and the index fits TAB_IDS. For
                        // example, which = 2 checks tab_enjoy_life, while 3 or -1 is ignored.
                        if (skip.isSkip() && skip.getWhich() >= 0 && skip.getWhich() < TAB_IDS.length) {
                            tabGroup.check(TAB_IDS[skip.getWhich()]);
                        }
                    }
                });
    }

    /**
     * The new fragment is added, if needed, and the visibility changes are made in a single
     * transaction, so the user never sees two tabs at once.
     */
    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (tabFragments[index] == null) {
            tabFragments[index] = newTabFragment(index);
            transaction.add(R.id.main_container, tabFragments[index], TAB_TAGS[index]);
        }
        for (int i = 0; i < tabFragments.length; i++) {
            if (i != index && tabFragments[i] != null) {
                transaction.hide(tabFragments[i]);
            }
        }
        transaction.show(tabFragments[index]);
        // Events from the bus can arrive after onSaveInstanceState. Committing while allowing
        // state loss avoids the IllegalStateException a plain commit would throw in that case.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Index 1 and 2 map to the sojourn and enjoy-life fragments. Any other index falls back to the
     * first-page fragment.
     */
    private Fragment newTabFragment(int index) {
        switch (index) {
            case 1:
                return SunGoSojournFragment.myInstance();
            case 2:
                return SunEnjoyLifeFragment.myInstance();
            default:
                return SunFirstFragment.myInstance();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops bus deliveries to this activity once it is destroyed, so they cannot touch its
        // views.
        skipSubscription.unsubscribe();
        LActivityManager.removeActivity(this);
    }
}
