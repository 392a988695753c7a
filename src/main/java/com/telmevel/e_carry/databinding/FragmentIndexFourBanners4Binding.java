/*
 * Wraps the fragment_index_four_banners4 layout and exposes its root LinearLayout and the four
 * banner ImageViews under it. The inflate overloads build the view tree from the layout resource
 * and pass it to bind. bind resolves banner4_1 to banner4_4 one after another and returns a
 * binding only when all are present. The first absent view ends the search with an exception that
 * names its ID.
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

public final class FragmentIndexFourBanners4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView banner41;

  @NonNull
  public final ImageView banner42;

  @NonNull
  public final ImageView banner43;

  @NonNull
  public final ImageView banner44;

  /**
   * Refers to the same LinearLayout as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout fourBanner4Layout;

  private FragmentIndexFourBanners4Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView banner41, @NonNull ImageView banner42, @NonNull ImageView banner43,
      @NonNull ImageView banner44, @NonNull LinearLayout fourBanner4Layout) {
    this.rootView = rootView;
    this.banner41 = banner41;
    this.banner42 = banner42;
    this.banner43 = banner43;
    this.banner44 = banner44;
    this.fourBanner4Layout = fourBanner4Layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndexFourBanners4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater keeps the view detached while still using parent for layout
   * params; the explicit addView then attaches it, so parent must be non-null when attachToParent
   * is true.
   */
  @NonNull
  public static FragmentIndexFourBanners4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_index_four_banners4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexFourBanners4Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block bypasses the return; the shared id variable tells the code below
    // which lookup failed.
    missingId: {
      id = R.id.banner4_1;
      ImageView banner41 = ViewBindings.findChildViewById(rootView, id);
      if (banner41 == null) {
        break missingId;
      }

      id = R.id.banner4_2;
      ImageView banner42 = ViewBindings.findChildViewById(rootView, id);
      if (banner42 == null) {
        break missingId;
      }

      id = R.id.banner4_3;
      ImageView banner43 = ViewBindings.findChildViewById(rootView, id);
      if (banner43 == null) {
        break missingId;
      }

      id = R.id.banner4_4;
      ImageView banner44 = ViewBindings.findChildViewById(rootView, id);
      if (banner44 == null) {
        break missingId;
      }

      // This value is taken from the root without a lookup, so id is unchanged; a non-LinearLayout
      // root throws ClassCastException instead of the missing-view error.
      LinearLayout fourBanner4Layout = (LinearLayout) rootView;

      return new FragmentIndexFourBanners4Binding((LinearLayout) rootView, banner41, banner42,
          banner43, banner44, fourBanner4Layout);
    }
    // Example: with banner4_2 absent, the second check breaks out while id equals R.id.banner4_2,
    // so the message gives that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
