/*
 * Binds a TravelStarWebActivity to its layout. It fills only webTravelStar and routes clicks on
 * both the back and share views to onButtonClicked, which gets the pressed view as its argument.
 * unbind clears the field, detaches both listeners and leaves the binding unusable.
 */
package cn.pelvimex.ygkl.ui.sunactivities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelvimex.ygkl.R;

import com.tencent.smtt.sdk.WebView;

public class TravelStarWebActivity_ViewBinding<T extends TravelStarWebActivity> implements Unbinder {
  protected T target;

  private View viewBack;

  private View viewShare;

  @UiThread
  public TravelStarWebActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Unlike the other web screens bound here, this one looks up no title text view.
    target.webTravelStar = Utils.findRequiredViewAsType(source, R.id.web_travel_star, "field 'webTravelStar'", WebView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onButtonClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClicked(p0);
      }
    });
    // Share shares the back view's handler, so onButtonClicked has to branch on the view's id.
    view = Utils.findRequiredView(source, R.id.share, "method 'onButtonClicked'");
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webTravelStar = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewShare.setOnClickListener(null);
    viewShare = null;

    this.target = null;
  }
}
