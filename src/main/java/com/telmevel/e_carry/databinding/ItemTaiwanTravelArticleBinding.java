/*
 * Holds the views of item_taiwan_travel_article: a ConstraintLayout root with a CardView, an
 * ImageView and a TextView under it. inflate creates the layout and hands its root to bind, which
 * finds each child by id and passes them to the private constructor. bind can also be used on a
 * view that was inflated elsewhere, as long as it carries the same ids. The fields are final and
 * set once, so a binding always points at the views found when it was built.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;

public final class ItemTaiwanTravelArticleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView imageCardView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView title;

    private ItemTaiwanTravelArticleBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView imageCardView, @NonNull ImageView imageView,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.imageCardView = imageCardView;
        this.imageView = imageView;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTaiwanTravelArticleBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build layout params from, so the root's
        // XML width and height are not applied until a container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTaiwanTravelArticleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_taiwan_travel_article, parent, false);
        // The inflate call above never attaches, so this is the only place the root joins the
        // parent; a null parent with a true flag fails here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTaiwanTravelArticleBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run image_card_view, image_view, title. If image_view is absent, id still holds
        // R.id.image_view at the break, and the message below names it.
        missingId: {
            id = R.id.image_card_view;
            CardView imageCardView = ViewBindings.findChildViewById(rootView, id);
            if (imageCardView == null) {
                break missingId;
            }

            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new ItemTaiwanTravelArticleBinding((ConstraintLayout) rootView, imageCardView,
                    imageView, title);
        }
        // getResourceName returns the package-qualified form, which for that example ends in
        // id/image_view, so the exception points straight at the layout entry to check.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
