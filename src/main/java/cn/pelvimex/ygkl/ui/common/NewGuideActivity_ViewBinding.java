/*
 * Connects NewGuideActivity's guideBanner field to the R.id.guide_banner view and clears it again
 * on unbind.
 */
package cn.pelvimex.ygkl.ui.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelvimex.ygkl.R;

import com.bigkoo.convenientbanner.ConvenientBanner;

public class NewGuideActivity_ViewBinding<T extends NewGuideActivity> implements Unbinder {
    protected T target;

    @UiThread
    public NewGuideActivity_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view is not a
        // ConvenientBanner, naming the field in the message.
        target.guideBanner = Utils.findRequiredViewAsType(source, R.id.guide_banner, "field 'guideBanner'", ConvenientBanner.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // target is set to null at the end, so a second unbind call throws rather than silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.guideBanner = null;

        this.target = null;
    }
}
