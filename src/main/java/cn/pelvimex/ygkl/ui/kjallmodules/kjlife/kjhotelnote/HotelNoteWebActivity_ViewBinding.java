/*
 * Binds HotelNoteWebActivity's layout to its fields and sends clicks on the like area, the booking
 * area and the back button to onHotelNoteWebClicked. The constructor finds each required view in
 * source and stores the web view, the count text, both areas and the like icon on the target. It
 * keeps the three clickable views in private fields and gives each a debouncing listener. unbind
 * reverses this once: it nulls the target's fields, detaches and drops the listeners, then clears
 * target, so a second call throws IllegalStateException.
 */
package cn.pelvimex.ygkl.ui.kjallmodules.kjlife.kjhotelnote;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelvimex.ygkl.R;

import com.tencent.smtt.sdk.WebView;

public class HotelNoteWebActivity_ViewBinding<T extends HotelNoteWebActivity> implements Unbinder {
  protected T target;

  private View view2131821307;

  private View view2131821310;

  /**
   * This holds the back button, which has no field on the target and is kept only so unbind can
   * remove its listener.
   */
  private View view2131820855;

  @UiThread
  public HotelNoteWebActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
    target.wantSeeNums = Utils.findRequiredViewAsType(source, R.id.want_see_nums, "field 'wantSeeNums'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dianzan_rt, "field 'dianzanRt' and method 'onHotelNoteWebClicked'");
    target.dianzanRt = Utils.castView(view, R.id.dianzan_rt, "field 'dianzanRt'", RelativeLayout.class);
    view2131821307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHotelNoteWebClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zixun_rt, "field 'zixunRt' and method 'onHotelNoteWebClicked'");
    target.zixunRt = Utils.castView(view, R.id.zixun_rt, "field 'zixunRt'", RelativeLayout.class);
    view2131821310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHotelNoteWebClicked(p0);
      }
    });
    target.dizanImg = Utils.findRequiredViewAsType(source, R.id.dizan_img, "field 'dizanImg'", ImageView.class);
    // back is bound for its click alone, so it is found without a cast and never assigned to the
    // target.
    view = Utils.findRequiredView(source, R.id.back, "method 'onHotelNoteWebClicked'");
    view2131820855 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHotelNoteWebClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.web = null;
    target.wantSeeNums = null;
    target.dianzanRt = null;
    target.zixunRt = null;
    target.dizanImg = null;

    // Each anonymous listener captures target, so detaching them stops the views from holding the
    // activity after unbind.
    view2131821307.setOnClickListener(null);
    view2131821307 = null;
    view2131821310.setOnClickListener(null);
    view2131821310 = null;
    view2131820855.setOnClickListener(null);
    view2131820855 = null;

    this.target = null;
  }
}
