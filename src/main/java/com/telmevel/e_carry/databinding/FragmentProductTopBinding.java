/*
 * Binds the fragment_product_top layout, whose root must be a LinearLayout with four required
 * children. inflate builds the tree and passes the root to bind. bind looks the children up in a
 * fixed order and either returns a holder with all of them or throws, naming the first one it
 * could not find.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;

public final class FragmentProductTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView topBack;

  @NonNull
  public final LinearLayout topMore;

  @NonNull
  public final LinearLayout topSearchSpace;

  @NonNull
  public final ImageView topShare;

  /**
   * Reached only from bind, once all four lookups have returned non-null views.
   */
  private FragmentProductTopBinding(@NonNull LinearLayout rootView, @NonNull ImageView topBack,
      @NonNull LinearLayout topMore, @NonNull LinearLayout topSearchSpace,
      @NonNull ImageView topShare) {
    this.rootView = rootView;
    this.topBack = topBack;
    this.topMore = topMore;
    this.topSearchSpace = topSearchSpace;
    this.topShare = topShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because addView is called on it
   * directly. Otherwise the parent is used only to give the root its layout params.
   */
  @NonNull
  public static FragmentProductTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_product_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductTopBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The root is not also a child field here; it is cast only at construction. A root that is not
    // a LinearLayout therefore goes unnoticed until every child has been found.
    missingId: {
      id = R.id.top_back;
      ImageView topBack = ViewBindings.findChildViewById(rootView, id);
      if (topBack == null) {
        break missingId;
      }

      id = R.id.top_more;
      LinearLayout topMore = ViewBindings.findChildViewById(rootView, id);
      if (topMore == null) {
        break missingId;
      }

      id = R.id.top_search_space;
      LinearLayout topSearchSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSearchSpace == null) {
        break missingId;
      }

      id = R.id.top_share;
      ImageView topShare = ViewBindings.findChildViewById(rootView, id);
      if (topShare == null) {
        break missingId;
      }

      return new FragmentProductTopBinding((LinearLayout) rootView, topBack, topMore,
          topSearchSpace, topShare);
    }
    // Reached only through a break, so id always holds the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
