/*
 * Wraps the item_shop_empty layout, whose only bound view is its root. Nothing is looked up by id,
 * so bind succeeds for any LinearLayout, and both fields end up referring to the same object.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telmevel.e_carry.R;

public final class ItemShopEmptyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutParent;

    private ItemShopEmptyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutParent) {
        this.rootView = rootView;
        this.layoutParent = layoutParent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShopEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShopEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_shop_empty, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemShopEmptyBinding bind(@NonNull View rootView) {
        // A cast of null succeeds in Java, so without this check a null root would be stored
        // silently; instead it fails here with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Root and layoutParent are one view; a root that is not a LinearLayout throws
        // ClassCastException here.
        LinearLayout layoutParent = (LinearLayout) rootView;

        return new ItemShopEmptyBinding((LinearLayout) rootView, layoutParent);
    }
}
