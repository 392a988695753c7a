/*
 * Binds the fragment_index_fresh_products layout and exposes its root LinearLayout together with a
 * banner image, header and list containers, a more button, a RecyclerView and title and subtitle
 * text views. The inflate overloads build the view tree and pass the root to bind. bind resolves
 * each required child by ID in a fixed order and builds the binding only when all are found. The
 * first missing view stops the lookups and causes a NullPointerException that names its resource.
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

public final class FragmentIndexFreshProductsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bannerFresh;

  @NonNull
  public final ConstraintLayout freshHeaderLayout;

  @NonNull
  public final ImageView freshProductsMoreButton;

  @NonNull
  public final ConstraintLayout freshRecycleLayout;

  /**
   * Refers to the same LinearLayout as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout layoutFreshProducts;

  @NonNull
  public final RecyclerView recyclerViewFresh;

  @NonNull
  public final TextView subtitleFresh;

  @NonNull
  public final TextView titleFresh;

  private FragmentIndexFreshProductsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bannerFresh, @NonNull ConstraintLayout freshHeaderLayout,
      @NonNull ImageView freshProductsMoreButton, @NonNull ConstraintLayout freshRecycleLayout,
      @NonNull LinearLayout layoutFreshProducts, @NonNull RecyclerView recyclerViewFresh,
      @NonNull TextView subtitleFresh, @NonNull TextView titleFresh) {
    this.rootView = rootView;
    this.bannerFresh = bannerFresh;
    this.freshHeaderLayout = freshHeaderLayout;
    this.freshProductsMoreButton = freshProductsMoreButton;
    this.freshRecycleLayout = freshRecycleLayout;
    this.layoutFreshProducts = layoutFreshProducts;
    this.recyclerViewFresh = recyclerViewFresh;
    this.subtitleFresh = subtitleFresh;
    this.titleFresh = titleFresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndexFreshProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always uses attachToRoot false, so parent supplies only layout params; attachment
   * happens through addView, so parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static FragmentIndexFreshProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_index_fresh_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexFreshProductsBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block past the return, and id then identifies
    // the view that was not found.
    missingId: {
      // Lookups run in the order listed; once one fails, the remaining views are not checked.
      id = R.id.banner_fresh;
      ImageView bannerFresh = ViewBindings.findChildViewById(rootView, id);
      if (bannerFresh == null) {
        break missingId;
      }

      id = R.id.fresh_header_Layout;
      ConstraintLayout freshHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (freshHeaderLayout == null) {
        break missingId;
      }

      id = R.id.fresh_products_more_button;
      ImageView freshProductsMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (freshProductsMoreButton == null) {
        break missingId;
      }

      id = R.id.fresh_recycle_Layout;
      ConstraintLayout freshRecycleLayout = ViewBindings.findChildViewById(rootView, id);
      if (freshRecycleLayout == null) {
        break missingId;
      }

      // This step sits between lookups but performs none, so id still holds
      // R.id.fresh_recycle_Layout; if the root is not a LinearLayout, the cast throws
      // ClassCastException rather than the missing-view error.
      LinearLayout layoutFreshProducts = (LinearLayout) rootView;

      id = R.id.recycler_view_fresh;
      RecyclerView recyclerViewFresh = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFresh == null) {
        break missingId;
      }

      id = R.id.subtitle_fresh;
      TextView subtitleFresh = ViewBindings.findChildViewById(rootView, id);
      if (subtitleFresh == null) {
        break missingId;
      }

      id = R.id.title_fresh;
      TextView titleFresh = ViewBindings.findChildViewById(rootView, id);
      if (titleFresh == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed, so every @NonNull field receives a non-null
      // view.
      return new FragmentIndexFreshProductsBinding((LinearLayout) rootView, bannerFresh,
          freshHeaderLayout, freshProductsMoreButton, freshRecycleLayout, layoutFreshProducts,
          recyclerViewFresh, subtitleFresh, titleFresh);
    }
    // Example: if subtitle_fresh is absent, the six earlier lookups and the cast pass, the break
    // leaves id equal to R.id.subtitle_fresh, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
