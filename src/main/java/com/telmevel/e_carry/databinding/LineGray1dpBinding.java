package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telmevel.e_carry.R;

/**
 * Wraps the root of line_gray_1dp, a layout without child ids, so getRoot() is the only view this
 * binding exposes. inflate inflates without attaching, adds the root to the parent only when
 * asked, and then hands it to bind.
 */
public final class LineGray1dpBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private LineGray1dpBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LineGray1dpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LineGray1dpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.line_gray_1dp, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LineGray1dpBinding bind(@NonNull View rootView) {
        // bind does no lookup, so this is its only check; any non-null View is wrapped as is.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new LineGray1dpBinding(rootView);
    }
}
