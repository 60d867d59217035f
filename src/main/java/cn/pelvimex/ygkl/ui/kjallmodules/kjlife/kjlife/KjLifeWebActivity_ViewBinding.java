/*
 * Wires KjLifeWebActivity to its layout for ButterKnife. The constructor finds each required view
 * in source by id, assigns it to the activity's field, and routes clicks on back, dianzan_rt and
 * zixun_rt to onTravelWebClicked. It keeps those three clickable views so that unbind can detach
 * their listeners and then null every field. A second unbind throws.
 */
package cn.pelvimex.ygkl.ui.kjallmodules.kjlife.kjlife;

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

public class KjLifeWebActivity_ViewBinding<T extends KjLifeWebActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so that unbind can remove this view's click listener.
   */
  private View backView;

  private View dianzanView;

  private View zixunView;

  @UiThread
  public KjLifeWebActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id. The message names both the field and the handler method.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onTravelWebClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // A debouncing listener drops clicks that arrive before the previous click's re-enable post
    // has run, so a double tap sends one like.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTravelWebClicked(p0);
      }
    });
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
    target.wantSeeNums = Utils.findRequiredViewAsType(source, R.id.want_see_nums, "field 'wantSeeNums'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dianzan_rt, "field 'dianzanRt' and method 'onTravelWebClicked'");
    target.dianzanRt = Utils.castView(view, R.id.dianzan_rt, "field 'dianzanRt'", RelativeLayout.class);
    dianzanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTravelWebClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zixun_rt, "field 'zixunRt' and method 'onTravelWebClicked'");
    target.zixunRt = Utils.castView(view, R.id.zixun_rt, "field 'zixunRt'", RelativeLayout.class);
    zixunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTravelWebClicked(p0);
      }
    });
    target.likeImg = Utils.findRequiredViewAsType(source, R.id.like_img, "field 'likeImg'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Clearing twice is an error, because target is nulled at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.back = null;
    target.web = null;
    target.wantSeeNums = null;
    target.dianzanRt = null;
    target.zixunRt = null;
    target.likeImg = null;
    target.title = null;

    backView.setOnClickListener(null);
    backView = null;
    dianzanView.setOnClickListener(null);
    dianzanView = null;
    zixunView.setOnClickListener(null);
    zixunView = null;

    this.target = null;
  }
}
