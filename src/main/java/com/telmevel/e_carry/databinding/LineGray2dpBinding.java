package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telmevel.e_carry.R;

/**
 * Holds just the root view of line_gray_2dp, since that layout exposes no child ids. inflate
 * creates the layout and delegates to bind, which null-checks the view and stores it through the
 * private constructor; bind may also be called on any view already inflated from this layout.
 */
public final class LineGray2dpBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private LineGray2dpBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LineGray2dpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LineGray2dpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to derive layout params for the root; attaching is left to the
        // check below.
        View root = inflater.inflate(R.layout.line_gray_2dp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LineGray2dpBinding bind(@NonNull View rootView) {
        // A null root fails here with a message naming the parameter, instead of failing later
        // when getRoot() is used.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new LineGray2dpBinding(rootView);
    }
}
