/*
 * Binds the product information view layout: a LinearLayout root that also serves as layoutInfo,
 * holding seven more LinearLayouts and seven TextViews. Both inflate overloads hand the inflated
 * root to bind. bind resolves fourteen children by id in a fixed order, taking the root itself for
 * layoutInfo, and builds the instance only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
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

public final class FragmentProductInformationViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is also published as layoutInfo.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutBrand;

  /**
   * Same object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final LinearLayout layoutIngredient;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final LinearLayout layoutNetWeight;

  @NonNull
  public final LinearLayout layoutPeriod;

  @NonNull
  public final LinearLayout layoutRemark;

  /**
   * The seven LinearLayout fields other than layoutInfo each come from their own id lookup in
   * bind.
   */
  @NonNull
  public final LinearLayout layoutTotalWeight;

  @NonNull
  public final TextView textViewBrand;

  @NonNull
  public final TextView textViewInfoProductName;

  @NonNull
  public final TextView textViewIngredient;

  @NonNull
  public final TextView textViewNetWeight;

  @NonNull
  public final TextView textViewPeriod;

  @NonNull
  public final TextView textViewRemark;

  /**
   * The seven TextView fields are looked up after all the LinearLayouts, so a missing TextView is
   * reported only when every layout row exists.
   */
  @NonNull
  public final TextView textViewTotalWeight;

  /**
   * Private and called only from bind. The arguments must keep this order, because neighbouring
   * parameters share a type and a swap would still compile.
   */
  private FragmentProductInformationViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutBrand, @NonNull LinearLayout layoutInfo,
      @NonNull LinearLayout layoutIngredient, @NonNull LinearLayout layoutName,
      @NonNull LinearLayout layoutNetWeight, @NonNull LinearLayout layoutPeriod,
      @NonNull LinearLayout layoutRemark, @NonNull LinearLayout layoutTotalWeight,
      @NonNull TextView textViewBrand, @NonNull TextView textViewInfoProductName,
      @NonNull TextView textViewIngredient, @NonNull TextView textViewNetWeight,
      @NonNull TextView textViewPeriod, @NonNull TextView textViewRemark,
      @NonNull TextView textViewTotalWeight) {
    this.rootView = rootView;
    this.layoutBrand = layoutBrand;
    this.layoutInfo = layoutInfo;
    this.layoutIngredient = layoutIngredient;
    this.layoutName = layoutName;
    this.layoutNetWeight = layoutNetWeight;
    this.layoutPeriod = layoutPeriod;
    this.layoutRemark = layoutRemark;
    this.layoutTotalWeight = layoutTotalWeight;
    this.textViewBrand = textViewBrand;
    this.textViewInfoProductName = textViewInfoProductName;
    this.textViewIngredient = textViewIngredient;
    this.textViewNetWeight = textViewNetWeight;
    this.textViewPeriod = textViewPeriod;
    this.textViewRemark = textViewRemark;
    this.textViewTotalWeight = textViewTotalWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductInformationViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root has no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductInformationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root layout parameters from it while keeping the
    // returned View the layout's own root, which bind expects.
    View root = inflater.inflate(R.layout.fragment_product_information_view, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductInformationViewBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block so the missing view's id can be reported.
    int id;
    missingId: {
      // layout_brand is checked before the root is taken as layoutInfo, so a missing brand row is
      // reported even though the root cast comes later.
      id = R.id.layout_brand;
      LinearLayout layoutBrand = ViewBindings.findChildViewById(rootView, id);
      if (layoutBrand == null) {
        break missingId;
      }

      // id still holds layout_brand here, but no break follows this step, so that value is never
      // reported for it. A root that is not a LinearLayout throws ClassCastException at this cast,
      // after layout_brand was found.
      LinearLayout layoutInfo = (LinearLayout) rootView;

      id = R.id.layout_ingredient;
      LinearLayout layoutIngredient = ViewBindings.findChildViewById(rootView, id);
      if (layoutIngredient == null) {
        break missingId;
      }

      id = R.id.layout_name;
      LinearLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      // Several ids keep camel-case parts, such as layout_netWeight and text_view_totalWeight, so
      // the layout's ids must match this exact spelling for the lookups to succeed.
      id = R.id.layout_netWeight;
      LinearLayout layoutNetWeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutNetWeight == null) {
        break missingId;
      }

      id = R.id.layout_period;
      LinearLayout layoutPeriod = ViewBindings.findChildViewById(rootView, id);
      if (layoutPeriod == null) {
        break missingId;
      }

      id = R.id.layout_remark;
      LinearLayout layoutRemark = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemark == null) {
        break missingId;
      }

      id = R.id.layout_totalWeight;
      LinearLayout layoutTotalWeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotalWeight == null) {
        break missingId;
      }

      id = R.id.text_view_brand;
      TextView textViewBrand = ViewBindings.findChildViewById(rootView, id);
      if (textViewBrand == null) {
        break missingId;
      }

      id = R.id.text_view_info_product_name;
      TextView textViewInfoProductName = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfoProductName == null) {
        break missingId;
      }

      id = R.id.text_view_ingredient;
      TextView textViewIngredient = ViewBindings.findChildViewById(rootView, id);
      if (textViewIngredient == null) {
        break missingId;
      }

      id = R.id.text_view_netWeight;
      TextView textViewNetWeight = ViewBindings.findChildViewById(rootView, id);
      if (textViewNetWeight == null) {
        break missingId;
      }

      id = R.id.text_view_period;
      TextView textViewPeriod = ViewBindings.findChildViewById(rootView, id);
      if (textViewPeriod == null) {
        break missingId;
      }

      id = R.id.text_view_remark;
      TextView textViewRemark = ViewBindings.findChildViewById(rootView, id);
      if (textViewRemark == null) {
        break missingId;
      }

      // The last of the fourteen lookups; passing it means every field is non-null.
      id = R.id.text_view_totalWeight;
      TextView textViewTotalWeight = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalWeight == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as layoutInfo, so both fields refer to one view.
      return new FragmentProductInformationViewBinding((LinearLayout) rootView, layoutBrand,
          layoutInfo, layoutIngredient, layoutName, layoutNetWeight, layoutPeriod, layoutRemark,
          layoutTotalWeight, textViewBrand, textViewInfoProductName, textViewIngredient,
          textViewNetWeight, textViewPeriod, textViewRemark, textViewTotalWeight);
    }
    // The name comes from the id set just before the failed lookup, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
