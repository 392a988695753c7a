/*
 * Binds the fragment_index_coupon layout, whose ConstraintLayout root holds a background
 * ImageView, ten Guidelines, three ConstraintLayouts and twelve TextViews, numbered 1 to 3 in four
 * sets. inflate builds the tree, and bind resolves 26 children by id in declaration order,
 * stopping at the first absent one with a NullPointerException that names it. areaCoupon is not
 * looked up; it is the root itself, so the root must be a ConstraintLayout. The finished binding
 * exposes every view as a public final field.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;

public final class FragmentIndexCouponBinding implements ViewBinding {
  /**
   * The layout root; the same object is also published as areaCoupon.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Alias of rootView: bind fills it by casting the root, so it equals getRoot().
   */
  @NonNull
  public final ConstraintLayout areaCoupon;

  /**
   * The only ImageView, and the first lookup, so if it is missing nothing else is checked.
   */
  @NonNull
  public final ImageView backgroundCoupon;

  @NonNull
  public final TextView check1;

  @NonNull
  public final TextView check2;

  @NonNull
  public final TextView check3;

  /**
   * The ten Guideline fields are constraint anchors. bind requires each to exist even though a
   * Guideline draws nothing, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline1H;

  @NonNull
  public final Guideline guideline1V;

  @NonNull
  public final Guideline guideline2H;

  @NonNull
  public final Guideline guideline2V;

  @NonNull
  public final Guideline guideline3H;

  @NonNull
  public final Guideline guideline3V;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  /**
   * layout1 to layout3 are found anywhere below the root by id, so they need not be direct
   * children.
   */
  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final ConstraintLayout layout3;

  @NonNull
  public final TextView remark1;

  @NonNull
  public final TextView remark2;

  @NonNull
  public final TextView remark3;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView textPrice1;

  @NonNull
  public final TextView textPrice2;

  @NonNull
  public final TextView textPrice3;

  /**
   * Private; takes rootView and areaCoupon as separate arguments, though bind passes the same
   * object for both.
   */
  private FragmentIndexCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout areaCoupon, @NonNull ImageView backgroundCoupon,
      @NonNull TextView check1, @NonNull TextView check2, @NonNull TextView check3,
      @NonNull Guideline guideline1H, @NonNull Guideline guideline1V, @NonNull Guideline guideline2H,
      @NonNull Guideline guideline2V, @NonNull Guideline guideline3H, @NonNull Guideline guideline3V,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull Guideline guidelineTop,
      @NonNull ConstraintLayout layout1, @NonNull ConstraintLayout layout2,
      @NonNull ConstraintLayout layout3, @NonNull TextView remark1, @NonNull TextView remark2,
      @NonNull TextView remark3, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView textPrice1, @NonNull TextView textPrice2,
      @NonNull TextView textPrice3) {
    this.rootView = rootView;
    this.areaCoupon = areaCoupon;
    this.backgroundCoupon = backgroundCoupon;
    this.check1 = check1;
    this.check2 = check2;
    this.check3 = check3;
    this.guideline1H = guideline1H;
    this.guideline1V = guideline1V;
    this.guideline2H = guideline2H;
    this.guideline2V = guideline2V;
    this.guideline3H = guideline3H;
    this.guideline3V = guideline3V;
    this.guidelineBottom = guidelineBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.remark1 = remark1;
    this.remark2 = remark2;
    this.remark3 = remark3;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.textPrice1 = textPrice1;
    this.textPrice2 = textPrice2;
    this.textPrice3 = textPrice3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndexCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate: with no parent, the root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root, not parent, is returned. The explicit addView below
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_index_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexCouponBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // First step, before id is set: a root that is not a ConstraintLayout throws
      // ClassCastException here, and no child is looked up; this cast cannot take the missing-id
      // path.
      ConstraintLayout areaCoupon = (ConstraintLayout) rootView;

      // From here every lookup sets id before searching, so a break always leaves id on the view
      // that was not found.
      id = R.id.background_coupon;
      ImageView backgroundCoupon = ViewBindings.findChildViewById(rootView, id);
      if (backgroundCoupon == null) {
        break missingId;
      }

      id = R.id.check_1;
      TextView check1 = ViewBindings.findChildViewById(rootView, id);
      if (check1 == null) {
        break missingId;
      }

      id = R.id.check_2;
      TextView check2 = ViewBindings.findChildViewById(rootView, id);
      if (check2 == null) {
        break missingId;
      }

      id = R.id.check_3;
      TextView check3 = ViewBindings.findChildViewById(rootView, id);
      if (check3 == null) {
        break missingId;
      }

      // Guidelines are checked in this order: 1_h, 1_v, 2_h, 2_v, 3_h, 3_v, bottom, left, right,
      // top. If two are missing, only the earlier one in this sequence is reported.
      id = R.id.guideline_1_h;
      Guideline guideline1H = ViewBindings.findChildViewById(rootView, id);
      if (guideline1H == null) {
        break missingId;
      }

      id = R.id.guideline_1_v;
      Guideline guideline1V = ViewBindings.findChildViewById(rootView, id);
      if (guideline1V == null) {
        break missingId;
      }

      id = R.id.guideline_2_h;
      Guideline guideline2H = ViewBindings.findChildViewById(rootView, id);
      if (guideline2H == null) {
        break missingId;
      }

      id = R.id.guideline_2_v;
      Guideline guideline2V = ViewBindings.findChildViewById(rootView, id);
      if (guideline2V == null) {
        break missingId;
      }

      id = R.id.guideline_3_h;
      Guideline guideline3H = ViewBindings.findChildViewById(rootView, id);
      if (guideline3H == null) {
        break missingId;
      }

      id = R.id.guideline_3_v;
      Guideline guideline3V = ViewBindings.findChildViewById(rootView, id);
      if (guideline3V == null) {
        break missingId;
      }

      id = R.id.guideline_bottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      // The typed assignments also require each view to have the declared class; a view with the
      // right id but another type causes ClassCastException, not the missing-id message.
      id = R.id.layout_1;
      ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout_2;
      ConstraintLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout_3;
      ConstraintLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.remark_1;
      TextView remark1 = ViewBindings.findChildViewById(rootView, id);
      if (remark1 == null) {
        break missingId;
      }

      id = R.id.remark_2;
      TextView remark2 = ViewBindings.findChildViewById(rootView, id);
      if (remark2 == null) {
        break missingId;
      }

      id = R.id.remark_3;
      TextView remark3 = ViewBindings.findChildViewById(rootView, id);
      if (remark3 == null) {
        break missingId;
      }

      id = R.id.text_1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text_2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text_3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      // The last three lookups; if text_price_3 alone is missing, all 25 earlier lookups succeed
      // and their views are discarded before the throw.
      id = R.id.text_price_1;
      TextView textPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (textPrice1 == null) {
        break missingId;
      }

      id = R.id.text_price_2;
      TextView textPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (textPrice2 == null) {
        break missingId;
      }

      id = R.id.text_price_3;
      TextView textPrice3 = ViewBindings.findChildViewById(rootView, id);
      if (textPrice3 == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as areaCoupon; both casts are of the same
      // object.
      return new FragmentIndexCouponBinding((ConstraintLayout) rootView, areaCoupon,
          backgroundCoupon, check1, check2, check3, guideline1H, guideline1V, guideline2H,
          guideline2V, guideline3H, guideline3V, guidelineBottom, guidelineLeft, guidelineRight,
          guidelineTop, layout1, layout2, layout3, remark1, remark2, remark3, text1, text2, text3,
          textPrice1, textPrice2, textPrice3);
    }
    // Resolves the failed id to its full resource name and throws it as a NullPointerException;
    // for example, R.id.remark_2 becomes a string of the form <package>:id/remark_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
