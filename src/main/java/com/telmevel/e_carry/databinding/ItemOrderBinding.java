/*
 * Holds typed references to the views of the item_order layout so callers can reach them without
 * repeated lookups. A binding comes either from inflate, which inflates R.layout.item_order and
 * may add it to a parent, or from bind on a root that is already inflated; both paths end in bind.
 * bind looks up thirty view ids in a fixed order, stops at the first one that is absent and throws
 * a NullPointerException naming it, so a binding that is returned never has a null field. The root
 * must be a LinearLayout because bind casts it, and all fields are final, so one binding describes
 * one view tree for its whole life.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;

public final class ItemOrderBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot, while the child views are public fields.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The seven button fields are TextViews, not Button widgets, because bind assigns them to
   * TextView variables; this class sets no listeners on them.
   */
  @NonNull
  public final TextView buttonCancel;

  @NonNull
  public final TextView buttonDelete;

  @NonNull
  public final TextView buttonEvaluation;

  @NonNull
  public final TextView buttonPay;

  @NonNull
  public final TextView buttonReceive;

  @NonNull
  public final TextView buttonSelf;

  @NonNull
  public final TextView buttonTrack;

  /**
   * This LinearLayout is separate from the root LinearLayout; bind finds it by R.id.layout_expand
   * among the root's descendants.
   */
  @NonNull
  public final LinearLayout layoutExpand;

  @NonNull
  public final TextView orderArea;

  @NonNull
  public final TextView orderCode;

  @NonNull
  public final TextView orderDetail;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView orderTotal;

  /**
   * productImage1 to productImage4 and productImageMore are five separate fields with no array
   * behind them, so code that fills them must name each field.
   */
  @NonNull
  public final ImageView productImage1;

  @NonNull
  public final ImageView productImage2;

  @NonNull
  public final ImageView productImage3;

  @NonNull
  public final ImageView productImage4;

  @NonNull
  public final ImageView productImageMore;

  /**
   * progress1 to progress4 are four separate ImageView fields; bind requires all four to be
   * present and sets no image or visibility on them.
   */
  @NonNull
  public final ImageView progress1;

  @NonNull
  public final ImageView progress2;

  @NonNull
  public final ImageView progress3;

  @NonNull
  public final ImageView progress4;

  /**
   * A RecyclerView nested inside this item; the binding only holds it and sets no adapter or
   * layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView shopLogo;

  @NonNull
  public final TextView shopName;

  /**
   * text1 to text4 are looked up by R.id.text1 to R.id.text4 from com.telmevel.e_carry.R, not from
   * android.R.
   */
  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView textViewExpand;

  /**
   * The constructor is private, so every instance comes through bind, which has already checked
   * each argument; the constructor only stores the references and checks nothing itself.
   */
  private ItemOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView buttonCancel,
      @NonNull TextView buttonDelete, @NonNull TextView buttonEvaluation,
      @NonNull TextView buttonPay, @NonNull TextView buttonReceive, @NonNull TextView buttonSelf,
      @NonNull TextView buttonTrack, @NonNull LinearLayout layoutExpand,
      @NonNull TextView orderArea, @NonNull TextView orderCode, @NonNull TextView orderDetail,
      @NonNull TextView orderStatus, @NonNull TextView orderTotal,
      @NonNull ImageView productImage1, @NonNull ImageView productImage2,
      @NonNull ImageView productImage3, @NonNull ImageView productImage4,
      @NonNull ImageView productImageMore, @NonNull ImageView progress1,
      @NonNull ImageView progress2, @NonNull ImageView progress3, @NonNull ImageView progress4,
      @NonNull RecyclerView recyclerView, @NonNull ImageView shopLogo,
      @NonNull TextView shopName, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView textViewExpand) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonDelete = buttonDelete;
    this.buttonEvaluation = buttonEvaluation;
    this.buttonPay = buttonPay;
    this.buttonReceive = buttonReceive;
    this.buttonSelf = buttonSelf;
    this.buttonTrack = buttonTrack;
    this.layoutExpand = layoutExpand;
    this.orderArea = orderArea;
    this.orderCode = orderCode;
    this.orderDetail = orderDetail;
    this.orderStatus = orderStatus;
    this.orderTotal = orderTotal;
    this.productImage1 = productImage1;
    this.productImage2 = productImage2;
    this.productImage3 = productImage3;
    this.productImage4 = productImage4;
    this.productImageMore = productImageMore;
    this.progress1 = progress1;
    this.progress2 = progress2;
    this.progress3 = progress3;
    this.progress4 = progress4;
    this.recyclerView = recyclerView;
    this.shopLogo = shopLogo;
    this.shopName = shopName;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.textViewExpand = textViewExpand;
  }

  /**
   * Satisfies ViewBinding with the narrower LinearLayout return type, so callers get the root
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no LayoutParams from a container and is added to
   * nothing.
   */
  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach branch calls addView
   * on it.
   */
  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own LinearLayout
    // rather than parent; a non-null parent still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      // The root is added by hand before bind runs, so if bind throws, the view has already been
      // added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root built from item_order. It casts rootView to LinearLayout only after all
   * lookups succeed, so a root of another type fails with a ClassCastException at the end.
   */
  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so its id can be named in the exception.
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed. For
    // example, if button_cancel, button_delete and button_evaluation are found but button_pay is
    // not, the block exits with id equal to R.id.button_pay and the later ids are never searched.
    missingId: {
      id = R.id.button_cancel;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null if the root is not a ViewGroup. The result is cast to TextView on
      // assignment, so a view with this id but of another class throws a ClassCastException before
      // the null check.
      TextView buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_delete;
      TextView buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.button_evaluation;
      TextView buttonEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (buttonEvaluation == null) {
        break missingId;
      }

      id = R.id.button_pay;
      TextView buttonPay = ViewBindings.findChildViewById(rootView, id);
      if (buttonPay == null) {
        break missingId;
      }

      id = R.id.button_receive;
      TextView buttonReceive = ViewBindings.findChildViewById(rootView, id);
      if (buttonReceive == null) {
        break missingId;
      }

      id = R.id.button_self;
      TextView buttonSelf = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelf == null) {
        break missingId;
      }

      id = R.id.button_track;
      TextView buttonTrack = ViewBindings.findChildViewById(rootView, id);
      if (buttonTrack == null) {
        break missingId;
      }

      id = R.id.layout_expand;
      LinearLayout layoutExpand = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpand == null) {
        break missingId;
      }

      id = R.id.order_area;
      TextView orderArea = ViewBindings.findChildViewById(rootView, id);
      if (orderArea == null) {
        break missingId;
      }

      id = R.id.order_code;
      TextView orderCode = ViewBindings.findChildViewById(rootView, id);
      if (orderCode == null) {
        break missingId;
      }

      id = R.id.order_detail;
      TextView orderDetail = ViewBindings.findChildViewById(rootView, id);
      if (orderDetail == null) {
        break missingId;
      }

      id = R.id.order_status;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.order_total;
      TextView orderTotal = ViewBindings.findChildViewById(rootView, id);
      if (orderTotal == null) {
        break missingId;
      }

      id = R.id.product_image1;
      ImageView productImage1 = ViewBindings.findChildViewById(rootView, id);
      if (productImage1 == null) {
        break missingId;
      }

      id = R.id.product_image2;
      ImageView productImage2 = ViewBindings.findChildViewById(rootView, id);
      if (productImage2 == null) {
        break missingId;
      }

      id = R.id.product_image3;
      ImageView productImage3 = ViewBindings.findChildViewById(rootView, id);
      if (productImage3 == null) {
        break missingId;
      }

      id = R.id.product_image4;
      ImageView productImage4 = ViewBindings.findChildViewById(rootView, id);
      if (productImage4 == null) {
        break missingId;
      }

      id = R.id.product_image_more;
      ImageView productImageMore = ViewBindings.findChildViewById(rootView, id);
      if (productImageMore == null) {
        break missingId;
      }

      id = R.id.progress1;
      ImageView progress1 = ViewBindings.findChildViewById(rootView, id);
      if (progress1 == null) {
        break missingId;
      }

      id = R.id.progress2;
      ImageView progress2 = ViewBindings.findChildViewById(rootView, id);
      if (progress2 == null) {
        break missingId;
      }

      id = R.id.progress3;
      ImageView progress3 = ViewBindings.findChildViewById(rootView, id);
      if (progress3 == null) {
        break missingId;
      }

      id = R.id.progress4;
      ImageView progress4 = ViewBindings.findChildViewById(rootView, id);
      if (progress4 == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shop_logo;
      ImageView shopLogo = ViewBindings.findChildViewById(rootView, id);
      if (shopLogo == null) {
        break missingId;
      }

      id = R.id.shop_name;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text_view_expand;
      TextView textViewExpand = ViewBindings.findChildViewById(rootView, id);
      if (textViewExpand == null) {
        break missingId;
      }

      // Reached only when all thirty lookups returned a non-null view.
      return new ItemOrderBinding((LinearLayout) rootView, buttonCancel, buttonDelete,
          buttonEvaluation, buttonPay, buttonReceive, buttonSelf, buttonTrack, layoutExpand,
          orderArea, orderCode, orderDetail, orderStatus, orderTotal, productImage1, productImage2,
          productImage3, productImage4, productImageMore, progress1, progress2, progress3,
          progress4, recyclerView, shopLogo, shopName, text1, text2, text3, text4, textViewExpand);
    }
    // getResourceName turns the numeric id into its package:type/entry form, for example a name
    // ending in id/button_pay, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, keeps the @NonNull contract of bind and both
    // inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
