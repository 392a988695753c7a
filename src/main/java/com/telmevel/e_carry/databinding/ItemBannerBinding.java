/*
 * Binds a banner card: a CardView root containing the banners_image ImageView. The inflate
 * overloads produce the card and hand it to bind, which checks for that one child. bind then
 * returns a binding holding the card and the image, or throws an exception naming banners_image.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;

public final class ItemBannerBinding implements ViewBinding {
  /**
   * Typed as CardView, so getRoot() gives the card-specific API without a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView bannersImage;

  private ItemBannerBinding(@NonNull CardView rootView, @NonNull ImageView bannersImage) {
    this.rootView = rootView;
    this.bannersImage = bannersImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with no attachment, which leaves the card free to be added
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.banners_image;
      ImageView bannersImage = ViewBindings.findChildViewById(rootView, id);
      if (bannersImage == null) {
        break missingId;
      }

      // The root is cast to CardView only after the image is found, so a missing image is reported
      // before any type mismatch of the root.
      return new ItemBannerBinding((CardView) rootView, bannersImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
