/*
 * Connects RefundBankListActivity to its layout. The constructor looks up each required view by id
 * and stores it in the matching activity field. It then attaches debouncing click listeners to the
 * back and add-card views, both forwarding to onRefundBankClicked. unbind reverses all of this: it
 * clears the fields and listeners and then drops the target. It can run only once.
 */
package cn.pelvimex.ygkl.ui.kjallmodules.kjlife.investscore.fefundmoney;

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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RefundBankListActivity_ViewBinding<T extends RefundBankListActivity> implements Unbinder {
  /**
   * The bound activity. It is null after unbind, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * Holds the back view so unbind can remove its listener. view2131821868 does the same for the
   * add-card button.
   */
  private View view2131820855;

  private View view2131821868;

  @UiThread
  public RefundBankListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type. The quoted field name only appears in that error.
    target.emptyimt = Utils.findRequiredViewAsType(source, R.id.emptyimt, "field 'emptyimt'", ImageView.class);
    target.emptytext = Utils.findRequiredViewAsType(source, R.id.emptytext, "field 'emptytext'", TextView.class);
    target.emptylayout = Utils.findRequiredViewAsType(source, R.id.emptylayout, "field 'emptylayout'", LinearLayout.class);
    target.recBankList = Utils.findRequiredViewAsType(source, R.id.rec_bank_list, "field 'recBankList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recBankPastList = Utils.findRequiredViewAsType(source, R.id.rec_bank_past_list, "field 'recBankPastList'", RecyclerView.class);
    target.tvPastTag = Utils.findRequiredViewAsType(source, R.id.tv_past_tag, "field 'tvPastTag'", TextView.class);
    target.rtPastTag = Utils.findRequiredViewAsType(source, R.id.ln_past_tag, "field 'rtPastTag'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onRefundBankClicked'");
    view2131820855 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so one rapid double
    // tap calls onRefundBankClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRefundBankClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_bank_card, "method 'onRefundBankClicked'");
    view2131821868 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRefundBankClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.emptyimt = null;
    target.emptytext = null;
    target.emptylayout = null;
    target.recBankList = null;
    target.refreshLayout = null;
    target.recBankPastList = null;
    target.tvPastTag = null;
    target.rtPastTag = null;

    // Listeners are removed before the references are dropped, so the views no longer point back
    // at the activity.
    view2131820855.setOnClickListener(null);
    view2131820855 = null;
    view2131821868.setOnClickListener(null);
    view2131821868 = null;

    this.target = null;
  }
}
