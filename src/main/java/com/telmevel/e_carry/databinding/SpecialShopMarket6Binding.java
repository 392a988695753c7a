/*
 * Binds the special_shop_market6 layout: inflate builds the view tree and hands its root to bind,
 * which finds each required child by ID and stores the results in a holder whose public final
 * fields give typed access. bind casts the root to LinearLayout, so a layout with a different root
 * type fails with ClassCastException. A missing child fails with a NullPointerException that names
 * the resource. The holder stores only final view references, so one instance serves for the whole
 * life of one inflated tree.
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
 * Binding for market block 6 of the special shop page: header with title, banner and a product row; market6Layout is the root.
 */
public final class SpecialShopMarket6Binding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same object bind received, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView market6BannerImageview;

    /**
     * Same object as the root view, not a separate child.
     */
    @NonNull
    public final LinearLayout market6Layout;

    @NonNull
    public final RelativeLayout market6LayoutHeader;

    /**
     * Nothing here sets an adapter or layout manager, so the caller must supply both before the
     * row shows any items.
     */
    @NonNull
    public final RecyclerView market6Recyclerview;

    @NonNull
    public final TextView market6TitleTextview;

    /**
     * Private, so instances come only from bind, which has already found every argument.
     */
    private SpecialShopMarket6Binding(@NonNull LinearLayout rootView, @NonNull ImageView market6BannerImageview, @NonNull LinearLayout market6Layout, @NonNull RelativeLayout market6LayoutHeader, @NonNull RecyclerView market6Recyclerview, @NonNull TextView market6TitleTextview) {
        this.rootView = rootView;
        this.market6BannerImageview = market6BannerImageview;
        this.market6Layout = market6Layout;
        this.market6LayoutHeader = market6LayoutHeader;
        this.market6Recyclerview = market6Recyclerview;
        this.market6TitleTextview = market6TitleTextview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout_ attributes are not resolved against a container, and the
     * caller adds the view itself.
     */
    @NonNull
    public static SpecialShopMarket6Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater only for layout params; attachment happens through
     * addView, so attachToParent true with a null parent throws NullPointerException.
     */
    @NonNull
    public static SpecialShopMarket6Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching, so bind always gets the layout root rather than
        // the parent.
        View root = inflater.inflate(R.layout.special_shop_market6, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also binds a tree inflated elsewhere, such as an included layout, as long as its root is
     * this layout's LinearLayout.
     */
    @NonNull
    public static SpecialShopMarket6Binding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        // Each failed lookup breaks out with id still holding the ID it searched for; reaching the
        // return means all four lookups succeeded.
        missingId: {
            id = R.id.market6_banner_imageview;
            ImageView market6BannerImageview = ViewBindings.findChildViewById(rootView, id);
            if (market6BannerImageview == null) {
                break missingId;
            }

            // Needs no lookup because the root itself is market6Layout, but a root of another type
            // throws ClassCastException here.
            LinearLayout market6Layout = (LinearLayout) rootView;

            id = R.id.market6_layout_header;
            RelativeLayout market6LayoutHeader = ViewBindings.findChildViewById(rootView, id);
            if (market6LayoutHeader == null) {
                break missingId;
            }

            id = R.id.market6_recyclerview;
            RecyclerView market6Recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (market6Recyclerview == null) {
                break missingId;
            }

            id = R.id.market6_title_textview;
            TextView market6TitleTextview = ViewBindings.findChildViewById(rootView, id);
            if (market6TitleTextview == null) {
                break missingId;
            }

            return new SpecialShopMarket6Binding((LinearLayout) rootView, market6BannerImageview, market6Layout, market6LayoutHeader, market6Recyclerview, market6TitleTextview);
        }
        // getResourceName gives the full name, so a missing title reports
        // com.telmevel.e_carry:id/market6_title_textview.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
