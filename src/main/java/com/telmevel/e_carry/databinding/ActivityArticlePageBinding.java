/*
 * Binds the activity_article_page layout, whose root is a LinearLayout, to a single ImageView
 * found by R.id.imageViewPdfPage. bind throws a NullPointerException naming that ID when the view
 * is absent.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;

public final class ActivityArticlePageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The only child view exposed. No image is set on it here.
     */
    @NonNull
    public final ImageView imageViewPdfPage;

    private ActivityArticlePageBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imageViewPdfPage) {
        this.rootView = rootView;
        this.imageViewPdfPage = imageViewPdfPage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityArticlePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityArticlePageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_article_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityArticlePageBinding bind(@NonNull View rootView) {
        // Single lookup, so the check and the error sit inline rather than in a labeled block.
        int id = R.id.imageViewPdfPage;
        ImageView imageViewPdfPage = ViewBindings.findChildViewById(rootView, id);
        if (imageViewPdfPage == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast to LinearLayout comes after the lookup, so any other root type throws
        // ClassCastException here.
        return new ActivityArticlePageBinding((LinearLayout) rootView, imageViewPdfPage);
    }
}
