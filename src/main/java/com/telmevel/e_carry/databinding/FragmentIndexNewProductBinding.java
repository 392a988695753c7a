/*
 * Binds the fragment_index_new_product layout, whose root must be a LinearLayout, to four typed
 * child views: an auto-playing recycler and a title block with two texts. The inflate overloads
 * inflate the layout and delegate to bind. bind resolves each child by id and returns the
 * instance, or throws a NullPointerException carrying the resource name of the first id it could
 * not find.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;
import com.leochuan.AutoPlayRecyclerView;

public final class FragmentIndexNewProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoPlayRecyclerView recyclerViewNewProductAuto;

  @NonNull
  public final ConstraintLayout title;

  @NonNull
  public final TextView titleMain;

  @NonNull
  public final TextView titleSecondary;

  /**
   * Private, reached only from bind once all four children are known to exist.
   */
  private FragmentIndexNewProductBinding(@NonNull LinearLayout rootView,
      @NonNull AutoPlayRecyclerView recyclerViewNewProductAuto, @NonNull ConstraintLayout title,
      @NonNull TextView titleMain, @NonNull TextView titleSecondary) {
    this.rootView = rootView;
    this.recyclerViewNewProductAuto = recyclerViewNewProductAuto;
    this.title = title;
    this.titleMain = titleMain;
    this.titleSecondary = titleSecondary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndexNewProductBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout params from a container are not applied and it stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexNewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; attaching happens below only when requested, and that path
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_index_new_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexNewProductBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Lookups happen in declaration order. If the recycler and the title container both exist but
    // title_main does not, the block exits with id equal to R.id.title_main.
    missingId: {
      id = R.id.recycler_view_new_product_auto;
      AutoPlayRecyclerView recyclerViewNewProductAuto = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewNewProductAuto == null) {
        break missingId;
      }

      id = R.id.title;
      ConstraintLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_main;
      TextView titleMain = ViewBindings.findChildViewById(rootView, id);
      if (titleMain == null) {
        break missingId;
      }

      id = R.id.title_secondary;
      TextView titleSecondary = ViewBindings.findChildViewById(rootView, id);
      if (titleSecondary == null) {
        break missingId;
      }

      // The unchecked cast here makes a root that is not a LinearLayout fail with
      // ClassCastException after all lookups succeed.
      return new FragmentIndexNewProductBinding((LinearLayout) rootView,
          recyclerViewNewProductAuto, title, titleMain, titleSecondary);
    }
    // Converting the id to its resource name makes the exception message point to the exact view
    // that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
