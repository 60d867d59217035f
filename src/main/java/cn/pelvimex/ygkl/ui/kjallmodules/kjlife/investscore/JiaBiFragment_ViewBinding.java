/*
 * Connects JiaBiFragment's bound fields and its click handler to views inside the given root. The
 * constructor finds each required view by id, which throws if a view is missing or has the wrong
 * type. It keeps the two clickable views and gives each a debouncing listener that forwards to
 * onJiaBiClicked. unbind reverses this by nulling the fields and clearing the listeners, and a
 * second call throws.
 */
package cn.pelvimex.ygkl.ui.kjallmodules.kjlife.investscore;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelvimex.ygkl.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JiaBiFragment_ViewBinding<T extends JiaBiFragment> implements Unbinder {
  protected T target;

  /**
   * Holds the btn_refund1 view so unbind can remove its listener.
   */
  private View view2131822362;

  /**
   * Holds the btn_invest_jiabi1 view so unbind can remove its listener.
   */
  private View view2131822361;

  @UiThread
  public JiaBiFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.emptyimt = Utils.findRequiredViewAsType(source, R.id.emptyimt, "field 'emptyimt'", ImageView.class);
    target.hintText = Utils.findRequiredViewAsType(source, R.id.hint_text, "field 'hintText'", TextView.class);
    target.emptylayout = Utils.findRequiredViewAsType(source, R.id.emptylayout, "field 'emptylayout'", LinearLayout.class);
    target.jiabiHistoryRec = Utils.findRequiredViewAsType(source, R.id.jiabi_history_rec, "field 'jiabiHistoryRec'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
    target.jiabiScore1 = Utils.findRequiredViewAsType(source, R.id.jiabi_score1, "field 'jiabiScore1'", TextView.class);
    // Looked up as a plain View because it serves as both a field and a click source; castView
    // then checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.btn_refund1, "field 'btnRefund1' and method 'onJiaBiClicked'");
    target.btnRefund1 = Utils.castView(view, R.id.btn_refund1, "field 'btnRefund1'", TextView.class);
    view2131822362 = view;
    // DebouncingOnClickListener drops repeat clicks that come in quick succession before calling
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onJiaBiClicked(p0);
      }
    });
    // This button has no field, so it only gets a listener.
    view = Utils.findRequiredView(source, R.id.btn_invest_jiabi1, "method 'onJiaBiClicked'");
    view2131822361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onJiaBiClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.emptyimt = null;
    target.hintText = null;
    target.emptylayout = null;
    target.jiabiHistoryRec = null;
    target.refreshLayout = null;
    target.scroll = null;
    target.jiabiScore1 = null;
    target.btnRefund1 = null;

    // Clearing the listeners removes the references that would otherwise keep target reachable
    // from these views.
    view2131822362.setOnClickListener(null);
    view2131822362 = null;
    view2131822361.setOnClickListener(null);
    view2131822361 = null;

    this.target = null;
  }
}
