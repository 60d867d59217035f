/*
 * Binds views from the hotel detail screen's layout into fields of the target activity and sends
 * clicks on seven of them to the target's single onViewClicked handler. The constructor does every
 * lookup and attaches every listener in one pass, and it fails as soon as a required id is missing
 * or its view has the wrong type. Later, unbind nulls each injected field, detaches the seven
 * listeners and clears the target. The binding keeps the clickable views so it can detach them, so
 * binding must come first and unbind may run only once.
 */
package cn.pelvimex.ygkl.ui.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.view.HeaderView;
import cn.pelvimex.ygkl.view.SpecialListView;
import cn.pelvimex.ygkl.view.lookbigimg.ImageWatcher;

/**
 * The generic bound T lets a subclass of the activity reuse this binding with its own static type.
 */
public class ChooseHotelDetailNewActivity_ViewBinding<T extends ChooseHotelDetailNewActivity> implements Unbinder {
    protected T target;

    /**
     * Only views that get click listeners are kept here, because unbind must reach them again to
     * remove the listeners; views bound without listeners need no reference.
     */
    private View collectionIvView;
    private View mapTvView;
    private View hotelIntroduceView;
    private  View userCommentsView;
    private View surroundingView;
    private View housePriceRankView;
    private View houseSelectView;

    /**
     * Each description string only labels the error Butter Knife raises when an id is absent or
     * its view has another type, so a layout change that drops one of these ids fails at bind
     * time, not later.
     */
    @UiThread
    public ChooseHotelDetailNewActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.bannerimg = Utils.findRequiredViewAsType(source, R.id.bannerimg, "field 'bannerimg'", ImageView.class);
        // The same View object is cast into the field and also stored locally, so the listener
        // attached below and its later removal act on that one instance.
        View view = Utils.findRequiredView(source, R.id.collection_iv, "field 'collection_iv' and method 'onViewClicked'");
        target.collection_iv = Utils.castView(view, R.id.collection_iv, "field 'collection_iv'", ImageView.class);
        this.collectionIvView = view;
        // Butter Knife's debouncing listener ignores further clicks until its pending reset runs
        // on the main thread, and it shares that state across listeners of this type, so quick
        // taps on two of these views count only the first.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                // All seven listeners call the same method with the clicked view, so the activity
                // must tell them apart by view id.
                target.onViewClicked(clicked);
            }
        });
        target.hotelname = Utils.findRequiredViewAsType(source, R.id.hotelname, "field 'hotelname'", TextView.class);
        target.hoteladr = Utils.findRequiredViewAsType(source, R.id.hoteladr, "field 'hoteladr'", TextView.class);
        // The local view variable is reused for each clickable view, so the matching field must be
        // stored before the next lookup overwrites it.
        view = Utils.findRequiredView(source, R.id.map_tv, "field 'map_tv' and method 'onViewClicked'");
        target.map_tv = Utils.castView(view, R.id.map_tv, "field 'map_tv'", TextView.class);
        this.mapTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The field recyclerView is bound to the id choose_hotel_list, so a search by field name
        // will not find the layout id.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.choose_hotel_list, "field 'recyclerView'", SpecialListView.class);
        view = Utils.findRequiredView(source, R.id.hotel_introduce, "field 'hotel_introduce' and method 'onViewClicked'");
        target.hotel_introduce = Utils.castView(view, R.id.hotel_introduce, "field 'hotel_introduce'", TextView.class);
        this.hotelIntroduceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_comments, "field 'user_comments' and method 'onViewClicked'");
        target.user_comments = Utils.castView(view, R.id.user_comments, "field 'user_comments'", TextView.class);
        this.userCommentsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.surrounding, "field 'surrounding' and method 'onViewClicked'");
        target.surrounding = Utils.castView(view, R.id.surrounding, "field 'surrounding'", TextView.class);
        this.surroundingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.house_price_rank, "field 'house_price_rank' and method 'onViewClicked'");
        target.house_price_rank = Utils.castView(view, R.id.house_price_rank, "field 'house_price_rank'", TextView.class);
        this.housePriceRankView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.house_select, "field 'house_select' and method 'onViewClicked'");
        target.house_select = Utils.castView(view, R.id.house_select, "field 'house_select'", TextView.class);
        this.houseSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        // The last three views are bound without click handlers, so no View references are kept
        // for them.
        target.notice_list = Utils.findRequiredViewAsType(source, R.id.notice_list,
                "field 'notice_list'", SpecialListView.class);

        target.headerView = Utils.findRequiredViewAsType(source, R.id.header_view,
                "field 'headerView'", HeaderView.class);
        target.imgWatch = Utils.findRequiredViewAsType(source, R.id.img_watch,
                "field 'imgWatch'", ImageWatcher.class);
    }

    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call finds target already null and throws instead of silently doing nothing.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        target.bannerimg = null;
        target.collection_iv = null;
        target.hotelname = null;
        target.hoteladr = null;
        target.map_tv = null;
        target.recyclerView = null;
        target.hotel_introduce = null;
        target.user_comments = null;
        target.surrounding = null;
        target.house_price_rank = null;
        target.house_select = null;
        target.notice_list = null;
        target.headerView = null;
        target.imgWatch = null;
        // Each anonymous listener captured the target, so detaching them stops the views from
        // keeping the activity reachable after unbinding.
        this.collectionIvView.setOnClickListener(null);
        this.collectionIvView = null;
        this.mapTvView.setOnClickListener(null);
        this.mapTvView = null;
        this.hotelIntroduceView.setOnClickListener(null);
        this.hotelIntroduceView = null;
        this.userCommentsView.setOnClickListener(null);
        this.userCommentsView = null;
        this.surroundingView.setOnClickListener(null);
        this.surroundingView = null;
        this.housePriceRankView.setOnClickListener(null);
        this.housePriceRankView = null;
        this.houseSelectView.setOnClickListener(null);
        this.houseSelectView = null;
        // Clearing target last is what makes a repeated call hit the check at the top.
        this.target = null;

    }
}
