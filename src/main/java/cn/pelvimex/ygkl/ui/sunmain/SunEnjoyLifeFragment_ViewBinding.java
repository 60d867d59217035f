/*
 * Connects SunEnjoyLifeFragment's annotated fields to views found in the given source view, and
 * routes the three "look more" buttons to onSunEnjoyLifeClicked through debounced listeners. The
 * constructor does all lookups at once; unbind reverses them by nulling the fields and detaching
 * the listeners. The two steps must run in order, and unbind may run only once per binding.
 */
package cn.pelvimex.ygkl.ui.sunmain;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelvimex.ygkl.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SunEnjoyLifeFragment_ViewBinding<T extends SunEnjoyLifeFragment> implements Unbinder {
  /**
   * Set back to null by unbind, which also marks the binding as cleared.
   */
  protected T target;

  /**
   * The three view fields keep the clickable views so unbind can remove their listeners even
   * though only one of them is also a fragment field.
   */
  private View view2131822530;

  private View view2131822535;

  private View view2131822538;

  @UiThread
  public SunEnjoyLifeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the view is missing from source or has a different type, so a
    // layout mismatch fails here instead of later in the fragment.
    target.recLive = Utils.findRequiredViewAsType(source, R.id.rec_live, "field 'recLive'", RecyclerView.class);
    // One lookup serves both the btnLookMoreLive field and the click wiring.
    view = Utils.findRequiredView(source, R.id.btn_look_more_live, "field 'btnLookMoreLive' and method 'onSunEnjoyLifeClicked'");
    target.btnLookMoreLive = Utils.castView(view, R.id.btn_look_more_live, "field 'btnLookMoreLive'", TextView.class);
    view2131822530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSunEnjoyLifeClicked(p0);
      }
    });
    target.lnLive = Utils.findRequiredViewAsType(source, R.id.ln_Live, "field 'lnLive'", LinearLayout.class);
    target.lnApply = Utils.findRequiredViewAsType(source, R.id.ln_apply, "field 'lnApply'", LinearLayout.class);
    target.recApply = Utils.findRequiredViewAsType(source, R.id.rec_apply, "field 'recApply'", RecyclerView.class);
    target.lnActAnnounce = Utils.findRequiredViewAsType(source, R.id.ln_act_announce, "field 'lnActAnnounce'", LinearLayout.class);
    target.recActAnnounce = Utils.findRequiredViewAsType(source, R.id.rec_act_announce, "field 'recActAnnounce'", RecyclerView.class);
    target.lnReview = Utils.findRequiredViewAsType(source, R.id.ln_review, "field 'lnReview'", LinearLayout.class);
    target.recReview = Utils.findRequiredViewAsType(source, R.id.rec_review, "field 'recReview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The announce and review buttons have no fragment field; they are kept only in this class's
    // view fields.
    view = Utils.findRequiredView(source, R.id.btn_look_more_announce, "method 'onSunEnjoyLifeClicked'");
    view2131822535 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSunEnjoyLifeClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_look_more_review, "method 'onSunEnjoyLifeClicked'");
    view2131822538 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSunEnjoyLifeClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this, the fragment's fields are null, which is why its network callbacks check
    // refreshLayout before touching views.
    target.recLive = null;
    target.btnLookMoreLive = null;
    target.lnLive = null;
    target.lnApply = null;
    target.recApply = null;
    target.lnActAnnounce = null;
    target.recActAnnounce = null;
    target.lnReview = null;
    target.recReview = null;
    target.refreshLayout = null;

    // Removing the listeners drops the views' references to the fragment held through the
    // anonymous listeners.
    view2131822530.setOnClickListener(null);
    view2131822530 = null;
    view2131822535.setOnClickListener(null);
    view2131822535 = null;
    view2131822538.setOnClickListener(null);
    view2131822538 = null;

    this.target = null;
  }
}
