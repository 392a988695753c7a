/*
 * Binds the special_shop_market7 layout: inflate builds the view tree and passes its root to bind,
 * which looks up each required child by ID and wraps the results in a holder of public final
 * fields. bind casts the root to LinearLayout, so another root type fails with ClassCastException.
 * A missing child fails with a NullPointerException naming its resource. The holder keeps only
 * final references to views of one inflated tree, so it can be created once and read for as long
 * as that tree lives.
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
 * Binding for market block 7 of the special shop page: header with title, banner and a product row; market7Layout is the root.
 */
public final class SpecialShopMarket7Binding implements ViewBinding {
    /**
     * Handed out by getRoot; the same object that bind received, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView market7BannerImageview;

    /**
     * Same object as the root view, not a separate child.
     */
    @NonNull
    public final LinearLayout market7Layout;

    @NonNull
    public final RelativeLayout market7LayoutHeader;

    /**
     * This class sets no adapter or layout manager, so the caller must attach both before the row
     * can show items.
     */
    @NonNull
    public final RecyclerView market7Recyclerview;

    @NonNull
    public final TextView market7TitleTextview;

    /**
     * Private, so only bind creates instances, after every lookup has succeeded.
     */
    private SpecialShopMarket7Binding(@NonNull LinearLayout rootView, @NonNull ImageView market7BannerImageview, @NonNull LinearLayout market7Layout, @NonNull RelativeLayout market7LayoutHeader, @NonNull RecyclerView market7Recyclerview, @NonNull TextView market7TitleTextview) {
        this.rootView = rootView;
        this.market7BannerImageview = market7BannerImageview;
        this.market7Layout = market7Layout;
        this.market7LayoutHeader = market7LayoutHeader;
        this.market7Recyclerview = market7Recyclerview;
        this.market7TitleTextview = market7TitleTextview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Without a parent, the root's layout_ attributes are not resolved, and the caller must add
     * the returned view to a container.
     */
    @NonNull
    public static SpecialShopMarket7Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params to the inflater; attaching is done by addView, so
     * passing true with a null parent throws NullPointerException.
     */
    @NonNull
    public static SpecialShopMarket7Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, so the returned view is the layout root, not
        // the parent, and bind can cast it.
        View root = inflater.inflate(R.layout.special_shop_market7, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any already inflated tree, such as an included layout, whose root is this layout's
     * LinearLayout.
     */
    @NonNull
    public static SpecialShopMarket7Binding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        // A failed lookup breaks out while id still holds the ID just searched; falling through to
        // the return means all four views were found.
        missingId: {
            id = R.id.market7_banner_imageview;
            ImageView market7BannerImageview = ViewBindings.findChildViewById(rootView, id);
            if (market7BannerImageview == null) {
                break missingId;
            }

            // Takes the root itself rather than searching for it, since market7Layout is the root;
            // a root of another type throws ClassCastException.
            LinearLayout market7Layout = (LinearLayout) rootView;

            id = R.id.market7_layout_header;
            RelativeLayout market7LayoutHeader = ViewBindings.findChildViewById(rootView, id);
            if (market7LayoutHeader == null) {
                break missingId;
            }

            id = R.id.market7_recyclerview;
            RecyclerView market7Recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (market7Recyclerview == null) {
                break missingId;
            }

            id = R.id.market7_title_textview;
            TextView market7TitleTextview = ViewBindings.findChildViewById(rootView, id);
            if (market7TitleTextview == null) {
                break missingId;
            }

            return new SpecialShopMarket7Binding((LinearLayout) rootView, market7BannerImageview, market7Layout, market7LayoutHeader, market7Recyclerview, market7TitleTextview);
        }
        // Turns the ID into its full name, e.g. com.telmevel.e_carry:id/market7_recyclerview when
        // the product row is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
