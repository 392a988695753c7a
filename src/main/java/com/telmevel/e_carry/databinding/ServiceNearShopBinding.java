/*
 * Binds service_near_shop: a LinearLayout root that holds a TabLayout and an InnerViewPager.
 * inflate builds the layout without attaching, adds it to the parent if asked, and calls bind.
 * bind takes the root itself as layoutNearShop and looks up the other two views by id, throwing on
 * the first one missing. As a result, layoutNearShop and getRoot() return the same object.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;
import com.google.android.material.tabs.TabLayout;
import com.lanlenex.client.ui.view.InnerViewPager;

public final class ServiceNearShopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Refers to the same view as rootView, not to a separate child.
     */
    @NonNull
    public final LinearLayout layoutNearShop;

    @NonNull
    public final TabLayout tabLayoutNearShop;

    @NonNull
    public final InnerViewPager viewPagerNearShop;

    private ServiceNearShopBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layoutNearShop, @NonNull TabLayout tabLayoutNearShop,
            @NonNull InnerViewPager viewPagerNearShop) {
        this.rootView = rootView;
        this.layoutNearShop = layoutNearShop;
        this.tabLayoutNearShop = tabLayoutNearShop;
        this.viewPagerNearShop = viewPagerNearShop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ServiceNearShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ServiceNearShopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching is the separate step below and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.service_near_shop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ServiceNearShopBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // The root is used directly instead of being searched for, because findChildViewById
            // looks only among the root's descendants and would not return the root itself. The
            // cast throws ClassCastException if the root is not a LinearLayout.
            LinearLayout layoutNearShop = (LinearLayout) rootView;

            // Lookups run tab_layout_near_shop, then view_pager_near_shop; if the tab layout is
            // missing, id holds its id at the break and the pager is never looked up.
            id = R.id.tab_layout_near_shop;
            TabLayout tabLayoutNearShop = ViewBindings.findChildViewById(rootView, id);
            if (tabLayoutNearShop == null) {
                break missingId;
            }

            id = R.id.view_pager_near_shop;
            InnerViewPager viewPagerNearShop = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerNearShop == null) {
                break missingId;
            }

            // rootView is cast a second time, so the binding gets the same LinearLayout both as
            // its root and as layoutNearShop.
            return new ServiceNearShopBinding((LinearLayout) rootView, layoutNearShop,
                    tabLayoutNearShop, viewPagerNearShop);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
