/*
 * Connects JiaBiInvestListActivity's annotated fields and click handler to the views in its
 * layout. The constructor finds each required view by id and assigns it to the target. It routes
 * back and btn_invest clicks through DebouncingOnClickListener to onJiaBiInvestListClicked. unbind
 * reverses this and may be called only once.
 */
package cn.pelvimex.ygkl.ui.kjallmodules.kjlife.investscore;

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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.smtt.sdk.WebView;

public class JiaBiInvestListActivity_ViewBinding<T extends JiaBiInvestListActivity> implements Unbinder {
  /**
   * Cleared to null by unbind, which is how a second unbind call is detected.
   */
  protected T target;

  private View backView;

  private View btnInvestView;

  @UiThread
  public JiaBiInvestListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, and the quoted text
    // names the field in that error.
    target.recJiabiInvestList = Utils.findRequiredViewAsType(source, R.id.rec_jiabi_invest_list, "field 'recJiabiInvestList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.imInvestTopBg = Utils.findRequiredViewAsType(source, R.id.im_invest_top_bg, "field 'imInvestTopBg'", ImageView.class);
    target.tvInvestScoreShow = Utils.findRequiredViewAsType(source, R.id.tv_invest_score_show, "field 'tvInvestScoreShow'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_rule, "field 'webView'", WebView.class);
    View view;
    // The clickable views are kept in fields so unbind can remove their listeners later.
    view = Utils.findRequiredView(source, R.id.back, "method 'onJiaBiInvestListClicked'");
    backView = view;
    // DebouncingOnClickListener drops taps that arrive too close together, so one tap reaches the
    // shared handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onJiaBiInvestListClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_invest, "method 'onJiaBiInvestListClicked'");
    btnInvestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onJiaBiInvestListClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recJiabiInvestList = null;
    target.refreshLayout = null;
    target.imInvestTopBg = null;
    target.tvInvestScoreShow = null;
    target.webView = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the target activity.
    backView.setOnClickListener(null);
    backView = null;
    btnInvestView.setOnClickListener(null);
    btnInvestView = null;

    this.target = null;
  }
}
