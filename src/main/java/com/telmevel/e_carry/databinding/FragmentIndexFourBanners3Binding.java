/*
 * Wraps the fragment_index_four_banners3 layout, whose root is a LinearLayout holding four banner
 * ImageViews, and exposes those views as final fields. Either inflate overload creates the view
 * tree and hands it to bind. bind checks banner3_1 through banner3_4 in that order, stops at the
 * first one missing and throws, and otherwise returns the populated binding.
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

public final class FragmentIndexFourBanners3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView banner31;

  @NonNull
  public final ImageView banner32;

  @NonNull
  public final ImageView banner33;

  @NonNull
  public final ImageView banner34;

  /**
   * Refers to the same object as rootView; bind uses the cast root for both arguments.
   */
  @NonNull
  public final LinearLayout fourBanner3Layout;

  private FragmentIndexFourBanners3Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView banner31, @NonNull ImageView banner32, @NonNull ImageView banner33,
      @NonNull ImageView banner34, @NonNull LinearLayout fourBanner3Layout) {
    this.rootView = rootView;
    this.banner31 = banner31;
    this.banner32 = banner32;
    this.banner33 = banner33;
    this.banner34 = banner34;
    this.fourBanner3Layout = fourBanner3Layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndexFourBanners3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated detached, with parent used only for layout params; when
   * attachToParent is true, addView attaches it afterwards, so a null parent is not allowed then.
   */
  @NonNull
  public static FragmentIndexFourBanners3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_index_four_banners3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexFourBanners3Binding bind(@NonNull View rootView) {
    int id;
    // Each missing view jumps past the return to the throw below; id keeps the last ID tried,
    // which is the one that failed.
    missingId: {
      id = R.id.banner3_1;
      ImageView banner31 = ViewBindings.findChildViewById(rootView, id);
      if (banner31 == null) {
        break missingId;
      }

      id = R.id.banner3_2;
      ImageView banner32 = ViewBindings.findChildViewById(rootView, id);
      if (banner32 == null) {
        break missingId;
      }

      id = R.id.banner3_3;
      ImageView banner33 = ViewBindings.findChildViewById(rootView, id);
      if (banner33 == null) {
        break missingId;
      }

      id = R.id.banner3_4;
      ImageView banner34 = ViewBindings.findChildViewById(rootView, id);
      if (banner34 == null) {
        break missingId;
      }

      // The root itself is this layout, so id is not updated here, and a root that is not a
      // LinearLayout fails the cast with ClassCastException.
      LinearLayout fourBanner3Layout = (LinearLayout) rootView;

      return new FragmentIndexFourBanners3Binding((LinearLayout) rootView, banner31, banner32,
          banner33, banner34, fourBanner3Layout);
    }
    // For example, if banner3_4 alone is missing, the first three lookups pass, id becomes
    // R.id.banner3_4, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
