package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telmevel.e_carry.R;

/**
 * Binds line_gray_vertical_1dp, a layout whose only bound view is its root. inflate inflates it
 * with attachToRoot false, optionally adds it to the parent, and passes it to bind, which wraps
 * the view after a null check, so getRoot() is the single way to reach it.
 */
public final class LineGrayVertical1dpBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private LineGrayVertical1dpBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LineGrayVertical1dpBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached view; the caller must add getRoot() to a container for it to be
        // shown.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LineGrayVertical1dpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.line_gray_vertical_1dp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LineGrayVertical1dpBinding bind(@NonNull View rootView) {
        // The root is stored with no cast, so any View subclass passes once it is non-null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new LineGrayVertical1dpBinding(rootView);
    }
}
