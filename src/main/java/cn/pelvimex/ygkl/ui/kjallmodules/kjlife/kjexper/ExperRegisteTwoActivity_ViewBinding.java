/*
 * Connects an ExperRegisteTwoActivity to its layout. The constructor finds each required view by
 * id, assigns it to the matching field, and gives the back view, both option rows and the next
 * button debouncing listeners. Each of those listeners forwards the clicked view to
 * onExperRegisteTwoClicked, which tells them apart by id. The four clicked views are also kept
 * here so that unbind can detach their listeners after nulling every target field; unbind may run
 * once.
 */
package cn.pelvimex.ygkl.ui.kjallmodules.kjlife.kjexper;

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

public class ExperRegisteTwoActivity_ViewBinding<T extends ExperRegisteTwoActivity> implements Unbinder {
  protected T target;

  /**
   * These four fields hold the views that received listeners (back, both option rows, next button)
   * so unbind can clear them; views bound only as fields are not kept here.
   */
  private View view2131820855;

  private View view2131821128;

  private View view2131821132;

  private View view2131821136;

  @UiThread
  public ExperRegisteTwoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Views that are both fields and click targets are found once with findRequiredView and then
    // cast. A missing view or a wrong type therefore fails here, with a message naming both the
    // field and the handler.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onExperRegisteTwoClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131820855 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExperRegisteTwoClicked(p0);
      }
    });
    // experShare and rt are bound as fields only, with no listener.
    target.experShare = Utils.findRequiredViewAsType(source, R.id.exper_share, "field 'experShare'", ImageView.class);
    target.rt = Utils.findRequiredViewAsType(source, R.id.rt, "field 'rt'", RelativeLayout.class);
    target.AChooseTv = Utils.findRequiredViewAsType(source, R.id.A_choose_tv, "field 'AChooseTv'", TextView.class);
    target.AAdrHint = Utils.findRequiredViewAsType(source, R.id.A_adr_hint, "field 'AAdrHint'", TextView.class);
    target.AAdrSelectImg = Utils.findRequiredViewAsType(source, R.id.A_adr_select_img, "field 'AAdrSelectImg'", ImageView.class);
    // Row A is the same view the activity restyles when it is tapped, so the field and the
    // listener must refer to this one lookup.
    view = Utils.findRequiredView(source, R.id.A_choose_rt, "field 'AChooseRt' and method 'onExperRegisteTwoClicked'");
    target.AChooseRt = Utils.castView(view, R.id.A_choose_rt, "field 'AChooseRt'", RelativeLayout.class);
    view2131821128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExperRegisteTwoClicked(p0);
      }
    });
    target.BChooseTv = Utils.findRequiredViewAsType(source, R.id.B_choose_tv, "field 'BChooseTv'", TextView.class);
    target.BAdrHint = Utils.findRequiredViewAsType(source, R.id.B_adr_hint, "field 'BAdrHint'", TextView.class);
    target.BAdrSelectImg = Utils.findRequiredViewAsType(source, R.id.B_adr_select_img, "field 'BAdrSelectImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.B_choose_rt, "field 'BChooseRt' and method 'onExperRegisteTwoClicked'");
    target.BChooseRt = Utils.castView(view, R.id.B_choose_rt, "field 'BChooseRt'", RelativeLayout.class);
    view2131821132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExperRegisteTwoClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_travel_mode_next_btn, "field 'chooseTravelModeNextBtn' and method 'onExperRegisteTwoClicked'");
    target.chooseTravelModeNextBtn = Utils.castView(view, R.id.choose_travel_mode_next_btn, "field 'chooseTravelModeNextBtn'", TextView.class);
    view2131821136 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExperRegisteTwoClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.experShare = null;
    target.rt = null;
    target.AChooseTv = null;
    target.AAdrHint = null;
    target.AAdrSelectImg = null;
    target.AChooseRt = null;
    target.BChooseTv = null;
    target.BAdrHint = null;
    target.BAdrSelectImg = null;
    target.BChooseRt = null;
    target.chooseTravelModeNextBtn = null;

    // Detaching each listener drops the anonymous listener that captures target, so the views no
    // longer reach the activity through it.
    view2131820855.setOnClickListener(null);
    view2131820855 = null;
    view2131821128.setOnClickListener(null);
    view2131821128 = null;
    view2131821132.setOnClickListener(null);
    view2131821132 = null;
    view2131821136.setOnClickListener(null);
    view2131821136 = null;

    this.target = null;
  }
}
