/*
 * Inflates or wraps fragment_mine_menu and exposes its root LinearLayout, one ImageView badge and
 * four menu LinearLayouts for address, gift box, recommend and share pictures entries. Both
 * inflate overloads end in bind, which looks the five children up in declaration order through one
 * shared id variable. Any lookup returning null breaks out, and the id left in that variable is
 * converted to its resource name for the exception, so a returned binding holds no null fields.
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

public final class FragmentMineMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only field not typed as LinearLayout; it is looked up first, so a layout missing it fails
   * before the menu rows are checked.
   */
  @NonNull
  public final ImageView badgeSharePictures;

  @NonNull
  public final LinearLayout menuAddress;

  @NonNull
  public final LinearLayout menuGiftBox;

  @NonNull
  public final LinearLayout menuRecommend;

  @NonNull
  public final LinearLayout menuSharePictures;

  private FragmentMineMenuBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView badgeSharePictures, @NonNull LinearLayout menuAddress,
      @NonNull LinearLayout menuGiftBox, @NonNull LinearLayout menuRecommend,
      @NonNull LinearLayout menuSharePictures) {
    this.rootView = rootView;
    this.badgeSharePictures = badgeSharePictures;
    this.menuAddress = menuAddress;
    this.menuGiftBox = menuGiftBox;
    this.menuRecommend = menuRecommend;
    this.menuSharePictures = menuSharePictures;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens below only when asked, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.fragment_mine_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its id is reported.
    int id;
    missingId: {
      id = R.id.badge_share_pictures;
      ImageView badgeSharePictures = ViewBindings.findChildViewById(rootView, id);
      if (badgeSharePictures == null) {
        break missingId;
      }

      id = R.id.menu_address;
      LinearLayout menuAddress = ViewBindings.findChildViewById(rootView, id);
      if (menuAddress == null) {
        break missingId;
      }

      id = R.id.menu_gift_box;
      LinearLayout menuGiftBox = ViewBindings.findChildViewById(rootView, id);
      if (menuGiftBox == null) {
        break missingId;
      }

      id = R.id.menu_recommend;
      LinearLayout menuRecommend = ViewBindings.findChildViewById(rootView, id);
      if (menuRecommend == null) {
        break missingId;
      }

      id = R.id.menu_share_pictures;
      LinearLayout menuSharePictures = ViewBindings.findChildViewById(rootView, id);
      if (menuSharePictures == null) {
        break missingId;
      }

      return new FragmentMineMenuBinding((LinearLayout) rootView, badgeSharePictures, menuAddress,
          menuGiftBox, menuRecommend, menuSharePictures);
    }
    // Only reached through a break, when id holds the resource id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
