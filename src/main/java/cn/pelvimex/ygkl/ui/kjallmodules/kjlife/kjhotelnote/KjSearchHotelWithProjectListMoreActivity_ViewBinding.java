/*
 * Attaches a KjSearchHotelWithProjectListMoreActivity's view fields and click handlers to a
 * layout. The constructor looks up each required view by id in source and stores it in the
 * matching target field. It routes clicks on the back view and the search image view to
 * target.onHotelListClicked. unbind reverses this: it nulls those fields, removes both listeners
 * and drops the target, so it can succeed only once per binding.
 */
package cn.pelvimex.ygkl.ui.kjallmodules.kjlife.kjhotelnote;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelvimex.ygkl.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class KjSearchHotelWithProjectListMoreActivity_ViewBinding<T extends KjSearchHotelWithProjectListMoreActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener it sets on the back view.
   */
  private View view2131820855;

  /**
   * Kept so that unbind can remove the click listener it sets on the search image view.
   */
  private View view2131821486;

  @UiThread
  public KjSearchHotelWithProjectListMoreActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if source has no view with this id or the view is not of the
    // given class; the quoted text names the field in that error.
    target.emptyimt = Utils.findRequiredViewAsType(source, R.id.emptyimt, "field 'emptyimt'", ImageView.class);
    target.emptytext = Utils.findRequiredViewAsType(source, R.id.emptytext, "field 'emptytext'", TextView.class);
    target.emptylayout = Utils.findRequiredViewAsType(source, R.id.emptylayout, "field 'emptylayout'", LinearLayout.class);
    target.recSearchHotel = Utils.findRequiredViewAsType(source, R.id.rec_search_hotel, "field 'recSearchHotel'", RecyclerView.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    View view;
    // findRequiredView also fails on a missing id; the quoted text names the handler method that
    // needed the view.
    view = Utils.findRequiredView(source, R.id.back, "method 'onHotelListClicked'");
    view2131820855 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself on the
    // main thread, so a quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHotelListClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_img, "method 'onHotelListClicked'");
    view2131821486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHotelListClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.emptyimt = null;
    target.emptytext = null;
    target.emptylayout = null;
    target.recSearchHotel = null;
    target.searchEt = null;
    target.refreshLayout = null;

    // Listeners are removed before the references are dropped, so the views stop holding listeners
    // that point at the target.
    view2131820855.setOnClickListener(null);
    view2131820855 = null;
    view2131821486.setOnClickListener(null);
    view2131821486 = null;

    this.target = null;
  }
}
