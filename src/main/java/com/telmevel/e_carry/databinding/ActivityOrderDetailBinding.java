/*
 * Turns the order-detail layout into one object that holds a typed reference to each named view,
 * so callers read fields instead of searching the view tree. Either inflate method builds the tree
 * and passes its root to bind. Bind looks up every id in a fixed order and throws on the first id
 * it cannot find, naming that id, so a returned object never holds a null view. The reusable top
 * bar is found as a plain view and wrapped in its own binding before it is stored. Every reference
 * is final and set once, so it points into the tree it was built from for its whole life.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;
import com.github.chrisbanes.photoview.PhotoView;

/**
 * Instances come only from bind, because the constructor is private; both inflate methods also
 * reach it through bind.
 */
public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and exposed through getRoot as the ViewBinding interface
   * requires. It is typed ConstraintLayout because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomBar;

  /**
   * Holds a nested binding object, not a view: bind finds the included top-bar view and wraps it
   * with CommonTopBarBinding.bind, so the bar's child views are reached through this field.
   */
  @NonNull
  public final CommonTopBarBinding commonTopBar;

  @NonNull
  public final Button deliveryNumberButton;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ExpandableListView lvOrderDetail;

  @NonNull
  public final TextView orderDetailBottomPay;

  @NonNull
  public final TextView orderDetailBottomTotal;

  @NonNull
  public final TextView orderDetailRemark;

  @NonNull
  public final NestedScrollView orderDetailScrollView;

  /**
   * Typed as the PhotoView class from the chrisbanes photoview library. The view the layout
   * declares under this id must be of that class, or the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final PhotoView photo;

  @NonNull
  public final ConstraintLayout photoArea;

  @NonNull
  public final ImageView photoClose;

  @NonNull
  public final LinearLayout receiverArea;

  @NonNull
  public final RecyclerView recyclerViewPhoto;

  @NonNull
  public final RelativeLayout rlCoin;

  @NonNull
  public final RelativeLayout rlCoupon;

  @NonNull
  public final RelativeLayout rlCreateDatetime;

  @NonNull
  public final RelativeLayout rlDealDatetime;

  @NonNull
  public final RelativeLayout rlDeliveryNumber;

  @NonNull
  public final RelativeLayout rlDiscount;

  @NonNull
  public final RelativeLayout rlRemark;

  @NonNull
  public final RelativeLayout rlSelfDatetime;

  @NonNull
  public final RelativeLayout rlSelfTimeDatetime;

  @NonNull
  public final RelativeLayout rlStatus;

  @NonNull
  public final RelativeLayout rlTakeTimeDatetime;

  @NonNull
  public final LinearLayout space;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCreateDatetime;

  @NonNull
  public final TextView tvDealDatetime;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvExpressTrace;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvReceiver;

  @NonNull
  public final TextView tvSelfDatetime;

  @NonNull
  public final TextView tvSelfTimeDatetime;

  @NonNull
  public final TextView tvStatusStr;

  @NonNull
  public final TextView tvTakeTimeDatetime;

  @NonNull
  public final Button uploadIdCard;

  /**
   * Takes references that bind has already found and checked, and does no lookups itself. Many
   * parameters share a type (TextView, RelativeLayout), so swapping two arguments in the call from
   * bind would still compile and would store the wrong views in the fields.
   */
  private ActivityOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomBar, @NonNull CommonTopBarBinding commonTopBar,
      @NonNull Button deliveryNumberButton, @NonNull LinearLayout llBottom,
      @NonNull ExpandableListView lvOrderDetail, @NonNull TextView orderDetailBottomPay,
      @NonNull TextView orderDetailBottomTotal, @NonNull TextView orderDetailRemark,
      @NonNull NestedScrollView orderDetailScrollView, @NonNull PhotoView photo,
      @NonNull ConstraintLayout photoArea, @NonNull ImageView photoClose,
      @NonNull LinearLayout receiverArea, @NonNull RecyclerView recyclerViewPhoto,
      @NonNull RelativeLayout rlCoin, @NonNull RelativeLayout rlCoupon,
      @NonNull RelativeLayout rlCreateDatetime, @NonNull RelativeLayout rlDealDatetime,
      @NonNull RelativeLayout rlDeliveryNumber, @NonNull RelativeLayout rlDiscount,
      @NonNull RelativeLayout rlRemark, @NonNull RelativeLayout rlSelfDatetime,
      @NonNull RelativeLayout rlSelfTimeDatetime, @NonNull RelativeLayout rlStatus,
      @NonNull RelativeLayout rlTakeTimeDatetime, @NonNull LinearLayout space,
      @NonNull TextView tvAddress, @NonNull TextView tvCoin, @NonNull TextView tvCoupon,
      @NonNull TextView tvCreateDatetime, @NonNull TextView tvDealDatetime,
      @NonNull TextView tvDiscount, @NonNull TextView tvExpressTrace, @NonNull TextView tvOrderNo,
      @NonNull TextView tvPhone, @NonNull TextView tvReceiver, @NonNull TextView tvSelfDatetime,
      @NonNull TextView tvSelfTimeDatetime, @NonNull TextView tvStatusStr,
      @NonNull TextView tvTakeTimeDatetime, @NonNull Button uploadIdCard) {
    // Plain assignments with no checks: the references are non-null because bind calls this
    // constructor only after every lookup has succeeded.
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.commonTopBar = commonTopBar;
    this.deliveryNumberButton = deliveryNumberButton;
    this.llBottom = llBottom;
    this.lvOrderDetail = lvOrderDetail;
    this.orderDetailBottomPay = orderDetailBottomPay;
    this.orderDetailBottomTotal = orderDetailBottomTotal;
    this.orderDetailRemark = orderDetailRemark;
    this.orderDetailScrollView = orderDetailScrollView;
    this.photo = photo;
    this.photoArea = photoArea;
    this.photoClose = photoClose;
    this.receiverArea = receiverArea;
    this.recyclerViewPhoto = recyclerViewPhoto;
    this.rlCoin = rlCoin;
    this.rlCoupon = rlCoupon;
    this.rlCreateDatetime = rlCreateDatetime;
    this.rlDealDatetime = rlDealDatetime;
    this.rlDeliveryNumber = rlDeliveryNumber;
    this.rlDiscount = rlDiscount;
    this.rlRemark = rlRemark;
    this.rlSelfDatetime = rlSelfDatetime;
    this.rlSelfTimeDatetime = rlSelfTimeDatetime;
    this.rlStatus = rlStatus;
    this.rlTakeTimeDatetime = rlTakeTimeDatetime;
    this.space = space;
    this.tvAddress = tvAddress;
    this.tvCoin = tvCoin;
    this.tvCoupon = tvCoupon;
    this.tvCreateDatetime = tvCreateDatetime;
    this.tvDealDatetime = tvDealDatetime;
    this.tvDiscount = tvDiscount;
    this.tvExpressTrace = tvExpressTrace;
    this.tvOrderNo = tvOrderNo;
    this.tvPhone = tvPhone;
    this.tvReceiver = tvReceiver;
    this.tvSelfDatetime = tvSelfDatetime;
    this.tvSelfTimeDatetime = tvSelfTimeDatetime;
    this.tvStatusStr = tvStatusStr;
    this.tvTakeTimeDatetime = tvTakeTimeDatetime;
    this.uploadIdCard = uploadIdCard;
  }

  /**
   * Returns the root that bind received, not a copy; it is the top of the tree that all the public
   * fields point into.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree. Because no parent is given, the root's own layout attributes get no
   * container to resolve against, and the root is not attached anywhere.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build layout params for the root from that parent, even
   * though the inflater itself never attaches it; attaching is done by hand afterwards. When
   * attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops LayoutInflater from attaching the root and makes it return the layout
    // root rather than the parent, which bind needs as its starting view.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    // Attaching happens before bind, so if bind then throws for a missing id, the root is already
    // in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry this layout's ids, such as one inflated from
   * activity_order_detail. Each id is searched only below rootView, and rootView itself must be a
   * ConstraintLayout for the final cast.
   */
  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is the single path for failures: every failed lookup breaks out of it,
    // skips the return and falls through to the throw below, with id still holding the id that
    // failed.
    missingId: {
      // id is set before each lookup so that, on failure, it names the view that was not found.
      // Lookups run in field order, and the first missing view ends the method, so ids after it
      // are never checked.
      id = R.id.bottom_bar;
      // findChildViewById searches the children of rootView and their descendants, and returns
      // null when nothing has this id. The result is assigned to the declared type, so a view of
      // an unrelated class under this id throws ClassCastException instead of breaking out of the
      // block.
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.common_top_bar;
      // Looked up as a plain View because the whole included top bar is passed to its own binding
      // class instead of being stored directly.
      View commonTopBar = ViewBindings.findChildViewById(rootView, id);
      if (commonTopBar == null) {
        break missingId;
      }
      // Only the wrapped binding is kept; no field of this class stores the raw top-bar view.
      CommonTopBarBinding binding_commonTopBar = CommonTopBarBinding.bind(commonTopBar);

      id = R.id.delivery_number_button;
      Button deliveryNumberButton = ViewBindings.findChildViewById(rootView, id);
      if (deliveryNumberButton == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.lv_order_detail;
      ExpandableListView lvOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (lvOrderDetail == null) {
        break missingId;
      }

      id = R.id.order_detail_bottom_pay;
      TextView orderDetailBottomPay = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailBottomPay == null) {
        break missingId;
      }

      id = R.id.order_detail_bottom_total;
      TextView orderDetailBottomTotal = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailBottomTotal == null) {
        break missingId;
      }

      id = R.id.order_detail_remark;
      TextView orderDetailRemark = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailRemark == null) {
        break missingId;
      }

      id = R.id.order_detail_scroll_view;
      NestedScrollView orderDetailScrollView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailScrollView == null) {
        break missingId;
      }

      id = R.id.photo;
      PhotoView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.photo_area;
      ConstraintLayout photoArea = ViewBindings.findChildViewById(rootView, id);
      if (photoArea == null) {
        break missingId;
      }

      id = R.id.photo_close;
      ImageView photoClose = ViewBindings.findChildViewById(rootView, id);
      if (photoClose == null) {
        break missingId;
      }

      id = R.id.receiver_area;
      LinearLayout receiverArea = ViewBindings.findChildViewById(rootView, id);
      if (receiverArea == null) {
        break missingId;
      }

      id = R.id.recycler_view_photo;
      RecyclerView recyclerViewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPhoto == null) {
        break missingId;
      }

      id = R.id.rl_coin;
      RelativeLayout rlCoin = ViewBindings.findChildViewById(rootView, id);
      if (rlCoin == null) {
        break missingId;
      }

      id = R.id.rl_coupon;
      RelativeLayout rlCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rlCoupon == null) {
        break missingId;
      }

      id = R.id.rl_createDatetime;
      RelativeLayout rlCreateDatetime = ViewBindings.findChildViewById(rootView, id);
      if (rlCreateDatetime == null) {
        break missingId;
      }

      id = R.id.rl_dealDatetime;
      RelativeLayout rlDealDatetime = ViewBindings.findChildViewById(rootView, id);
      if (rlDealDatetime == null) {
        break missingId;
      }

      id = R.id.rl_delivery_number;
      RelativeLayout rlDeliveryNumber = ViewBindings.findChildViewById(rootView, id);
      if (rlDeliveryNumber == null) {
        break missingId;
      }

      id = R.id.rl_discount;
      RelativeLayout rlDiscount = ViewBindings.findChildViewById(rootView, id);
      if (rlDiscount == null) {
        break missingId;
      }

      id = R.id.rl_remark;
      RelativeLayout rlRemark = ViewBindings.findChildViewById(rootView, id);
      if (rlRemark == null) {
        break missingId;
      }

      id = R.id.rl_selfDatetime;
      RelativeLayout rlSelfDatetime = ViewBindings.findChildViewById(rootView, id);
      if (rlSelfDatetime == null) {
        break missingId;
      }

      id = R.id.rl_selfTimeDatetime;
      RelativeLayout rlSelfTimeDatetime = ViewBindings.findChildViewById(rootView, id);
      if (rlSelfTimeDatetime == null) {
        break missingId;
      }

      id = R.id.rl_status;
      RelativeLayout rlStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlStatus == null) {
        break missingId;
      }

      id = R.id.rl_takeTimeDatetime;
      RelativeLayout rlTakeTimeDatetime = ViewBindings.findChildViewById(rootView, id);
      if (rlTakeTimeDatetime == null) {
        break missingId;
      }

      id = R.id.space;
      LinearLayout space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_createDatetime;
      TextView tvCreateDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateDatetime == null) {
        break missingId;
      }

      id = R.id.tv_dealDatetime;
      TextView tvDealDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvDealDatetime == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_express_trace;
      TextView tvExpressTrace = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressTrace == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_receiver;
      TextView tvReceiver = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiver == null) {
        break missingId;
      }

      id = R.id.tv_selfDatetime;
      TextView tvSelfDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfDatetime == null) {
        break missingId;
      }

      id = R.id.tv_selfTimeDatetime;
      TextView tvSelfTimeDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfTimeDatetime == null) {
        break missingId;
      }

      id = R.id.tv_statusStr;
      TextView tvStatusStr = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusStr == null) {
        break missingId;
      }

      id = R.id.tv_takeTimeDatetime;
      TextView tvTakeTimeDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeTimeDatetime == null) {
        break missingId;
      }

      id = R.id.upload_id_card;
      // Last of the 41 lookups; reaching the return after this check means every id was found.
      Button uploadIdCard = ViewBindings.findChildViewById(rootView, id);
      if (uploadIdCard == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; a root of any other class throws
      // ClassCastException here, after all the lookups have already passed.
      return new ActivityOrderDetailBinding((ConstraintLayout) rootView, bottomBar,
          binding_commonTopBar, deliveryNumberButton, llBottom, lvOrderDetail,
          orderDetailBottomPay, orderDetailBottomTotal, orderDetailRemark, orderDetailScrollView,
          photo, photoArea, photoClose, receiverArea, recyclerViewPhoto, rlCoin, rlCoupon,
          rlCreateDatetime, rlDealDatetime, rlDeliveryNumber, rlDiscount, rlRemark, rlSelfDatetime,
          rlSelfTimeDatetime, rlStatus, rlTakeTimeDatetime, space, tvAddress, tvCoin, tvCoupon,
          tvCreateDatetime, tvDealDatetime, tvDiscount, tvExpressTrace, tvOrderNo, tvPhone,
          tvReceiver, tvSelfDatetime, tvSelfTimeDatetime, tvStatusStr, tvTakeTimeDatetime,
          uploadIdCard);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // "package:type/entry" name, so a missing photo view is reported by a name ending in id/photo
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always ends in NullPointerException, whichever id is absent, and the caller
    // never gets a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
