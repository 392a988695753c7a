/*
 * Binds the top-space layout, whose root is a RelativeLayout holding a bannerText TextView.
 * inflate builds the tree and passes it to bind. bind looks up the text by id and throws with that
 * id's name when it is absent.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;

public final class FragmentShoppingGoCategoriesTopSpaceBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout so getRoot can return that type; bind casts the root to match.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bannerText;

  private FragmentShoppingGoCategoriesTopSpaceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bannerText) {
    this.rootView = rootView;
    this.bannerText = bannerText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingGoCategoriesTopSpaceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingGoCategoriesTopSpaceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root; attaching afterwards requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_shopping_go_categories_top_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingGoCategoriesTopSpaceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // banner_text is the only lookup, so every failure reports that id.
      id = R.id.banner_text;
      TextView bannerText = ViewBindings.findChildViewById(rootView, id);
      if (bannerText == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; a LinearLayout or other root throws
      // ClassCastException here.
      return new FragmentShoppingGoCategoriesTopSpaceBinding((RelativeLayout) rootView, bannerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
