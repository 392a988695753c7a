/*
 * Wraps the item_shop_cart_group header row and holds its child views. Its root LinearLayout
 * doubles as the allChecked field, so only four children are looked up. The row is either inflated
 * from item_shop_cart_group or taken from an existing view. bind throws, naming the first missing
 * id, if any child is absent.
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

public final class ItemShopCartGroupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as the private root, not a separate child, so changes made through either
     * reference show on the other.
     */
    @NonNull
    public final LinearLayout allChecked;

    @NonNull
    public final ImageView allCheckedImg;

    @NonNull
    public final ImageView fold;

    @NonNull
    public final TextView shippingArea;

    @NonNull
    public final TextView title;

    private ItemShopCartGroupBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout allChecked,
            @NonNull ImageView allCheckedImg, @NonNull ImageView fold, @NonNull TextView shippingArea,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.allChecked = allChecked;
        this.allCheckedImg = allCheckedImg;
        this.fold = fold;
        this.shippingArea = shippingArea;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShopCartGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * As in the one-argument form, the parent only supplies layout params; passing true requires a
     * non-null parent.
     */
    @NonNull
    public static ItemShopCartGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_shop_cart_group, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemShopCartGroupBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one breaks out with its id.
        int id;
        missingId: {
            // Taken from the root itself because the child lookups below never match the root.
            // This cast runs before any lookup, so a root that is not a LinearLayout fails here
            // with ClassCastException.
            LinearLayout allChecked = (LinearLayout) rootView;

            // If, say, all_checked_img and fold are found but shipping_area is not, id ends as
            // R.id.shipping_area and the throw below names that resource.
            id = R.id.all_checked_img;
            ImageView allCheckedImg = ViewBindings.findChildViewById(rootView, id);
            if (allCheckedImg == null) {
                break missingId;
            }

            id = R.id.fold;
            ImageView fold = ViewBindings.findChildViewById(rootView, id);
            if (fold == null) {
                break missingId;
            }

            id = R.id.shipping_area;
            TextView shippingArea = ViewBindings.findChildViewById(rootView, id);
            if (shippingArea == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ItemShopCartGroupBinding((LinearLayout) rootView, allChecked, allCheckedImg, fold,
                    shippingArea, title);
        }
        // Reached only through a break, with id holding the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
