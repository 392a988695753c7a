/*
 * Binds the views of the order detail screen into fields of an OrderDetailActivity and routes four
 * clickable views to its onViewClicked(View), then undoes all of it in unbind. The constructor
 * looks up each id under the source view with ButterKnife's Utils helpers, which throw if a
 * required view is absent or has the wrong type. The four clickable views are also kept in private
 * fields so that unbind can detach their listeners. Binding and unbinding run on the UI thread,
 * and unbind may run only once per binding.
 */
package com.lanlenex.client.ui.module.order.detail;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;
import com.github.chrisbanes.photoview.PhotoView;

/**
 * Holds the bound activity until unbind and keeps the four listener-bearing views, so the whole
 * binding can be reversed in one call.
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind; null here is how a repeated unbind
   * is detected.
   */
  private OrderDetailActivity target;

  /**
   * The express-trace view, kept only so unbind can remove the click listener set on it.
   */
  private View view7f0906f9;

  /**
   * The bar back button, kept so unbind can remove its listener; the activity has no field for it.
   */
  private View view7f0902b8;

  /**
   * The bottom pay button, kept for the same listener cleanup; it is not copied into the activity.
   */
  private View view7f090423;

  /**
   * The photo close button, kept for listener cleanup in unbind.
   */
  private View view7f09044d;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // content and setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each quoted description only names the field in the exception message when the view is
    // missing or of the wrong class.
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'textViewTitle'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvReceiver = Utils.findRequiredViewAsType(source, R.id.tv_receiver, "field 'tvReceiver'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.receiverArea = Utils.findRequiredViewAsType(source, R.id.receiver_area, "field 'receiverArea'", LinearLayout.class);
    target.lvOrderDetail = Utils.findRequiredViewAsType(source, R.id.lv_order_detail, "field 'lvOrderDetail'", ExpandableListView.class);
    target.tvStatusStr = Utils.findRequiredViewAsType(source, R.id.tv_statusStr, "field 'tvStatusStr'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    target.tvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'tvCoin'", TextView.class);
    target.tvCreateDatetime = Utils.findRequiredViewAsType(source, R.id.tv_createDatetime, "field 'tvCreateDatetime'", TextView.class);
    target.tvDealDatetime = Utils.findRequiredViewAsType(source, R.id.tv_dealDatetime, "field 'tvDealDatetime'", TextView.class);
    target.rlDealDatetime = Utils.findRequiredViewAsType(source, R.id.rl_dealDatetime, "field 'rlDealDatetime'", RelativeLayout.class);
    target.tvSelfDatetime = Utils.findRequiredViewAsType(source, R.id.tv_selfDatetime, "field 'tvSelfDatetime'", TextView.class);
    target.deliveryNumberButton = Utils.findRequiredViewAsType(source, R.id.delivery_number_button, "field 'deliveryNumberButton'", TextView.class);
    target.rlSelfTimeDatetime = Utils.findRequiredViewAsType(source, R.id.rl_selfTimeDatetime, "field 'rlSelfTimeDatetime'", RelativeLayout.class);
    target.tvSelfTimeDatetime = Utils.findRequiredViewAsType(source, R.id.tv_selfTimeDatetime, "field 'tvSelfTimeDatetime'", TextView.class);
    target.tvTakeTimeDatetime = Utils.findRequiredViewAsType(source, R.id.tv_takeTimeDatetime, "field 'tvTakeTimeDatetime'", TextView.class);
    target.rlTakeTimeDatetime = Utils.findRequiredViewAsType(source, R.id.rl_takeTimeDatetime, "field 'rlTakeTimeDatetime'", RelativeLayout.class);
    target.rlSelfDatetime = Utils.findRequiredViewAsType(source, R.id.rl_selfDatetime, "field 'rlSelfDatetime'", RelativeLayout.class);
    target.rlDeliveryNumber = Utils.findRequiredViewAsType(source, R.id.rl_delivery_number, "field 'rlDeliveryNumber'", RelativeLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // This view is both a field and a click target, so it is found once as a plain View and then
    // cast, letting the same instance carry the listener.
    view = Utils.findRequiredView(source, R.id.tv_express_trace, "field 'tvExpressTrace' and method 'onViewClicked'");
    target.tvExpressTrace = Utils.castView(view, R.id.tv_express_trace, "field 'tvExpressTrace'", TextView.class);
    // Stored before the listener is attached so unbind can reach this exact view later.
    view7f0906f9 = view;
    // The debouncing listener lets a rapid double tap reach the activity once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four listeners call the same method with the tapped view, so the activity tells them
        // apart by that view's id.
        target.onViewClicked(v);
      }
    });
    target.orderDetailBottomTotal = Utils.findRequiredViewAsType(source, R.id.order_detail_bottom_total, "field 'orderDetailBottomTotal'", TextView.class);
    target.bottomBar = Utils.findRequiredViewAsType(source, R.id.bottom_bar, "field 'bottomBar'", LinearLayout.class);
    target.rlremark = Utils.findRequiredViewAsType(source, R.id.rl_remark, "field 'rlremark'", RelativeLayout.class);
    target.orderDetailRemark = Utils.findRequiredViewAsType(source, R.id.order_detail_remark, "field 'orderDetailRemark'", TextView.class);
    target.recyclerViewPhoto = Utils.findRequiredViewAsType(source, R.id.recycler_view_photo, "field 'recyclerViewPhoto'", RecyclerView.class);
    target.photoArea = Utils.findRequiredViewAsType(source, R.id.photo_area, "field 'photoArea'", ConstraintLayout.class);
    target.photo = Utils.findRequiredViewAsType(source, R.id.photo, "field 'photo'", PhotoView.class);
    // The back, pay and close views get listeners but no activity field, which is why their
    // descriptions name only the method.
    view = Utils.findRequiredView(source, R.id.image_view_bar_back, "method 'onViewClicked'");
    view7f0902b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_detail_bottom_pay, "method 'onViewClicked'");
    view7f090423 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_close, "method 'onViewClicked'");
    view7f09044d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local, then clears the field before doing any work, so a second call
    // fails at the null check instead of clearing twice.
    OrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the activity outlive its layout without holding the old
    // views.
    target.textViewTitle = null;
    target.tvOrderNo = null;
    target.tvAddress = null;
    target.tvReceiver = null;
    target.tvPhone = null;
    target.receiverArea = null;
    target.lvOrderDetail = null;
    target.tvStatusStr = null;
    target.tvDiscount = null;
    target.tvCoupon = null;
    target.tvCoin = null;
    target.tvCreateDatetime = null;
    target.tvDealDatetime = null;
    target.rlDealDatetime = null;
    target.tvSelfDatetime = null;
    target.deliveryNumberButton = null;
    target.rlSelfTimeDatetime = null;
    target.tvSelfTimeDatetime = null;
    target.tvTakeTimeDatetime = null;
    target.rlTakeTimeDatetime = null;
    target.rlSelfDatetime = null;
    target.rlDeliveryNumber = null;
    target.llBottom = null;
    target.tvExpressTrace = null;
    target.orderDetailBottomTotal = null;
    target.bottomBar = null;
    target.rlremark = null;
    target.orderDetailRemark = null;
    target.recyclerViewPhoto = null;
    target.photoArea = null;
    target.photo = null;

    // Each anonymous listener captures the target, so removing the listeners also stops the views
    // from keeping the activity reachable.
    view7f0906f9.setOnClickListener(null);
    view7f0906f9 = null;
    view7f0902b8.setOnClickListener(null);
    view7f0902b8 = null;
    view7f090423.setOnClickListener(null);
    view7f090423 = null;
    view7f09044d.setOnClickListener(null);
    view7f09044d = null;
  }
}
