/*
 * Binds the item_shop_list_view layout, a LinearLayout root holding one ListView, to typed fields.
 * The inflate methods inflate the layout and pass it to bind, which casts the root and looks up
 * the list by id, throwing with the id's resource name when it is absent.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;

public final class ItemShopListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself, set by a cast in bind rather than by a lookup, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutShopList;

  @NonNull
  public final ListView listViewShopList;

  private ItemShopListViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutShopList, @NonNull ListView listViewShopList) {
    this.rootView = rootView;
    this.layoutShopList = layoutShopList;
    this.listViewShopList = listViewShopList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shop_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopListViewBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException instead of the missing-view message.
    LinearLayout layoutShopList = (LinearLayout) rootView;

    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.list_view_shop_list;
      ListView listViewShopList = ViewBindings.findChildViewById(rootView, id);
      if (listViewShopList == null) {
        break missingId;
      }

      return new ItemShopListViewBinding((LinearLayout) rootView, layoutShopList, listViewShopList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
