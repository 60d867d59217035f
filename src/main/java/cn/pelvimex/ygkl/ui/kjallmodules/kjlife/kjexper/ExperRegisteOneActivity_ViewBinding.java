/*
 * Wires an ExperRegisteOneActivity to its layout: the constructor finds each required view by id,
 * stores it on the target's fields, and hooks the register button and the back view to the
 * target's onExperRegisteOneClicked through debouncing click listeners. This object keeps
 * references to those two clicked views only so unbind can detach their listeners. unbind nulls
 * every field it set and may run once, since a second call finds target null and throws.
 */
package cn.pelvimex.ygkl.ui.kjallmodules.kjlife.kjexper;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelvimex.ygkl.R;

public class ExperRegisteOneActivity_ViewBinding<T extends ExperRegisteOneActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the register button view only so unbind can remove its click listener.
   */
  private View view2131821126;

  private View view2131820855;

  @UiThread
  public ExperRegisteOneActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.experShare = Utils.findRequiredViewAsType(source, R.id.exper_share, "field 'experShare'", ImageView.class);
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'nameEt'", EditText.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
    target.cardEt = Utils.findRequiredViewAsType(source, R.id.card_et, "field 'cardEt'", EditText.class);
    target.inviteCodeEt = Utils.findRequiredViewAsType(source, R.id.invite_code_et, "field 'inviteCodeEt'", EditText.class);
    target.recDate = Utils.findRequiredViewAsType(source, R.id.rec_date, "field 'recDate'", RecyclerView.class);
    // The register button is both a field and a click target, so it is found once and then cast to
    // TextView; the description names both uses in the error raised if the view is missing.
    view = Utils.findRequiredView(source, R.id.exper_regist_btn, "field 'experRegistBtn' and method 'onExperRegisteOneClicked'");
    target.experRegistBtn = Utils.castView(view, R.id.exper_regist_btn, "field 'experRegistBtn'", TextView.class);
    view2131821126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExperRegisteOneClicked(p0);
      }
    });
    // The back view gets a listener but no field. Both listeners pass the clicked view on, so the
    // single handler receives either the button or the back view.
    view = Utils.findRequiredView(source, R.id.back, "method 'onExperRegisteOneClicked'");
    view2131820855 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExperRegisteOneClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.experShare = null;
    target.nameEt = null;
    target.phoneEt = null;
    target.cardEt = null;
    target.inviteCodeEt = null;
    target.recDate = null;
    target.experRegistBtn = null;

    // Removing each listener drops the anonymous listener that captures target, so the view no
    // longer reaches the activity through it.
    view2131821126.setOnClickListener(null);
    view2131821126 = null;
    view2131820855.setOnClickListener(null);
    view2131820855 = null;

    this.target = null;
  }
}
