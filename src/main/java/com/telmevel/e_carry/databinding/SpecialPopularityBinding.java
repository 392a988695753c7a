/*
 * Binds the special_popularity layout to fields for its banner image, header row, title and list,
 * plus the root as layoutSpecialPopularity. Both inflate methods create the views and then rely on
 * bind, which searches for each id in order. bind builds the object only if every child is found.
 * Otherwise it throws, naming the first absent id, so fields on a returned instance are never
 * null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;

public final class SpecialPopularityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewSpecialPopularityBanner;

  /**
   * Set to the root view itself in bind, so it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutSpecialPopularity;

  @NonNull
  public final LinearLayout layoutSpecialPopularityHeader;

  @NonNull
  public final TextView popularTitle;

  @NonNull
  public final RecyclerView recyclerViewPopularity;

  /**
   * Private. bind calls this only after it has found the banner, header, title and list.
   */
  private SpecialPopularityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewSpecialPopularityBanner,
      @NonNull LinearLayout layoutSpecialPopularity,
      @NonNull LinearLayout layoutSpecialPopularityHeader, @NonNull TextView popularTitle,
      @NonNull RecyclerView recyclerViewPopularity) {
    this.rootView = rootView;
    this.imageViewSpecialPopularityBanner = imageViewSpecialPopularityBanner;
    this.layoutSpecialPopularity = layoutSpecialPopularity;
    this.layoutSpecialPopularityHeader = layoutSpecialPopularityHeader;
    this.popularTitle = popularTitle;
    this.recyclerViewPopularity = recyclerViewPopularity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialPopularityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialPopularityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater returns the new root, not the parent. A non-null parent
    // still shapes the root's layout params.
    View root = inflater.inflate(R.layout.special_popularity, parent, false);
    // With this flag set, parent must not be null, because addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialPopularityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The first absent id in this sequence is the one reported. If the banner and popular_Title
      // are both missing, the message names image_view_special_popularity_banner.
      id = R.id.image_view_special_popularity_banner;
      // findChildViewById searches the views under the root, so an id placed on the root itself
      // would not be found.
      ImageView imageViewSpecialPopularityBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSpecialPopularityBanner == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout. By this point the banner has
      // already been found.
      LinearLayout layoutSpecialPopularity = (LinearLayout) rootView;

      id = R.id.layout_special_popularity_header;
      LinearLayout layoutSpecialPopularityHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpecialPopularityHeader == null) {
        break missingId;
      }

      id = R.id.popular_Title;
      TextView popularTitle = ViewBindings.findChildViewById(rootView, id);
      if (popularTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view_popularity;
      RecyclerView recyclerViewPopularity = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPopularity == null) {
        break missingId;
      }

      // The root is cast again here for the rootView field. It is the same object as
      // layoutSpecialPopularity.
      return new SpecialPopularityBinding((LinearLayout) rootView,
          imageViewSpecialPopularityBanner, layoutSpecialPopularity,
          layoutSpecialPopularityHeader, popularTitle, recyclerViewPopularity);
    }
    // Reached only through a break. It turns the failing id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
