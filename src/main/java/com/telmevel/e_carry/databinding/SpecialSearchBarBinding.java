/*
 * Binds the special_search_bar layout to a logo image and a search text view under a LinearLayout
 * root. inflate creates the views and hands them to bind, which requires both child ids. Unlike
 * the other layouts, the root has no field of its own and is reached only through getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;

public final class SpecialSearchBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final TextView textViewSearch;

  /**
   * Private. bind calls this only after both lookups have succeeded.
   */
  private SpecialSearchBarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewLogo, @NonNull TextView textViewSearch) {
    this.rootView = rootView;
    this.imageViewLogo = imageViewLogo;
    this.textViewSearch = textViewSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the root, not the parent, comes back and can be passed to
    // bind.
    View root = inflater.inflate(R.layout.special_search_bar, parent, false);
    // Calls addView on the parent directly, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialSearchBarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // If image_view_logo is absent, the search stops here and text_view_search is not checked.
      id = R.id.image_view_logo;
      ImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.text_view_search;
      TextView textViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearch == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups. A root that is not a LinearLayout
      // therefore throws ClassCastException only when both children exist.
      return new SpecialSearchBarBinding((LinearLayout) rootView, imageViewLogo, textViewSearch);
    }
    // Reached only through a break. It reports the failing id by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
