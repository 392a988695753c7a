/*
 * Binds the activity_article layout, whose root is a LinearLayout, to its single RecyclerView
 * found by R.id.recyclerViewMarkdown. With only one view to check, bind throws directly instead of
 * using a labeled block.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;

public final class ActivityArticleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Looked up under the camel-case ID recyclerViewMarkdown. bind throws rather than leave it
     * null.
     */
    @NonNull
    public final RecyclerView recyclerViewMarkdown;

    private ActivityArticleBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerViewMarkdown) {
        this.rootView = rootView;
        this.recyclerViewMarkdown = recyclerViewMarkdown;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_article, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityArticleBinding bind(@NonNull View rootView) {
        // With one lookup there is nothing to break out of, so id is set once and reused for the
        // error message.
        int id = R.id.recyclerViewMarkdown;
        RecyclerView recyclerViewMarkdown = ViewBindings.findChildViewById(rootView, id);
        if (recyclerViewMarkdown == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast comes after the lookup, so a root that is not a LinearLayout throws
        // ClassCastException only once the RecyclerView has been found.
        return new ActivityArticleBinding((LinearLayout) rootView, recyclerViewMarkdown);
    }
}
