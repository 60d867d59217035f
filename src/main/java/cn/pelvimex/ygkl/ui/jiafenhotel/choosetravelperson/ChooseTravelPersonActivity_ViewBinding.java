/*
 * Connects ChooseTravelPersonActivity to its layout through ButterKnife. The constructor looks up
 * each view in source, stores it in the target's fields, and sends clicks on five views (add_tv,
 * check_img, choose_finish, choose_tv_click and back) to onChooseLivePersonClicked. unbind undoes
 * this by clearing the target's fields, removing the click listeners, and dropping the target.
 * Calling unbind a second time throws.
 */
package cn.pelvimex.ygkl.ui.jiafenhotel.choosetravelperson;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelvimex.ygkl.R;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ChooseTravelPersonActivity_ViewBinding<T extends ChooseTravelPersonActivity> implements Unbinder {
	/**
	 * Stays set until unbind; null means the bindings have already been cleared.
	 */
	protected T target;

	/**
	 * Each clickable view is kept in a field so unbind can remove its listener later.
	 */
	private View view2131820912;

	private View view2131820992;

	private View view2131820994;

	private View view2131820991;

	private View view2131820855;

	@UiThread
	public ChooseTravelPersonActivity_ViewBinding(final T target, View source) {
		this.target = target;

		View view;
		// Fails with an exception if the id is missing or the view has the wrong type. The quoted
		// text names the field in that error.
		target.tiName = Utils.findRequiredViewAsType(source, R.id.ti_name, "field 'tiName'", TextView.class);
		// Views that have both a field and a click handler are found once, cast for the field,
		// stored, and then given a listener.
		view = Utils.findRequiredView(source, R.id.add_tv, "field 'addTv' and method 'onChooseLivePersonClicked'");
		target.addTv = Utils.castView(view, R.id.add_tv, "field 'addTv'", ImageView.class);
		view2131820912 = view;
		// The debouncing listener filters out rapid repeat taps, so they do not all reach the
		// handler.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onChooseLivePersonClicked(p0);
			}
		});
		target.rt = Utils.findRequiredViewAsType(source, R.id.rt, "field 'rt'", RelativeLayout.class);
		target.emptytext = Utils.findRequiredViewAsType(source, R.id.emptytext, "field 'emptytext'", TextView.class);
		target.emptylayout = Utils.findRequiredViewAsType(source, R.id.emptylayout, "field 'emptylayout'", LinearLayout.class);
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", XRecyclerView.class);
		view = Utils.findRequiredView(source, R.id.check_img, "field 'checkImg' and method 'onChooseLivePersonClicked'");
		target.checkImg = Utils.castView(view, R.id.check_img, "field 'checkImg'", ImageView.class);
		view2131820992 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onChooseLivePersonClicked(p0);
			}
		});
		target.checkNums = Utils.findRequiredViewAsType(source, R.id.check_nums, "field 'checkNums'", TextView.class);
		view = Utils.findRequiredView(source, R.id.choose_finish, "field 'chooseFinish' and method 'onChooseLivePersonClicked'");
		target.chooseFinish = Utils.castView(view, R.id.choose_finish, "field 'chooseFinish'", TextView.class);
		view2131820994 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onChooseLivePersonClicked(p0);
			}
		});
		target.bottomRt = Utils.findRequiredViewAsType(source, R.id.bottom_rt, "field 'bottomRt'", RelativeLayout.class);
		view = Utils.findRequiredView(source, R.id.choose_tv_click, "field 'chooseTvClick' and method 'onChooseLivePersonClicked'");
		target.chooseTvClick = Utils.castView(view, R.id.choose_tv_click, "field 'chooseTvClick'", TextView.class);
		view2131820991 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onChooseLivePersonClicked(p0);
			}
		});
		// back has only a click binding and no field, so it is stored only so unbind can detach
		// it.
		view = Utils.findRequiredView(source, R.id.back, "method 'onChooseLivePersonClicked'");
		view2131820855 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onChooseLivePersonClicked(p0);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// Makes a second unbind fail loudly instead of touching views that are already null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.tiName = null;
		target.addTv = null;
		target.rt = null;
		target.emptytext = null;
		target.emptylayout = null;
		target.recyclerView = null;
		target.checkImg = null;
		target.checkNums = null;
		target.chooseFinish = null;
		target.bottomRt = null;
		target.chooseTvClick = null;

		// Removing the listener drops the listener's reference to the activity before the stored
		// view is cleared.
		view2131820912.setOnClickListener(null);
		view2131820912 = null;
		view2131820992.setOnClickListener(null);
		view2131820992 = null;
		view2131820994.setOnClickListener(null);
		view2131820994 = null;
		view2131820991.setOnClickListener(null);
		view2131820991 = null;
		view2131820855.setOnClickListener(null);
		view2131820855 = null;

		// Cleared last, which marks these bindings as released.
		this.target = null;
	}
}
