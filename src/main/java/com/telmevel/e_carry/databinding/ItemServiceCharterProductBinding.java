/*
 * Binds a charter product row whose LinearLayout root holds an image, a name and two price
 * TextViews. The inflate overloads create the views and call bind. bind resolves each child by id
 * in order and throws on the first one missing. The root also serves as layoutParent, so that
 * field and getRoot return the same LinearLayout.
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

public final class ItemServiceCharterProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cnyPrice;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView twdPrice;

  private ItemServiceCharterProductBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cnyPrice, @NonNull ImageView image, @NonNull LinearLayout layoutParent,
      @NonNull TextView nameText, @NonNull TextView twdPrice) {
    this.rootView = rootView;
    this.cnyPrice = cnyPrice;
    this.image = image;
    this.layoutParent = layoutParent;
    this.nameText = nameText;
    this.twdPrice = twdPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceCharterProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceCharterProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params while attachToRoot stays false; attaching follows only if
    // requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_service_charter_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceCharterProductBinding bind(@NonNull View rootView) {
    int id;
    // After each break, id holds the lookup that failed; for example, a missing cny_price leaves
    // id at R.id.cny_price.
    missingId: {
      id = R.id.cny_price;
      TextView cnyPrice = ViewBindings.findChildViewById(rootView, id);
      if (cnyPrice == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // layoutParent is not looked up. It is the root cast to LinearLayout, so this line throws
      // ClassCastException for any other root type.
      LinearLayout layoutParent = (LinearLayout) rootView;

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.twd_price;
      TextView twdPrice = ViewBindings.findChildViewById(rootView, id);
      if (twdPrice == null) {
        break missingId;
      }

      // The root is cast twice, once for rootView and once for layoutParent. Both refer to the
      // same object, and that object was already checked by the earlier cast.
      return new ItemServiceCharterProductBinding((LinearLayout) rootView, cnyPrice, image,
          layoutParent, nameText, twdPrice);
    }
    // Reached only when one of the four id lookups broke out; the resource name identifies which
    // one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
