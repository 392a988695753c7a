/*
 * Wraps the inflated fragment_shopping_go_market15 layout around its LinearLayout root. Both
 * inflate overloads end in bind, which checks only for null and casts, looking up no child views.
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

/**
 * Binding for market block 15 of the shopping page; the page reaches no view inside it.
 */
public final class FragmentShoppingGoMarket15Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private FragmentShoppingGoMarket15Binding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentShoppingGoMarket15Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater drops the root's layout_ attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShoppingGoMarket15Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent goes to the inflater only to build the root's layout parameters, and
        // attaching is done here by hand, so attachToParent true with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_shopping_go_market15, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentShoppingGoMarket15Binding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException if the given view is not a LinearLayout.
        return new FragmentShoppingGoMarket15Binding((LinearLayout) rootView);
    }
}
