/*
 * Connects FeedBackActivity to its layout through ButterKnife. The constructor fills the text
 * field and the counter view. It then gives debouncing click listeners to the commit button, the
 * back button and the phone icon. The commit button calls commitClicked without passing the view,
 * while the other two share onFeedBackClicked, which branches on the view id. unbind undoes all of
 * it once and throws if called a second time.
 */
package cn.pelvimex.ygkl.ui.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelvimex.ygkl.R;

public class FeedBackActivity_ViewBinding<T extends FeedBackActivity> implements Unbinder {
  protected T target;

  /**
   * Each clicked view is kept so that unbind can remove its listener.
   */
  private View view2131821147;

  private View view2131820855;

  private View view2131821144;

  @UiThread
  public FeedBackActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Both lookups fail with an error naming the field when the id is missing or the view has the
    // wrong type.
    target.conentEt = Utils.findRequiredViewAsType(source, R.id.feed_back_et, "field 'conentEt'", EditText.class);
    target.tiptext = Utils.findRequiredViewAsType(source, R.id.tiptext, "field 'tiptext'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.commit_tv, "method 'commitClicked'");
    view2131821147 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commitClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onFeedBackClicked'");
    view2131820855 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFeedBackClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.call_phone_img, "method 'onFeedBackClicked'");
    view2131821144 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFeedBackClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target also serves as the bound flag: the constructor sets it, and unbind nulls it as its
    // last step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.conentEt = null;
    target.tiptext = null;

    view2131821147.setOnClickListener(null);
    view2131821147 = null;
    view2131820855.setOnClickListener(null);
    view2131820855 = null;
    view2131821144.setOnClickListener(null);
    view2131821144 = null;

    this.target = null;
  }
}
