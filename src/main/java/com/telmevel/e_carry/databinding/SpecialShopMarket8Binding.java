/*
 * Binds the special_shop_market8 layout: inflate creates the view tree and passes its root to
 * bind, which finds every required child by ID and stores them in a holder with public final
 * fields. bind casts the root to LinearLayout, so a root of another type throws
 * ClassCastException. A missing child throws NullPointerException with the resource name. The
 * holder has no state but final view references, so it is built once per inflated tree and read
 * from then on.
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
 * Binding for market block 8 of the special shop page: header with title, banner and a product row; market8Layout is the root.
 */
public final class SpecialShopMarket8Binding implements ViewBinding {
    /**
     * getRoot returns this; it is the view passed to bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView market8BannerImageview;

    /**
     * Same object as the root view, not a separate child.
     */
    @NonNull
    public final LinearLayout market8Layout;

    @NonNull
    public final RelativeLayout market8LayoutHeader;

    /**
     * Left without adapter or layout manager here; the caller has to set both before any product
     * appears.
     */
    @NonNull
    public final RecyclerView market8Recyclerview;

    @NonNull
    public final TextView market8TitleTextview;

    /**
     * Private, so construction goes through bind, which checks that each view exists first.
     */
    private SpecialShopMarket8Binding(@NonNull LinearLayout rootView, @NonNull ImageView market8BannerImageview, @NonNull LinearLayout market8Layout, @NonNull RelativeLayout market8LayoutHeader, @NonNull RecyclerView market8Recyclerview, @NonNull TextView market8TitleTextview) {
        this.rootView = rootView;
        this.market8BannerImageview = market8BannerImageview;
        this.market8Layout = market8Layout;
        this.market8LayoutHeader = market8LayoutHeader;
        this.market8Recyclerview = market8Recyclerview;
        this.market8TitleTextview = market8TitleTextview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent means the root's layout_ attributes are ignored, and the caller must attach the
     * view itself.
     */
    @NonNull
    public static SpecialShopMarket8Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent serves only for layout params during inflation; addView does the attaching, so
     * attachToParent true with a null parent throws NullPointerException.
     */
    @NonNull
    public static SpecialShopMarket8Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes the inflater return the layout root rather than the parent, which the cast
        // in bind relies on.
        View root = inflater.inflate(R.layout.special_shop_market8, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Can also wrap a tree inflated by other code, provided its root is this layout's
     * LinearLayout.
     */
    @NonNull
    public static SpecialShopMarket8Binding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        // Breaking out leaves id on the view that was not found; only when all four lookups
        // succeed is the return reached.
        missingId: {
            id = R.id.market8_banner_imageview;
            ImageView market8BannerImageview = ViewBindings.findChildViewById(rootView, id);
            if (market8BannerImageview == null) {
                break missingId;
            }

            // No search is needed because market8Layout is the root itself; a root of another type
            // throws ClassCastException.
            LinearLayout market8Layout = (LinearLayout) rootView;

            id = R.id.market8_layout_header;
            RelativeLayout market8LayoutHeader = ViewBindings.findChildViewById(rootView, id);
            if (market8LayoutHeader == null) {
                break missingId;
            }

            id = R.id.market8_recyclerview;
            RecyclerView market8Recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (market8Recyclerview == null) {
                break missingId;
            }

            id = R.id.market8_title_textview;
            TextView market8TitleTextview = ViewBindings.findChildViewById(rootView, id);
            if (market8TitleTextview == null) {
                break missingId;
            }

            return new SpecialShopMarket8Binding((LinearLayout) rootView, market8BannerImageview, market8Layout, market8LayoutHeader, market8Recyclerview, market8TitleTextview);
        }
        // The full resource name, e.g. com.telmevel.e_carry:id/market8_layout_header for a missing
        // header, goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
