/*
 * Connects the views of JiaBiFragment's layout to its @BindView fields and routes clicks on the
 * invest button to onJiaBiClicked through a debouncing listener. unbind reverses this, so the
 * fragment holds no view references after release.
 */
package cn.pelvimex.ygkl.ui.kjallmodules.kjlife.jiabijiafen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelvimex.ygkl.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JiaBiFragment_ViewBinding<T extends JiaBiFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener from the invest button.
   */
  private View view2131821373;

  @UiThread
  public JiaBiFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted field name goes into that error.
    target.jiabiScore = Utils.findRequiredViewAsType(source, R.id.jiabi_score, "field 'jiabiScore'", TextView.class);
    target.emptyimt = Utils.findRequiredViewAsType(source, R.id.emptyimt, "field 'emptyimt'", ImageView.class);
    target.hintText = Utils.findRequiredViewAsType(source, R.id.hint_text, "field 'hintText'", TextView.class);
    target.emptylayout = Utils.findRequiredViewAsType(source, R.id.emptylayout, "field 'emptylayout'", LinearLayout.class);
    target.jiabiHistoryRec = Utils.findRequiredViewAsType(source, R.id.jiabi_history_rec, "field 'jiabiHistoryRec'", RecyclerView.class);
    // One lookup serves both the btnInvestJiabi field and the click binding.
    view = Utils.findRequiredView(source, R.id.btn_invest_jiabi, "field 'btnInvestJiabi' and method 'onJiaBiClicked'");
    target.btnInvestJiabi = Utils.castView(view, R.id.btn_invest_jiabi, "field 'btnInvestJiabi'", TextView.class);
    view2131821373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onJiaBiClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.jiabiScore = null;
    target.emptyimt = null;
    target.hintText = null;
    target.emptylayout = null;
    target.jiabiHistoryRec = null;
    target.btnInvestJiabi = null;
    target.refreshLayout = null;

    view2131821373.setOnClickListener(null);
    view2131821373 = null;

    this.target = null;
  }
}
