/*
 * Binds the special_shop_market9 layout: inflate builds the view tree and hands the root to bind,
 * which looks up each required child by ID and returns a holder whose public final fields
 * reference those views. bind casts the root to LinearLayout, so a different root type fails with
 * ClassCastException. A missing child fails with a NullPointerException naming the resource. Since
 * it holds only final references into one tree, a holder is made once per inflation and reused.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;

/**
 * Binding for market block 9 of the special shop page: header with title, banner and a product row; market9Layout is the root.
 */
public final class SpecialShopMarket9Binding implements ViewBinding {
    /**
     * The value getRoot returns; the view bind was given, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView market9BannerImageview;

    /**
     * Same object as the root view, not a separate child.
     */
    @NonNull
    public final LinearLayout market9Layout;

    @NonNull
    public final RelativeLayout market9LayoutHeader;

    /**
     * This binding sets no adapter or layout manager, so the caller must provide both for items to
     * show.
     */
    @NonNull
    public final RecyclerView market9Recyclerview;

    @NonNull
    public final TextView market9TitleTextview;

    /**
     * Private, so every instance comes from bind after all lookups have succeeded.
     */
    private SpecialShopMarket9Binding(@NonNull LinearLayout rootView, @NonNull ImageView market9BannerImageview, @NonNull LinearLayout market9Layout, @NonNull RelativeLayout market9LayoutHeader, @NonNull RecyclerView market9Recyclerview, @NonNull TextView market9TitleTextview) {
        this.rootView = rootView;
        this.market9BannerImageview = market9BannerImageview;
        this.market9Layout = market9Layout;
        this.market9LayoutHeader = market9LayoutHeader;
        this.market9Recyclerview = market9Recyclerview;
        this.market9TitleTextview = market9TitleTextview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflated with no parent, so the root's layout_ attributes are dropped and attaching is left
     * to the caller.
     */
    @NonNull
    public static SpecialShopMarket9Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only shapes layout params; addView attaches, which throws NullPointerException if
     * attachToParent is true and parent is null.
     */
    @NonNull
    public static SpecialShopMarket9Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes the inflater hand back the layout root instead of the parent, which bind's
        // cast needs.
        View root = inflater.inflate(R.layout.special_shop_market9, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also accepts a tree inflated elsewhere, if its root is this layout's LinearLayout.
     */
    @NonNull
    public static SpecialShopMarket9Binding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        // A failed lookup breaks out with id set to the ID that was not found; reaching the return
        // means all four views exist.
        missingId: {
            id = R.id.market9_banner_imageview;
            ImageView market9BannerImageview = ViewBindings.findChildViewById(rootView, id);
            if (market9BannerImageview == null) {
                break missingId;
            }

            // The root is market9Layout itself, so there is no lookup, but another root type
            // throws ClassCastException.
            LinearLayout market9Layout = (LinearLayout) rootView;

            id = R.id.market9_layout_header;
            RelativeLayout market9LayoutHeader = ViewBindings.findChildViewById(rootView, id);
            if (market9LayoutHeader == null) {
                break missingId;
            }

            id = R.id.market9_recyclerview;
            RecyclerView market9Recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (market9Recyclerview == null) {
                break missingId;
            }

            id = R.id.market9_title_textview;
            TextView market9TitleTextview = ViewBindings.findChildViewById(rootView, id);
            if (market9TitleTextview == null) {
                break missingId;
            }

            return new SpecialShopMarket9Binding((LinearLayout) rootView, market9BannerImageview, market9Layout, market9LayoutHeader, market9Recyclerview, market9TitleTextview);
        }
        // Gives the full name, e.g. com.telmevel.e_carry:id/market9_banner_imageview when the
        // banner is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
