/*
 * Binds JiaFenFragment's views from an inflated layout and wires the certify button's click to
 * onJiaFenClicked; unbind undoes all of it. Each lookup is required, so the source view must
 * contain every listed id. unbind nulls the target's fields, detaches the click listener and may
 * run only once.
 */
package cn.pelvimex.ygkl.ui.kjallmodules.kjlife.investscore;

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

public class JiaFenFragment_ViewBinding<T extends JiaFenFragment> implements Unbinder {
  protected T target;

  /**
   * Keeps the certify button so unbind can remove its listener after the target's field has been
   * cleared.
   */
  private View view2131822366;

  @UiThread
  public JiaFenFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.jiafenScore = Utils.findRequiredViewAsType(source, R.id.jiafen_score, "field 'jiafenScore'", TextView.class);
    target.scoreRt = Utils.findRequiredViewAsType(source, R.id.score_rt, "field 'scoreRt'", RelativeLayout.class);
    target.jifenImg = Utils.findRequiredViewAsType(source, R.id.jifen_img, "field 'jifenImg'", ImageView.class);
    target.emptyimt = Utils.findRequiredViewAsType(source, R.id.emptyimt, "field 'emptyimt'", ImageView.class);
    target.hintText = Utils.findRequiredViewAsType(source, R.id.hint_text, "field 'hintText'", TextView.class);
    target.emptylayout = Utils.findRequiredViewAsType(source, R.id.emptylayout, "field 'emptylayout'", LinearLayout.class);
    target.jiafenHistoryRec = Utils.findRequiredViewAsType(source, R.id.jiafen_history_rec, "field 'jiafenHistoryRec'", RecyclerView.class);
    // Looked up once as a plain View, so the same reference serves both the field cast and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.renzheng_btn, "field 'renzhengBtn' and method 'onJiaFenClicked'");
    target.renzhengBtn = Utils.castView(view, R.id.renzheng_btn, "field 'renzhengBtn'", TextView.class);
    view2131822366 = view;
    // Debouncing listener, so a burst of rapid taps reaches onJiaFenClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onJiaFenClicked(p0);
      }
    });
    target.noRenzhenLn = Utils.findRequiredViewAsType(source, R.id.no_renzhen_ln, "field 'noRenzhenLn'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.jiafenScore = null;
    target.scoreRt = null;
    target.jifenImg = null;
    target.emptyimt = null;
    target.hintText = null;
    target.emptylayout = null;
    target.jiafenHistoryRec = null;
    target.renzhengBtn = null;
    target.noRenzhenLn = null;

    view2131822366.setOnClickListener(null);
    view2131822366 = null;

    this.target = null;
  }
}
