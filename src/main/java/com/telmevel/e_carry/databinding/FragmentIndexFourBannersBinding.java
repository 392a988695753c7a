/*
 * Wraps the fragment_index_four_banners layout and exposes the root LinearLayout and its four
 * banner ImageViews as final fields. The inflate overloads create the views from the layout and
 * pass the root to bind. bind looks up banner_1 to banner_4 in order, returns a binding when all
 * are present, and otherwise throws with the first missing view's resource name.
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

public final class FragmentIndexFourBannersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView banner1;

  @NonNull
  public final ImageView banner2;

  @NonNull
  public final ImageView banner3;

  @NonNull
  public final ImageView banner4;

  /**
   * Refers to the same object as rootView; bind passes the cast root twice.
   */
  @NonNull
  public final LinearLayout fourBannerLayout;

  private FragmentIndexFourBannersBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView banner1, @NonNull ImageView banner2, @NonNull ImageView banner3,
      @NonNull ImageView banner4, @NonNull LinearLayout fourBannerLayout) {
    this.rootView = rootView;
    this.banner1 = banner1;
    this.banner2 = banner2;
    this.banner3 = banner3;
    this.banner4 = banner4;
    this.fourBannerLayout = fourBannerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndexFourBannersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached, with parent used only for its layout params, and attached by
   * addView only when asked, so parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static FragmentIndexFourBannersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_index_four_banners, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexFourBannersBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the code after this block, and id still holds the ID that was not
    // found.
    missingId: {
      id = R.id.banner_1;
      ImageView banner1 = ViewBindings.findChildViewById(rootView, id);
      if (banner1 == null) {
        break missingId;
      }

      id = R.id.banner_2;
      ImageView banner2 = ViewBindings.findChildViewById(rootView, id);
      if (banner2 == null) {
        break missingId;
      }

      id = R.id.banner_3;
      ImageView banner3 = ViewBindings.findChildViewById(rootView, id);
      if (banner3 == null) {
        break missingId;
      }

      id = R.id.banner_4;
      ImageView banner4 = ViewBindings.findChildViewById(rootView, id);
      if (banner4 == null) {
        break missingId;
      }

      // The root doubles as this layout, so no lookup occurs and id keeps its previous value; the
      // cast throws ClassCastException if the root is of another type.
      LinearLayout fourBannerLayout = (LinearLayout) rootView;

      return new FragmentIndexFourBannersBinding((LinearLayout) rootView, banner1, banner2, banner3,
          banner4, fourBannerLayout);
    }
    // For example, if banner_1 is missing, the very first check breaks out, and
    // getResourceName(R.id.banner_1) supplies the name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
