/*
 * Wraps the inflated common_top_bar layout: a RelativeLayout root and three views under it (back
 * image, right image, title text), each exposed as a public final field. bind looks the three up
 * in field order and throws NullPointerException naming the first one absent. The topLayout field
 * is filled from the root itself, so it adds no lookup. Both inflate overloads end in bind.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;

/**
 * Binding for the common top bar: back button, title and one right-hand button; topLayout is the root.
 */
public final class CommonTopBarBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imageViewBarBack;

    @NonNull
    public final ImageView imageViewBarRightFirst;

    @NonNull
    public final TextView textViewTitle;

    /**
     * Same object as the root view, not a separate child.
     */
    @NonNull
    public final RelativeLayout topLayout;

    private CommonTopBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageViewBarBack, @NonNull ImageView imageViewBarRightFirst, @NonNull TextView textViewTitle, @NonNull RelativeLayout topLayout) {
        this.rootView = rootView;
        this.imageViewBarBack = imageViewBarBack;
        this.imageViewBarRightFirst = imageViewBarRightFirst;
        this.textViewTitle = textViewTitle;
        this.topLayout = topLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonTopBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonTopBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout parameters, and attaching is done by hand, so
        // attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.common_top_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonTopBarBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        missingId: {
            id = R.id.image_view_bar_back;
            ImageView imageViewBarBack = ViewBindings.findChildViewById(rootView, id);
            // Each failed lookup breaks out with id set to the view it was after; for example, if
            // only image_view_bar_right_first is absent, id stops there and text_view_title is
            // never searched.
            if (imageViewBarBack == null) {
                break missingId;
            }

            id = R.id.image_view_bar_right_first;
            ImageView imageViewBarRightFirst = ViewBindings.findChildViewById(rootView, id);
            if (imageViewBarRightFirst == null) {
                break missingId;
            }

            id = R.id.text_view_title;
            TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missingId;
            }

            // With no lookup and no null check, topLayout can never be the missing view; a root
            // that is not a RelativeLayout throws ClassCastException here, after all three lookups
            // succeed.
            RelativeLayout topLayout = (RelativeLayout) rootView;

            return new CommonTopBarBinding((RelativeLayout) rootView, imageViewBarBack, imageViewBarRightFirst, textViewTitle, topLayout);
        }
        // Resolves the last-tried ID to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
