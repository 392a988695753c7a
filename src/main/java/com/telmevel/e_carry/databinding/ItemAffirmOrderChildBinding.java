/*
 * Binds one product line: a LinearLayout root with an image, two LinearLayout containers, two
 * RelativeLayout rows and eleven text views, all found by ID. inflate builds the row and delegates
 * to bind, which looks up the sixteen children one after another. The binding is constructed only
 * once every lookup has succeeded, so each public field is non-null for the binding's lifetime.
 * The class holds no state beyond these view references.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;

public final class ItemAffirmOrderChildBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot(). llItem is a separate child found by ID, not this
   * root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoodImg;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final RelativeLayout rlExpress;

  @NonNull
  public final RelativeLayout rlTax;

  @NonNull
  public final TextView together;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvExpress;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvPriceMultiple;

  @NonNull
  public final TextView tvPriceSingle;

  @NonNull
  public final TextView tvPriceTotal;

  @NonNull
  public final TextView tvRemarkTextView;

  @NonNull
  public final TextView tvSkuName;

  @NonNull
  public final TextView tvTax;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. Argument order
   * must match the field order whenever a view is added to or removed from the list.
   */
  private ItemAffirmOrderChildBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGoodImg, @NonNull LinearLayout llBottom, @NonNull LinearLayout llItem,
      @NonNull RelativeLayout rlExpress, @NonNull RelativeLayout rlTax, @NonNull TextView together,
      @NonNull TextView tvAmount, @NonNull TextView tvCount, @NonNull TextView tvExpress,
      @NonNull TextView tvGoodName, @NonNull TextView tvPriceMultiple,
      @NonNull TextView tvPriceSingle, @NonNull TextView tvPriceTotal,
      @NonNull TextView tvRemarkTextView, @NonNull TextView tvSkuName, @NonNull TextView tvTax) {
    this.rootView = rootView;
    this.ivGoodImg = ivGoodImg;
    this.llBottom = llBottom;
    this.llItem = llItem;
    this.rlExpress = rlExpress;
    this.rlTax = rlTax;
    this.together = together;
    this.tvAmount = tvAmount;
    this.tvCount = tvCount;
    this.tvExpress = tvExpress;
    this.tvGoodName = tvGoodName;
    this.tvPriceMultiple = tvPriceMultiple;
    this.tvPriceSingle = tvPriceSingle;
    this.tvPriceTotal = tvPriceTotal;
    this.tvRemarkTextView = tvRemarkTextView;
    this.tvSkuName = tvSkuName;
    this.tvTax = tvTax;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAffirmOrderChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the row is created detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAffirmOrderChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to derive layout params. Attachment happens on the next
    // line, so the returned root is the row, not the parent.
    View root = inflater.inflate(R.layout.item_affirm_order_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAffirmOrderChildBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // The sixteen lookups run in field order, and the first one returning null wins. With both
      // tv_count and tv_tax missing, the exception names tv_count only.
      id = R.id.iv_good_img;
      ImageView ivGoodImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodImg == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.rl_express;
      RelativeLayout rlExpress = ViewBindings.findChildViewById(rootView, id);
      if (rlExpress == null) {
        break missingId;
      }

      id = R.id.rl_tax;
      RelativeLayout rlTax = ViewBindings.findChildViewById(rootView, id);
      if (rlTax == null) {
        break missingId;
      }

      id = R.id.together;
      TextView together = ViewBindings.findChildViewById(rootView, id);
      if (together == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_express;
      TextView tvExpress = ViewBindings.findChildViewById(rootView, id);
      if (tvExpress == null) {
        break missingId;
      }

      id = R.id.tv_good_name;
      TextView tvGoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodName == null) {
        break missingId;
      }

      id = R.id.tv_price_multiple;
      TextView tvPriceMultiple = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceMultiple == null) {
        break missingId;
      }

      id = R.id.tv_price_single;
      TextView tvPriceSingle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSingle == null) {
        break missingId;
      }

      id = R.id.tv_price_total;
      TextView tvPriceTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTotal == null) {
        break missingId;
      }

      id = R.id.tv_remark_textView;
      TextView tvRemarkTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkTextView == null) {
        break missingId;
      }

      id = R.id.tv_sku_name;
      TextView tvSkuName = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuName == null) {
        break missingId;
      }

      id = R.id.tv_tax;
      TextView tvTax = ViewBindings.findChildViewById(rootView, id);
      if (tvTax == null) {
        break missingId;
      }

      // Reached only when all sixteen finds returned views. The root is cast to LinearLayout here,
      // so a differently typed root throws ClassCastException even after the lookups pass.
      return new ItemAffirmOrderChildBinding((LinearLayout) rootView, ivGoodImg, llBottom, llItem,
          rlExpress, rlTax, together, tvAmount, tvCount, tvExpress, tvGoodName, tvPriceMultiple,
          tvPriceSingle, tvPriceTotal, tvRemarkTextView, tvSkuName, tvTax);
    }
    // id holds the ID of the lookup that failed, because each assignment comes just before that
    // lookup's own null check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
