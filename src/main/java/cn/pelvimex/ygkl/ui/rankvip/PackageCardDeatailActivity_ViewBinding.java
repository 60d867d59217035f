/*
 * Binds PackageCardDeatailActivity's eight card views and its back button. The constructor finds
 * each view under the root by id and assigns it to the activity's field. It then sends back-view
 * clicks to onCardDetailClicked through a debounced listener, kept in viewBack. unbind sets every
 * field to null, removes that listener, and clears target. After unbind the activity must not
 * touch these fields, and a second unbind throws.
 */
package cn.pelvimex.ygkl.ui.rankvip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelvimex.ygkl.R;

public class PackageCardDeatailActivity_ViewBinding<T extends PackageCardDeatailActivity> implements Unbinder {
  protected T target;

  /**
   * Held so that unbind can clear the listener; it is the only view this binding keeps beyond the
   * constructor.
   */
  private View viewBack;

  @UiThread
  public PackageCardDeatailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Every lookup is required, so the card detail layout must provide all these ids with matching
    // view types, or binding throws.
    target.cardImg = Utils.findRequiredViewAsType(source, R.id.card_img, "field 'cardImg'", ImageView.class);
    target.cardName = Utils.findRequiredViewAsType(source, R.id.card_name, "field 'cardName'", TextView.class);
    target.cardNo = Utils.findRequiredViewAsType(source, R.id.card_no, "field 'cardNo'", TextView.class);
    target.cardBalance = Utils.findRequiredViewAsType(source, R.id.card_balance, "field 'cardBalance'", TextView.class);
    target.cardExpire = Utils.findRequiredViewAsType(source, R.id.card_expire, "field 'cardExpire'", TextView.class);
    target.cardDesc = Utils.findRequiredViewAsType(source, R.id.card_desc, "field 'cardDesc'", TextView.class);
    target.cardHistoryRec = Utils.findRequiredViewAsType(source, R.id.card_history_rec, "field 'cardHistoryRec'", RecyclerView.class);
    target.cardHistoryEmpty = Utils.findRequiredViewAsType(source, R.id.card_history_empty, "field 'cardHistoryEmpty'", TextView.class);
    // The reused local view variable holds the back view just long enough to store it and attach
    // the listener.
    view = Utils.findRequiredView(source, R.id.back, "method 'onCardDetailClicked'");
    viewBack = view;
    // Rapid double taps are debounced, so the click handler runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCardDetailClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // The target is null only after a previous unbind, which this check turns into an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cardImg = null;
    target.cardName = null;
    target.cardNo = null;
    target.cardBalance = null;
    target.cardExpire = null;
    target.cardDesc = null;
    target.cardHistoryRec = null;
    target.cardHistoryEmpty = null;

    // Removing the listener lets the activity be released even if the back view is still
    // referenced.
    viewBack.setOnClickListener(null);
    viewBack = null;

    this.target = null;
  }
}
