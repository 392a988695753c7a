/*
 * Holds typed references to the fragment_index_special_product layout under a LinearLayout root: a
 * banner, header and list containers, a RecyclerView, a more button and two text views. inflate
 * builds the layout and hands its root to bind, which resolves each child by id and throws on the
 * first one missing. layoutSpecialProduct is not a separate child but the root itself, so it and
 * getRoot return the same view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;

public final class FragmentIndexSpecialProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bannerSpecial;

  /**
   * This is the same object as rootView, so any change made through this field affects the root
   * view.
   */
  @NonNull
  public final LinearLayout layoutSpecialProduct;

  @NonNull
  public final RecyclerView recyclerViewSpecial;

  @NonNull
  public final ConstraintLayout specialHeaderLayout;

  @NonNull
  public final ConstraintLayout specialRecycleLayout;

  @NonNull
  public final ImageView specialproductMoreButton;

  @NonNull
  public final TextView subtitleSpecial;

  @NonNull
  public final TextView titleSpecial;

  private FragmentIndexSpecialProductBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bannerSpecial, @NonNull LinearLayout layoutSpecialProduct,
      @NonNull RecyclerView recyclerViewSpecial,
      @NonNull ConstraintLayout specialHeaderLayout,
      @NonNull ConstraintLayout specialRecycleLayout, @NonNull ImageView specialproductMoreButton,
      @NonNull TextView subtitleSpecial, @NonNull TextView titleSpecial) {
    this.rootView = rootView;
    this.bannerSpecial = bannerSpecial;
    this.layoutSpecialProduct = layoutSpecialProduct;
    this.recyclerViewSpecial = recyclerViewSpecial;
    this.specialHeaderLayout = specialHeaderLayout;
    this.specialRecycleLayout = specialRecycleLayout;
    this.specialproductMoreButton = specialproductMoreButton;
    this.subtitleSpecial = subtitleSpecial;
    this.titleSpecial = titleSpecial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndexSpecialProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexSpecialProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so parent only provides layout parameters. The view is added below only
    // when attachToParent is true, and that path needs a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_index_special_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexSpecialProductBinding bind(@NonNull View rootView) {
    // A missing child breaks out with the id of the view that was not found.
    int id;
    // Seven children are searched in order, and id is set before each lookup so the message names
    // the first missing one. For example, if the banner and the RecyclerView are found but
    // special_header_layout is not, that name is reported and the remaining four lookups never
    // run.
    missingId: {
      id = R.id.banner_special;
      ImageView bannerSpecial = ViewBindings.findChildViewById(rootView, id);
      if (bannerSpecial == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and id keeps the banner_special value here.
      // ViewBindings.findChildViewById skips the view it is given, so it could not return the
      // root. If the root is not a LinearLayout, this line throws ClassCastException before any
      // later lookup runs.
      LinearLayout layoutSpecialProduct = (LinearLayout) rootView;

      id = R.id.recycler_view_special;
      RecyclerView recyclerViewSpecial = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSpecial == null) {
        break missingId;
      }

      id = R.id.special_header_layout;
      ConstraintLayout specialHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (specialHeaderLayout == null) {
        break missingId;
      }

      id = R.id.special_recycle_layout;
      ConstraintLayout specialRecycleLayout = ViewBindings.findChildViewById(rootView, id);
      if (specialRecycleLayout == null) {
        break missingId;
      }

      id = R.id.specialproduct_more_button;
      ImageView specialproductMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (specialproductMoreButton == null) {
        break missingId;
      }

      id = R.id.subtitle_special;
      TextView subtitleSpecial = ViewBindings.findChildViewById(rootView, id);
      if (subtitleSpecial == null) {
        break missingId;
      }

      id = R.id.title_special;
      TextView titleSpecial = ViewBindings.findChildViewById(rootView, id);
      if (titleSpecial == null) {
        break missingId;
      }

      return new FragmentIndexSpecialProductBinding((LinearLayout) rootView, bannerSpecial,
          layoutSpecialProduct, recyclerViewSpecial, specialHeaderLayout, specialRecycleLayout,
          specialproductMoreButton, subtitleSpecial, titleSpecial);
    }
    // getResourceName turns the numeric id of the missing child into its readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
