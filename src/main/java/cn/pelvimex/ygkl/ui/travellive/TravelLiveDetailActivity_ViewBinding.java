/*
 * ButterKnife binding for the detail activity. The constructor looks up each bound view in source,
 * casts it to its field type and assigns it to the target, then wires the like and back views to
 * onTravelLiveListClicked through debouncing listeners. unbind clears those fields and listeners
 * and can run only once.
 */
package cn.pelvimex.ygkl.ui.travellive;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelvimex.ygkl.R;

public class TravelLiveDetailActivity_ViewBinding<T extends TravelLiveDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove its click listener.
   */
  private View rtLikeView;

  private View backView;

  @UiThread
  public TravelLiveDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that message.
    target.tvTravelLiveTitle = Utils.findRequiredViewAsType(source, R.id.tv_travel_live_title, "field 'tvTravelLiveTitle'", TextView.class);
    target.tvTravelLiveLookNum = Utils.findRequiredViewAsType(source, R.id.tv_travel_live_look_num, "field 'tvTravelLiveLookNum'", TextView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    target.imLike = Utils.findRequiredViewAsType(source, R.id.im_like, "field 'imLike'", ImageView.class);
    target.emptyimt = Utils.findRequiredViewAsType(source, R.id.emptyimt, "field 'emptyimt'", ImageView.class);
    target.emptytext = Utils.findRequiredViewAsType(source, R.id.emptytext, "field 'emptytext'", TextView.class);
    target.emptylayout = Utils.findRequiredViewAsType(source, R.id.emptylayout, "field 'emptylayout'", LinearLayout.class);
    target.recTravelliveDetail = Utils.findRequiredViewAsType(source, R.id.rec_travellive_detail, "field 'recTravelliveDetail'", RecyclerView.class);
    View view;
    // rt_like is both a field and a click target, so it is found once, cast for the field, and
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.rt_like, "field 'rtLike' and method 'onTravelLiveListClicked'");
    target.rtLike = Utils.castView(view, R.id.rt_like, "field 'rtLike'", RelativeLayout.class);
    rtLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTravelLiveListClicked(p0);
      }
    });
    // back has no field and is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.back, "method 'onTravelLiveListClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTravelLiveListClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because the target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTravelLiveTitle = null;
    target.tvTravelLiveLookNum = null;
    target.tvLike = null;
    target.imLike = null;
    target.emptyimt = null;
    target.emptytext = null;
    target.emptylayout = null;
    target.recTravelliveDetail = null;
    target.rtLike = null;

    // Detaching the listeners stops the views from calling back into a target that is being
    // released.
    rtLikeView.setOnClickListener(null);
    rtLikeView = null;
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
