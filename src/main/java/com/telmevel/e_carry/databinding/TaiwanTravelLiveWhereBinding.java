/*
 * Binds the taiwan_travel_live_where layout without looking up any child: inflate creates the view
 * tree and bind only wraps its root, so getRoot is the only way to reach these views. bind accepts
 * any LinearLayout, since nothing inside it is checked.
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
 * Binding for the "where to stay" block of the service page; no view inside it is reached.
 */
public final class TaiwanTravelLiveWhereBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private TaiwanTravelLiveWhereBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TaiwanTravelLiveWhereBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TaiwanTravelLiveWhereBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.taiwan_travel_live_where, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TaiwanTravelLiveWhereBinding bind(@NonNull View rootView) {
        // The explicit check names the failure, because casting null would succeed and put a null
        // root into the holder.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a LinearLayout throws ClassCastException here.
        return new TaiwanTravelLiveWhereBinding((LinearLayout) rootView);
    }
}
