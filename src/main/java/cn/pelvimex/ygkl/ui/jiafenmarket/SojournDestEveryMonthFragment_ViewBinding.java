/*
 * Attaches a SojournDestEveryMonthFragment to its view tree. It finds the list, the refresh layout
 * and the empty-state image, text and layout by id and stores them in the fragment's fields. No
 * click handlers are wired, so unbind only nulls those fields and then the target. A second unbind
 * throws.
 */
package cn.pelvimex.ygkl.ui.jiafenmarket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelvimex.ygkl.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SojournDestEveryMonthFragment_ViewBinding<T extends SojournDestEveryMonthFragment> implements Unbinder {
  protected T target;

  @UiThread
  public SojournDestEveryMonthFragment_ViewBinding(final T target, View source) {
    // Held until unbind; the IllegalStateException check below relies on it being null afterwards.
    this.target = target;

    // Each lookup fails at once, with a message naming the field, if the id is missing or the view
    // has another type. A layout change therefore breaks binding instead of leaving a field null.
    target.recList = Utils.findRequiredViewAsType(source, R.id.rec_list, "field 'recList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.emptyimt = Utils.findRequiredViewAsType(source, R.id.emptyimt, "field 'emptyimt'", ImageView.class);
    target.emptytext = Utils.findRequiredViewAsType(source, R.id.emptytext, "field 'emptytext'", TextView.class);
    target.emptylayout = Utils.findRequiredViewAsType(source, R.id.emptylayout, "field 'emptylayout'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recList = null;
    target.refreshLayout = null;
    target.emptyimt = null;
    target.emptytext = null;
    target.emptylayout = null;

    this.target = null;
  }
}
