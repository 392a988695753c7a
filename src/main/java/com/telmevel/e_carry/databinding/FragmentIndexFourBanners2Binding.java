/*
 * Wraps the fragment_index_four_banners2 layout, whose root is a LinearLayout holding four banner
 * ImageViews, and exposes those views as final fields. Both inflate overloads end in bind, which
 * looks up the four banners in order and builds the instance only when every one is found. If one
 * is missing, bind throws with that view's resource name.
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

public final class FragmentIndexFourBanners2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView banner21;

  @NonNull
  public final ImageView banner22;

  @NonNull
  public final ImageView banner23;

  @NonNull
  public final ImageView banner24;

  /**
   * Refers to the same object as rootView, because bind passes the cast root for both arguments.
   */
  @NonNull
  public final LinearLayout fourBanner2Layout;

  private FragmentIndexFourBanners2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView banner21, @NonNull ImageView banner22, @NonNull ImageView banner23,
      @NonNull ImageView banner24, @NonNull LinearLayout fourBanner2Layout) {
    this.rootView = rootView;
    this.banner21 = banner21;
    this.banner22 = banner22;
    this.banner23 = banner23;
    this.banner24 = banner24;
    this.fourBanner2Layout = fourBanner2Layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndexFourBanners2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is given to the inflater only so the root gets matching layout params;
   * attaching is done by addView, so parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static FragmentIndexFourBanners2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_index_four_banners2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexFourBanners2Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, leaving id set to the
    // ID that failed.
    missingId: {
      id = R.id.banner2_1;
      ImageView banner21 = ViewBindings.findChildViewById(rootView, id);
      if (banner21 == null) {
        break missingId;
      }

      id = R.id.banner2_2;
      ImageView banner22 = ViewBindings.findChildViewById(rootView, id);
      if (banner22 == null) {
        break missingId;
      }

      id = R.id.banner2_3;
      ImageView banner23 = ViewBindings.findChildViewById(rootView, id);
      if (banner23 == null) {
        break missingId;
      }

      id = R.id.banner2_4;
      ImageView banner24 = ViewBindings.findChildViewById(rootView, id);
      if (banner24 == null) {
        break missingId;
      }

      // No lookup is needed because the root itself is this layout; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout fourBanner2Layout = (LinearLayout) rootView;

      return new FragmentIndexFourBanners2Binding((LinearLayout) rootView, banner21, banner22,
          banner23, banner24, fourBanner2Layout);
    }
    // For example, if banner2_3 is absent, id still equals R.id.banner2_3 here, and
    // getResourceName turns it into the full name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
