/*
 * Gives typed access to a layout with a LinearLayout root containing two ConstraintLayouts, two
 * ImageViews, a RecyclerView and two TextViews. inflate produces the view tree and passes it to
 * bind, which looks up the seven children by id and then reuses the root as layoutSpecialProduct.
 * If a child is absent, bind throws a NullPointerException carrying the resource name of that id.
 * The finished binding exposes each view as a public final field and the root through getRoot.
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

public final class FragmentIndexCostcoRgentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView costcoBanner;

  @NonNull
  public final ConstraintLayout costcoHeaderLayout;

  @NonNull
  public final ImageView costcoMoreButton;

  @NonNull
  public final ConstraintLayout costcoRecycleLayout;

  @NonNull
  public final RecyclerView costcoRecyclerView;

  @NonNull
  public final TextView costcoSubtitle;

  @NonNull
  public final TextView costcoTitle;

  /**
   * Same object as rootView and getRoot(); bind assigns it by casting the root, not by a lookup.
   */
  @NonNull
  public final LinearLayout layoutSpecialProduct;

  /**
   * Private, reached only from bind once all seven lookups have returned views.
   */
  private FragmentIndexCostcoRgentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView costcoBanner, @NonNull ConstraintLayout costcoHeaderLayout,
      @NonNull ImageView costcoMoreButton, @NonNull ConstraintLayout costcoRecycleLayout,
      @NonNull RecyclerView costcoRecyclerView, @NonNull TextView costcoSubtitle,
      @NonNull TextView costcoTitle, @NonNull LinearLayout layoutSpecialProduct) {
    this.rootView = rootView;
    this.costcoBanner = costcoBanner;
    this.costcoHeaderLayout = costcoHeaderLayout;
    this.costcoMoreButton = costcoMoreButton;
    this.costcoRecycleLayout = costcoRecycleLayout;
    this.costcoRecyclerView = costcoRecyclerView;
    this.costcoSubtitle = costcoSubtitle;
    this.costcoTitle = costcoTitle;
    this.layoutSpecialProduct = layoutSpecialProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndexCostcoRgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexCostcoRgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent only lends layout parameters. When attachToParent is true the
    // root is added explicitly, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_index_costco_rgent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexCostcoRgentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.costco_banner;
      ImageView costcoBanner = ViewBindings.findChildViewById(rootView, id);
      if (costcoBanner == null) {
        break missingId;
      }

      id = R.id.costco_header_layout;
      ConstraintLayout costcoHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (costcoHeaderLayout == null) {
        break missingId;
      }

      id = R.id.costco_more_button;
      ImageView costcoMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (costcoMoreButton == null) {
        break missingId;
      }

      id = R.id.costco_recycle_layout;
      ConstraintLayout costcoRecycleLayout = ViewBindings.findChildViewById(rootView, id);
      if (costcoRecycleLayout == null) {
        break missingId;
      }

      // The RecyclerView is bound as found; no adapter or layout manager is set here.
      id = R.id.costco_recycler_view;
      RecyclerView costcoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (costcoRecyclerView == null) {
        break missingId;
      }

      id = R.id.costco_subtitle;
      TextView costcoSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (costcoSubtitle == null) {
        break missingId;
      }

      id = R.id.costco_title;
      TextView costcoTitle = ViewBindings.findChildViewById(rootView, id);
      if (costcoTitle == null) {
        break missingId;
      }

      // This cast comes after all lookups, so with a non-LinearLayout root a missing child is
      // reported first; if every child is found, the ClassCastException is thrown here instead.
      LinearLayout layoutSpecialProduct = (LinearLayout) rootView;

      return new FragmentIndexCostcoRgentBinding((LinearLayout) rootView, costcoBanner,
          costcoHeaderLayout, costcoMoreButton, costcoRecycleLayout, costcoRecyclerView,
          costcoSubtitle, costcoTitle, layoutSpecialProduct);
    }
    // Only reached by a break, with id naming the failed lookup. For example, if the first
    // ImageView is found but the header ConstraintLayout is not, id is the second id tried and
    // getResourceName gives its full package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
