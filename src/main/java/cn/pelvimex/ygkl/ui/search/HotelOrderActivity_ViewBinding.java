/*
 * Connects HotelOrderActivity's fields to views found under the given root view, and sends clicks
 * on eight of those views to the activity. For each view, the constructor finds it, casts it to
 * the field's type and assigns it. For clickable views it also keeps the View in a private field
 * and sets a click listener. unbind() later clears the activity's fields, removes those listeners
 * and drops the target. The constructor must run before the activity reads any bound field, and
 * unbind() may run only once.
 */
package cn.pelvimex.ygkl.ui.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.view.SpecialListView;

import com.zhy.view.flowlayout.TagFlowLayout;

public class HotelOrderActivity_ViewBinding<T extends HotelOrderActivity> implements Unbinder {
  /**
   * Held from construction until unbind(). When it is null, unbind() has already run.
   */
  protected T target;

  /**
   * Each private View field keeps a view that was given a click listener, so unbind() can remove
   * that listener later. These fields are set in the constructor and nulled in unbind().
   */
  private View view2131821318;

  private View view2131821320;

  private View view2131821324;

  private View view2131821325;

  private View view2131821326;

  private View view2131821327;

  private View view2131821329;

  private View view2131820855;

  /**
   * source is the root searched for every id. findRequiredViewAsType throws when an id is absent
   * or has the wrong type, and its message uses the description string to name the field. A layout
   * change therefore fails here at bind time rather than as a null field later.
   */
  @UiThread
  public HotelOrderActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused as a scratch variable for each view that is both a field and a click target.
    View view;
    target.mHotelOrderIm = Utils.findRequiredViewAsType(source, R.id.hotel_order_im, "field 'mHotelOrderIm'", ImageView.class);
    target.mHotelOrderTypeName = Utils.findRequiredViewAsType(source, R.id.hotel_order_type, "field 'mHotelOrderTypeName'", TextView.class);
    target.mHotelOrderBreakfast = Utils.findRequiredViewAsType(source, R.id.hotel_order_breakfast, "field 'mHotelOrderBreakfast'", TextView.class);
    target.mHotelOrderAppropriate = Utils.findRequiredViewAsType(source, R.id.hotel_order_appropriate, "field 'mHotelOrderAppropriate'", TextView.class);
    target.mHotelOrderLabel = Utils.findRequiredViewAsType(source, R.id.hotel_order_label, "field 'mHotelOrderLabel'", TagFlowLayout.class);
    target.mHotelOrderaveragePrice = Utils.findRequiredViewAsType(source, R.id.price_average, "field 'mHotelOrderaveragePrice'", TextView.class);
    target.mHotelOrderPrice = Utils.findRequiredViewAsType(source, R.id.hotel_order_price, "field 'mHotelOrderPrice'", TextView.class);
    // A view that is both a field and a click target is looked up once, then cast for the field,
    // stored for unbind(), and given a listener. Its description names both the field and the
    // method, so an error points at either.
    view = Utils.findRequiredView(source, R.id.hotel_order_room, "field 'mHotelOrderRoom' and method 'onViewClicked'");
    target.mHotelOrderRoom = Utils.castView(view, R.id.hotel_order_room, "field 'mHotelOrderRoom'", TextView.class);
    view2131821318 = view;
    // Clicks pass through ButterKnife's DebouncingOnClickListener, which filters rapid repeat
    // clicks, and then reach onViewClicked with the clicked view. The activity has to tell the
    // seven sources apart from that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mHotelOrderRoomList = Utils.findRequiredViewAsType(source, R.id.hotel_order_room_list, "field 'mHotelOrderRoomList'", TagFlowLayout.class);
    target.mStartDate = Utils.findRequiredViewAsType(source, R.id.start_date, "field 'mStartDate'", TextView.class);
    target.mEndDate = Utils.findRequiredViewAsType(source, R.id.end_date, "field 'mEndDate'", TextView.class);
    target.mHotelOrderSelectDate = Utils.findRequiredViewAsType(source, R.id.hotel_select_date, "field 'mHotelOrderSelectDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hotel_order_date_select_ll, "field 'mHotelOrderSelect' and method 'onViewClicked'");
    target.mHotelOrderSelect = Utils.castView(view, R.id.hotel_order_date_select_ll, "field 'mHotelOrderSelect'", LinearLayout.class);
    view2131821320 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mHotelConsumerList = Utils.findRequiredViewAsType(source, R.id.consumer_list, "field 'mHotelConsumerList'", SpecialListView.class);
    view = Utils.findRequiredView(source, R.id.add_consumer, "field 'mAddConsumer' and method 'onViewClicked'");
    target.mAddConsumer = Utils.castView(view, R.id.add_consumer, "field 'mAddConsumer'", TextView.class);
    view2131821324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three EditText fields also get click listeners, so tapping them reaches onViewClicked as
    // well as starting text entry.
    view = Utils.findRequiredView(source, R.id.contact_et, "field 'mContactEt' and method 'onViewClicked'");
    target.mContactEt = Utils.castView(view, R.id.contact_et, "field 'mContactEt'", EditText.class);
    view2131821325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_phone_et, "field 'mContactPhoneEt' and method 'onViewClicked'");
    target.mContactPhoneEt = Utils.castView(view, R.id.contact_phone_et, "field 'mContactPhoneEt'", EditText.class);
    view2131821326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_message_et, "field 'mContactMessageEt' and method 'onViewClicked'");
    target.mContactMessageEt = Utils.castView(view, R.id.contact_message_et, "field 'mContactMessageEt'", EditText.class);
    view2131821327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mHotelTotalPrice = Utils.findRequiredViewAsType(source, R.id.hotel_total_price, "field 'mHotelTotalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hotel_submit, "field 'mHotelOrderSubmit' and method 'onViewClicked'");
    target.mHotelOrderSubmit = Utils.castView(view, R.id.hotel_submit, "field 'mHotelOrderSubmit'", TextView.class);
    view2131821329 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mHotelDateSelect = Utils.findRequiredViewAsType(source, R.id.hotel_date_select_fragment, "field 'mHotelDateSelect'", FrameLayout.class);
    // The back view is not stored in any activity field; only this binding keeps it. Its clicks go
    // to onHotelOrderClicked instead of onViewClicked.
    view = Utils.findRequiredView(source, R.id.back, "method 'onHotelOrderClicked'");
    view2131820855 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHotelOrderClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and checking it for null makes a second unbind() call throw.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mHotelOrderIm = null;
    target.mHotelOrderTypeName = null;
    target.mHotelOrderBreakfast = null;
    target.mHotelOrderAppropriate = null;
    target.mHotelOrderLabel = null;
    target.mHotelOrderaveragePrice = null;
    target.mHotelOrderPrice = null;
    target.mHotelOrderRoom = null;
    target.mHotelOrderRoomList = null;
    target.mStartDate = null;
    target.mEndDate = null;
    target.mHotelOrderSelectDate = null;
    target.mHotelOrderSelect = null;
    target.mHotelConsumerList = null;
    target.mAddConsumer = null;
    target.mContactEt = null;
    target.mContactPhoneEt = null;
    target.mContactMessageEt = null;
    target.mHotelTotalPrice = null;
    target.mHotelOrderSubmit = null;
    target.mHotelDateSelect = null;

    // Each listener is removed before its view field is dropped. The anonymous listeners capture
    // target, so a view that outlived the activity would otherwise keep the activity reachable.
    view2131821318.setOnClickListener(null);
    view2131821318 = null;
    view2131821320.setOnClickListener(null);
    view2131821320 = null;
    view2131821324.setOnClickListener(null);
    view2131821324 = null;
    view2131821325.setOnClickListener(null);
    view2131821325 = null;
    view2131821326.setOnClickListener(null);
    view2131821326 = null;
    view2131821327.setOnClickListener(null);
    view2131821327 = null;
    view2131821329.setOnClickListener(null);
    view2131821329 = null;
    view2131820855.setOnClickListener(null);
    view2131820855 = null;

    // Cleared last; the null check at the top depends on this for any later call.
    this.target = null;
  }
}
