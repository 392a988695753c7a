/*
 * Holds typed references to the views of the confirm_order_total layout so callers read them
 * without repeated id lookups. Both inflate overloads end in bind, which checks for each required
 * child under the root and builds the instance only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing id. The root must be a LinearLayout, since bind
 * casts it, and layoutTotal is that same root object. All references are final and are set once in
 * the private constructor.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;

public final class ConfirmOrderTotalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView affirmTax;

  /**
   * Same object as rootView: bind casts the root rather than searching for it, so this field never
   * differs from getRoot().
   */
  @NonNull
  public final LinearLayout layoutTotal;

  @NonNull
  public final TextView productExpress;

  @NonNull
  public final TextView textViewDiscount;

  @NonNull
  public final TextView textViewProductTotal;

  @NonNull
  public final TextView textViewShip;

  @NonNull
  public final TextView textViewTax;

  @NonNull
  public final TextView textViewUseDiscounted;

  @NonNull
  public final TextView textViewUseDiscountedTitle;

  @NonNull
  public final View view2;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private ConfirmOrderTotalBinding(@NonNull LinearLayout rootView, @NonNull TextView affirmTax,
      @NonNull LinearLayout layoutTotal, @NonNull TextView productExpress,
      @NonNull TextView textViewDiscount, @NonNull TextView textViewProductTotal,
      @NonNull TextView textViewShip, @NonNull TextView textViewTax,
      @NonNull TextView textViewUseDiscounted, @NonNull TextView textViewUseDiscountedTitle,
      @NonNull View view2) {
    this.rootView = rootView;
    this.affirmTax = affirmTax;
    this.layoutTotal = layoutTotal;
    this.productExpress = productExpress;
    this.textViewDiscount = textViewDiscount;
    this.textViewProductTotal = textViewProductTotal;
    this.textViewShip = textViewShip;
    this.textViewTax = textViewTax;
    this.textViewUseDiscounted = textViewUseDiscounted;
    this.textViewUseDiscountedTitle = textViewUseDiscountedTitle;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmOrderTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmOrderTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout parameters, while the
    // explicit addView below decides attachment. Parent must be non-null when attachToParent is
    // true, or addView throws.
    View root = inflater.inflate(R.layout.confirm_order_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmOrderTotalBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.affirm_tax;
      TextView affirmTax = ViewBindings.findChildViewById(rootView, id);
      if (affirmTax == null) {
        break missingId;
      }

      // No lookup here: the root itself is the total layout, so a root that is not a LinearLayout
      // fails with ClassCastException before the remaining children are checked.
      LinearLayout layoutTotal = (LinearLayout) rootView;

      id = R.id.product_Express;
      TextView productExpress = ViewBindings.findChildViewById(rootView, id);
      if (productExpress == null) {
        break missingId;
      }

      id = R.id.text_view_discount;
      TextView textViewDiscount = ViewBindings.findChildViewById(rootView, id);
      if (textViewDiscount == null) {
        break missingId;
      }

      id = R.id.text_view_product_total;
      TextView textViewProductTotal = ViewBindings.findChildViewById(rootView, id);
      if (textViewProductTotal == null) {
        break missingId;
      }

      id = R.id.text_view_ship;
      TextView textViewShip = ViewBindings.findChildViewById(rootView, id);
      if (textViewShip == null) {
        break missingId;
      }

      id = R.id.text_view_tax;
      TextView textViewTax = ViewBindings.findChildViewById(rootView, id);
      if (textViewTax == null) {
        break missingId;
      }

      id = R.id.text_view_use_discounted;
      TextView textViewUseDiscounted = ViewBindings.findChildViewById(rootView, id);
      if (textViewUseDiscounted == null) {
        break missingId;
      }

      id = R.id.text_view_use_discounted_title;
      TextView textViewUseDiscountedTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewUseDiscountedTitle == null) {
        break missingId;
      }

      // view2 is kept as a plain View, so any widget type under that id is accepted.
      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new ConfirmOrderTotalBinding((LinearLayout) rootView, affirmTax, layoutTotal,
          productExpress, textViewDiscount, textViewProductTotal, textViewShip, textViewTax,
          textViewUseDiscounted, textViewUseDiscountedTitle, view2);
    }
    // Reached only by a break, with id still holding the lookup that failed. For example, if
    // text_view_ship is absent, the four lookups before it succeed, id is R.id.text_view_ship, and
    // the message ends in a resource name of the form <package>:id/text_view_ship.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
