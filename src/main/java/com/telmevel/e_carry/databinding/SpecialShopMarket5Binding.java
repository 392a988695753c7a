/*
 * Wraps the inflated special_shop_market5 layout: a LinearLayout root with a header
 * RelativeLayout, a title TextView, a banner ImageView and a RecyclerView under it, each exposed
 * as a public final field. bind looks these four up one by one and throws NullPointerException
 * naming the first one absent, while market5Layout is filled from the root itself. Both inflate
 * overloads end in bind.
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
 * Binding for market block 5 of the special shop page: header with title, banner and a product row; market5Layout is the root.
 */
public final class SpecialShopMarket5Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView market5BannerImageview;

    /**
     * Same object as the root view, not a separate child.
     */
    @NonNull
    public final LinearLayout market5Layout;

    @NonNull
    public final RelativeLayout market5LayoutHeader;

    @NonNull
    public final RecyclerView market5Recyclerview;

    @NonNull
    public final TextView market5TitleTextview;

    /**
     * Only bind calls this, and it passes the same root twice, as rootView and as market5Layout.
     */
    private SpecialShopMarket5Binding(@NonNull LinearLayout rootView, @NonNull ImageView market5BannerImageview, @NonNull LinearLayout market5Layout, @NonNull RelativeLayout market5LayoutHeader, @NonNull RecyclerView market5Recyclerview, @NonNull TextView market5TitleTextview) {
        this.rootView = rootView;
        this.market5BannerImageview = market5BannerImageview;
        this.market5Layout = market5Layout;
        this.market5LayoutHeader = market5LayoutHeader;
        this.market5Recyclerview = market5Recyclerview;
        this.market5TitleTextview = market5TitleTextview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SpecialShopMarket5Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpecialShopMarket5Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout parameters, and attaching is done by hand, so
        // attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.special_shop_market5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpecialShopMarket5Binding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        missingId: {
            // Lookups run in field order: banner, header, RecyclerView, title. For example, with
            // header and title both missing, the message names market5_layout_header and the title
            // is never searched.
            id = R.id.market5_banner_imageview;
            ImageView market5BannerImageview = ViewBindings.findChildViewById(rootView, id);
            if (market5BannerImageview == null) {
                break missingId;
            }

            // This field is taken from the root rather than looked up, so it can never be the
            // missing view; a root that is not a LinearLayout throws ClassCastException here,
            // before the header is searched.
            LinearLayout market5Layout = (LinearLayout) rootView;

            id = R.id.market5_layout_header;
            RelativeLayout market5LayoutHeader = ViewBindings.findChildViewById(rootView, id);
            if (market5LayoutHeader == null) {
                break missingId;
            }

            id = R.id.market5_recyclerview;
            RecyclerView market5Recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (market5Recyclerview == null) {
                break missingId;
            }

            id = R.id.market5_title_textview;
            TextView market5TitleTextview = ViewBindings.findChildViewById(rootView, id);
            if (market5TitleTextview == null) {
                break missingId;
            }

            return new SpecialShopMarket5Binding((LinearLayout) rootView, market5BannerImageview, market5Layout, market5LayoutHeader, market5Recyclerview, market5TitleTextview);
        }
        // At this point id still holds the lookup that failed, and its resource name goes into the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
