/*
 * Binds line_gray_0_5dp, a layout with no child ids, so the binding holds only its root view.
 * inflate builds the layout and passes the root to bind, which wraps it without any lookup or
 * cast.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telmevel.e_carry.R;

public final class LineGray05dpBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private LineGray05dpBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LineGray05dpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LineGray05dpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false here; the optional attach happens on the next lines.
        View root = inflater.inflate(R.layout.line_gray_0_5dp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LineGray05dpBinding bind(@NonNull View rootView) {
        // The root is the only input, so a null one is rejected here, and the message names the
        // rootView parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any View type is accepted, because getRoot() is typed as a plain View.
        return new LineGray05dpBinding(rootView);
    }
}
