/*
 * Holds only the root of line_gray_0_5dp_bottom_15dp, which has no child views with ids. The two
 * inflate forms create the view and pass it to bind, and bind simply wraps whatever View it
 * receives after a null check.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telmevel.e_carry.R;

public final class LineGray05dpBottom15dpBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private LineGray05dpBottom15dpBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LineGray05dpBottom15dpBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root's XML layout attributes are not turned into layout params until
        // a container adds the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LineGray05dpBottom15dpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.line_gray_0_5dp_bottom_15dp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LineGray05dpBottom15dpBinding bind(@NonNull View rootView) {
        // This null check is the only failure bind can raise; with no children to find, there is
        // no missing-id case.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new LineGray05dpBottom15dpBinding(rootView);
    }
}
