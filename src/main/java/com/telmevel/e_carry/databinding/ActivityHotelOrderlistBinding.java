/*
 * Wraps the activity_hotel_orderlist layout, whose root is a LinearLayout, and binds no child
 * views, so the binding holds only that root. inflate builds the tree and passes it to bind, which
 * checks the root for null and casts it.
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

public final class ActivityHotelOrderlistBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ActivityHotelOrderlistBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHotelOrderlistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHotelOrderlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_hotel_orderlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHotelOrderlistBinding bind(@NonNull View rootView) {
        // No child lookups happen here, so this null check is the only validation; a non-null root
        // that is not a LinearLayout fails at the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityHotelOrderlistBinding((LinearLayout) rootView);
    }
}
