/*
 * Wraps the activity_indexbutton_hotel layout, whose RelativeLayout root contains two FrameLayouts
 * exposed as FragContainer and HotelBottomArea. inflate builds the tree and passes its root to
 * bind, which finds both frames by id and throws, naming the first absent one, so a constructed
 * binding holds both. getRoot returns the RelativeLayout itself.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;

public final class ActivityIndexbuttonHotelBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Bound from R.id.Frag_container; the field name and the id are spelled differently, so
     * searching for one will not find the other.
     */
    @NonNull
    public final FrameLayout FragContainer;

    /**
     * A FrameLayout here, while the bottom-area binding has a field of the same name that is a
     * TableLayout, bound from the same id R.id.HotelBottomArea in a different layout.
     */
    @NonNull
    public final FrameLayout HotelBottomArea;

    private ActivityIndexbuttonHotelBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout FragContainer,
            @NonNull FrameLayout HotelBottomArea) {
        this.rootView = rootView;
        this.FragContainer = FragContainer;
        this.HotelBottomArea = HotelBottomArea;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIndexbuttonHotelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIndexbuttonHotelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_indexbutton_hotel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIndexbuttonHotelBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.Frag_container;
            FrameLayout FragContainer = ViewBindings.findChildViewById(rootView, id);
            if (FragContainer == null) {
                break missingId;
            }

            id = R.id.HotelBottomArea;
            FrameLayout HotelBottomArea = ViewBindings.findChildViewById(rootView, id);
            if (HotelBottomArea == null) {
                break missingId;
            }

            // This root must be a RelativeLayout, not the LinearLayout used by the other bindings,
            // or the cast throws ClassCastException.
            return new ActivityIndexbuttonHotelBinding((RelativeLayout) rootView, FragContainer, HotelBottomArea);
        }
        // If Frag_container is missing, id still equals R.id.Frag_container, because the second
        // lookup never ran.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
