/*
 * Holds typed references to the views of the item_order_recycler layout, including a nested
 * OrderProgressBinding for an included section. inflate turns the layout into an unattached view
 * tree, optionally adds it to a parent, and passes it to bind. bind looks up thirty-one children
 * by ID in a fixed order and stops at the first one absent. The included section's root is handed
 * to OrderProgressBinding.bind as soon as it is found, so its own lookups run in the middle of
 * this sequence. Every field is final and set once by the private constructor.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;

public final class ItemOrderRecyclerBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that type; callers reach it only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView consigneeName;

  @NonNull
  public final TextView consigneePhone;

  @NonNull
  public final ImageView imageRead;

  @NonNull
  public final ImageView imageViewProduct1;

  @NonNull
  public final ImageView imageViewProduct2;

  @NonNull
  public final ImageView imageViewProduct3;

  @NonNull
  public final ImageView imageViewProduct4;

  @NonNull
  public final ImageView imageViewProductMore;

  @NonNull
  public final ImageView imageViewShop;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final LinearLayout layoutDetail;

  @NonNull
  public final LinearLayout layoutExpand;

  @NonNull
  public final LinearLayout layoutGoDetail;

  @NonNull
  public final LinearLayout layoutTotal;

  /**
   * Holds the binding of an included layout rather than a plain view, so that section's children
   * are reached through this object's fields.
   */
  @NonNull
  public final OrderProgressBinding orderProgress;

  @NonNull
  public final TextView orderTakeTimeOk;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView textViewArea;

  @NonNull
  public final TextView textViewCancel;

  @NonNull
  public final TextView textViewCode;

  @NonNull
  public final TextView textViewDelete;

  @NonNull
  public final TextView textViewEvaluation;

  @NonNull
  public final TextView textViewExpand;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewPay;

  @NonNull
  public final TextView textViewReceive;

  @NonNull
  public final TextView textViewSelf;

  @NonNull
  public final TextView textViewShip;

  @NonNull
  public final TextView textViewStats;

  @NonNull
  public final TextView textViewTotal;

  @NonNull
  public final TextView textViewTrack;

  /**
   * Private, so instances come only from bind after every lookup returned a non-null view. The
   * argument order must match the call in bind, because many parameters share a type and a swapped
   * pair would still compile.
   */
  private ItemOrderRecyclerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView consigneeName, @NonNull TextView consigneePhone,
      @NonNull ImageView imageRead, @NonNull ImageView imageViewProduct1,
      @NonNull ImageView imageViewProduct2, @NonNull ImageView imageViewProduct3,
      @NonNull ImageView imageViewProduct4, @NonNull ImageView imageViewProductMore,
      @NonNull ImageView imageViewShop, @NonNull LinearLayout layoutButton,
      @NonNull LinearLayout layoutDetail, @NonNull LinearLayout layoutExpand,
      @NonNull LinearLayout layoutGoDetail, @NonNull LinearLayout layoutTotal,
      @NonNull OrderProgressBinding orderProgress, @NonNull TextView orderTakeTimeOk,
      @NonNull TextView orderTime, @NonNull TextView textViewArea, @NonNull TextView textViewCancel,
      @NonNull TextView textViewCode, @NonNull TextView textViewDelete,
      @NonNull TextView textViewEvaluation, @NonNull TextView textViewExpand,
      @NonNull TextView textViewName, @NonNull TextView textViewPay,
      @NonNull TextView textViewReceive, @NonNull TextView textViewSelf,
      @NonNull TextView textViewShip, @NonNull TextView textViewStats,
      @NonNull TextView textViewTotal, @NonNull TextView textViewTrack) {
    this.rootView = rootView;
    this.consigneeName = consigneeName;
    this.consigneePhone = consigneePhone;
    this.imageRead = imageRead;
    this.imageViewProduct1 = imageViewProduct1;
    this.imageViewProduct2 = imageViewProduct2;
    this.imageViewProduct3 = imageViewProduct3;
    this.imageViewProduct4 = imageViewProduct4;
    this.imageViewProductMore = imageViewProductMore;
    this.imageViewShop = imageViewShop;
    this.layoutButton = layoutButton;
    this.layoutDetail = layoutDetail;
    this.layoutExpand = layoutExpand;
    this.layoutGoDetail = layoutGoDetail;
    this.layoutTotal = layoutTotal;
    this.orderProgress = orderProgress;
    this.orderTakeTimeOk = orderTakeTimeOk;
    this.orderTime = orderTime;
    this.textViewArea = textViewArea;
    this.textViewCancel = textViewCancel;
    this.textViewCode = textViewCode;
    this.textViewDelete = textViewDelete;
    this.textViewEvaluation = textViewEvaluation;
    this.textViewExpand = textViewExpand;
    this.textViewName = textViewName;
    this.textViewPay = textViewPay;
    this.textViewReceive = textViewReceive;
    this.textViewSelf = textViewSelf;
    this.textViewShip = textViewShip;
    this.textViewStats = textViewStats;
    this.textViewTotal = textViewTotal;
    this.textViewTrack = textViewTrack;
  }

  /**
   * This is the view a caller adds to a container when inflate was not asked to attach it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach, leaving the root detached for the caller
   * to place.
   */
  @NonNull
  public static ItemOrderRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so parent only supplies layout params and attaching
    // happens through addView below; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of an item_order_recycler view tree, a LinearLayout; it may come
   * from inflate or from a view the caller already has.
   */
  @NonNull
  public static ItemOrderRecyclerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    // Each step stores the ID in id before searching, so a null result breaks out with id naming
    // that view. For example, if consignee_name and consignee_phone are found but image_read is
    // not, the message names image_read and the other twenty-eight lookups are skipped. The order
    // only decides which ID is reported when several are missing.
    missingId: {
      id = R.id.consignee_name;
      TextView consigneeName = ViewBindings.findChildViewById(rootView, id);
      if (consigneeName == null) {
        break missingId;
      }

      id = R.id.consignee_phone;
      TextView consigneePhone = ViewBindings.findChildViewById(rootView, id);
      if (consigneePhone == null) {
        break missingId;
      }

      id = R.id.image_read;
      ImageView imageRead = ViewBindings.findChildViewById(rootView, id);
      if (imageRead == null) {
        break missingId;
      }

      id = R.id.image_view_product1;
      ImageView imageViewProduct1 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProduct1 == null) {
        break missingId;
      }

      id = R.id.image_view_product2;
      ImageView imageViewProduct2 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProduct2 == null) {
        break missingId;
      }

      id = R.id.image_view_product3;
      ImageView imageViewProduct3 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProduct3 == null) {
        break missingId;
      }

      id = R.id.image_view_product4;
      ImageView imageViewProduct4 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProduct4 == null) {
        break missingId;
      }

      id = R.id.image_view_product_more;
      ImageView imageViewProductMore = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProductMore == null) {
        break missingId;
      }

      id = R.id.image_view_shop;
      ImageView imageViewShop = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShop == null) {
        break missingId;
      }

      id = R.id.layout_button;
      LinearLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.layout_detail;
      LinearLayout layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.layout_expand;
      LinearLayout layoutExpand = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpand == null) {
        break missingId;
      }

      id = R.id.layout_go_detail;
      LinearLayout layoutGoDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoDetail == null) {
        break missingId;
      }

      id = R.id.layout_total;
      LinearLayout layoutTotal = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotal == null) {
        break missingId;
      }

      // Looked up as a plain View because only its presence is checked here;
      // OrderProgressBinding.bind resolves its children.
      id = R.id.order_progress;
      View orderProgress = ViewBindings.findChildViewById(rootView, id);
      if (orderProgress == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null. An exception
      // thrown inside it propagates straight out of this method, without the ID message built
      // below.
      OrderProgressBinding binding_orderProgress = OrderProgressBinding.bind(orderProgress);

      id = R.id.order_take_time_ok;
      TextView orderTakeTimeOk = ViewBindings.findChildViewById(rootView, id);
      if (orderTakeTimeOk == null) {
        break missingId;
      }

      id = R.id.order_time;
      TextView orderTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.text_view_area;
      TextView textViewArea = ViewBindings.findChildViewById(rootView, id);
      if (textViewArea == null) {
        break missingId;
      }

      id = R.id.text_view_cancel;
      TextView textViewCancel = ViewBindings.findChildViewById(rootView, id);
      if (textViewCancel == null) {
        break missingId;
      }

      id = R.id.text_view_code;
      TextView textViewCode = ViewBindings.findChildViewById(rootView, id);
      if (textViewCode == null) {
        break missingId;
      }

      id = R.id.text_view_delete;
      TextView textViewDelete = ViewBindings.findChildViewById(rootView, id);
      if (textViewDelete == null) {
        break missingId;
      }

      id = R.id.text_view_evaluation;
      TextView textViewEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (textViewEvaluation == null) {
        break missingId;
      }

      id = R.id.text_view_expand;
      TextView textViewExpand = ViewBindings.findChildViewById(rootView, id);
      if (textViewExpand == null) {
        break missingId;
      }

      id = R.id.text_view_name;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.text_view_pay;
      TextView textViewPay = ViewBindings.findChildViewById(rootView, id);
      if (textViewPay == null) {
        break missingId;
      }

      id = R.id.text_view_receive;
      TextView textViewReceive = ViewBindings.findChildViewById(rootView, id);
      if (textViewReceive == null) {
        break missingId;
      }

      id = R.id.text_view_self;
      TextView textViewSelf = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelf == null) {
        break missingId;
      }

      id = R.id.text_view_ship;
      TextView textViewShip = ViewBindings.findChildViewById(rootView, id);
      if (textViewShip == null) {
        break missingId;
      }

      id = R.id.text_view_stats;
      TextView textViewStats = ViewBindings.findChildViewById(rootView, id);
      if (textViewStats == null) {
        break missingId;
      }

      id = R.id.text_view_total;
      TextView textViewTotal = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotal == null) {
        break missingId;
      }

      id = R.id.text_view_track;
      TextView textViewTrack = ViewBindings.findChildViewById(rootView, id);
      if (textViewTrack == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups succeeded. binding_orderProgress goes in the
      // orderProgress slot, so the holder keeps the nested binding rather than its root view.
      return new ItemOrderRecyclerBinding((LinearLayout) rootView, consigneeName, consigneePhone,
          imageRead, imageViewProduct1, imageViewProduct2, imageViewProduct3, imageViewProduct4,
          imageViewProductMore, imageViewShop, layoutButton, layoutDetail, layoutExpand,
          layoutGoDetail, layoutTotal, binding_orderProgress, orderTakeTimeOk, orderTime,
          textViewArea, textViewCancel, textViewCode, textViewDelete, textViewEvaluation,
          textViewExpand, textViewName, textViewPay, textViewReceive, textViewSelf, textViewShip,
          textViewStats, textViewTotal, textViewTrack);
    }
    // id still holds the last ID assigned, which is the one whose lookup returned null;
    // getResourceName turns it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
