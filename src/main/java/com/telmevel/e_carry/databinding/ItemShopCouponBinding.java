/*
 * Wraps the item_shop_coupon row with final references to six child views under a LinearLayout
 * root. inflate builds the row and hands it to bind. bind checks the six ids in order and stops at
 * the first one missing, turning it into a NullPointerException that carries the resource name.
 * Nothing is cached between calls; each bind call does fresh lookups.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;

public final class ItemShopCouponBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView amount;

    @NonNull
    public final LinearLayout amountArea;

    /**
     * The coupon container is a child found by id, distinct from the root even though both are
     * LinearLayouts.
     */
    @NonNull
    public final LinearLayout coupon;

    @NonNull
    public final TextView receive;

    @NonNull
    public final TextView remark;

    @NonNull
    public final TextView title;

    private ItemShopCouponBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
            @NonNull LinearLayout amountArea, @NonNull LinearLayout coupon, @NonNull TextView receive,
            @NonNull TextView remark, @NonNull TextView title) {
        this.rootView = rootView;
        this.amount = amount;
        this.amountArea = amountArea;
        this.coupon = coupon;
        this.receive = receive;
        this.remark = remark;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShopCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShopCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches here; attachment is a separate step below, so the returned
        // view stays the coupon row itself.
        View view = inflater.inflate(R.layout.item_shop_coupon, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Checks amount, amount_area, coupon, receive, remark and title in that order; the order only
     * decides which name is reported when several are missing.
     */
    @NonNull
    public static ItemShopCouponBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one breaks out with its id.
        int id;
        missingId: {
            id = R.id.amount;
            TextView amount = ViewBindings.findChildViewById(rootView, id);
            if (amount == null) {
                break missingId;
            }

            // Declared as LinearLayout; a different view type under amount_area passes the null
            // check but fails with ClassCastException at this assignment.
            id = R.id.amount_area;
            LinearLayout amountArea = ViewBindings.findChildViewById(rootView, id);
            if (amountArea == null) {
                break missingId;
            }

            id = R.id.coupon;
            LinearLayout coupon = ViewBindings.findChildViewById(rootView, id);
            if (coupon == null) {
                break missingId;
            }

            id = R.id.receive;
            TextView receive = ViewBindings.findChildViewById(rootView, id);
            if (receive == null) {
                break missingId;
            }

            id = R.id.remark;
            TextView remark = ViewBindings.findChildViewById(rootView, id);
            if (remark == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ItemShopCouponBinding((LinearLayout) rootView, amount, amountArea, coupon, receive, remark,
                    title);
        }
        // For example, if only title is absent, all five earlier lookups succeed and the message
        // carries the resource name of R.id.title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
