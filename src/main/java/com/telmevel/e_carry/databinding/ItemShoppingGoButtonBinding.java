/*
 * Binds the item_shopping_go_button layout, a ConstraintLayout root with one ImageView, to typed
 * fields. inflate loads the layout and calls bind, which finds the image by id and exposes the
 * root twice, through getRoot and through receiveCouponLayout.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;

public final class ItemShoppingGoButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewButton;

  /**
   * Same object as the root: bind assigns it by casting rootView, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout receiveCouponLayout;

  private ItemShoppingGoButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewButton, @NonNull ConstraintLayout receiveCouponLayout) {
    this.rootView = rootView;
    this.imageViewButton = imageViewButton;
    this.receiveCouponLayout = receiveCouponLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingGoButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingGoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shopping_go_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingGoButtonBinding bind(@NonNull View rootView) {
    // With a single lookup there is no chain to break out of, so the missing-view exception is
    // thrown directly inside the check.
    int id = R.id.image_view_button;
    ImageView imageViewButton = ViewBindings.findChildViewById(rootView, id);
    if (imageViewButton == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast comes after the lookup, so a wrongly typed root is reported only once the image has
    // been found.
    ConstraintLayout receiveCouponLayout = (ConstraintLayout) rootView;

    return new ItemShoppingGoButtonBinding((ConstraintLayout) rootView, imageViewButton,
        receiveCouponLayout);
  }
}
