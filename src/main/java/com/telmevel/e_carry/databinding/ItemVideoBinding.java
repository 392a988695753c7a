/*
 * Binds the item_video layout: a CardView root containing three MaterialTextViews, a PlayerView,
 * two ConstraintLayouts and a Guideline. inflate always inflates without attaching, optionally
 * adds the root to the parent itself, and then calls bind. bind looks up the seven children one
 * after another and stops at the first one it cannot find, throwing with that view's resource
 * name. Only when all seven are present does it cast the root and call the private constructor, so
 * every public field of a returned binding is non-null.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.textview.MaterialTextView;

public final class ItemVideoBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final Guideline guideline15;

    @NonNull
    public final MaterialTextView videoAnswer;

    @NonNull
    public final MaterialTextView videoProduct;

    /**
     * A ConstraintLayout, not a progress widget, so showing or hiding it is done through its
     * visibility rather than a progress value.
     */
    @NonNull
    public final ConstraintLayout videoProgress;

    @NonNull
    public final MaterialTextView videoTitle;

    /**
     * Player surface from ExoPlayer's UI library; the binding only holds the reference and sets no
     * player on it.
     */
    @NonNull
    public final PlayerView videoView;

    /**
     * Another ConstraintLayout besides videoProgress, found separately by its own id.
     */
    @NonNull
    public final ConstraintLayout videoViewArea;

    private ItemVideoBinding(@NonNull CardView rootView, @NonNull Guideline guideline15,
            @NonNull MaterialTextView videoAnswer, @NonNull MaterialTextView videoProduct,
            @NonNull ConstraintLayout videoProgress, @NonNull MaterialTextView videoTitle,
            @NonNull PlayerView videoView, @NonNull ConstraintLayout videoViewArea) {
        this.rootView = rootView;
        this.guideline15 = guideline15;
        this.videoAnswer = videoAnswer;
        this.videoProduct = videoProduct;
        this.videoProgress = videoProgress;
        this.videoTitle = videoTitle;
        this.videoView = videoView;
        this.videoViewArea = videoViewArea;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attach, so the caller must add
        // getRoot() to a container later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, lets the inflater turn the CardView's XML layout attributes into
        // params of the parent's type without adding the card yet.
        View root = inflater.inflate(R.layout.item_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVideoBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The ids are tried in the order guideline15, video_answer, video_product, video_progress,
        // video_title, video_view, video_view_area. If video_title and video_view were both
        // absent, only video_title would be reported, because the block is left at the first null.
        missingId: {
            id = R.id.guideline15;
            Guideline guideline15 = ViewBindings.findChildViewById(rootView, id);
            if (guideline15 == null) {
                break missingId;
            }

            id = R.id.video_answer;
            MaterialTextView videoAnswer = ViewBindings.findChildViewById(rootView, id);
            if (videoAnswer == null) {
                break missingId;
            }

            id = R.id.video_product;
            MaterialTextView videoProduct = ViewBindings.findChildViewById(rootView, id);
            if (videoProduct == null) {
                break missingId;
            }

            id = R.id.video_progress;
            ConstraintLayout videoProgress = ViewBindings.findChildViewById(rootView, id);
            if (videoProgress == null) {
                break missingId;
            }

            id = R.id.video_title;
            MaterialTextView videoTitle = ViewBindings.findChildViewById(rootView, id);
            if (videoTitle == null) {
                break missingId;
            }

            id = R.id.video_view;
            PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            id = R.id.video_view_area;
            ConstraintLayout videoViewArea = ViewBindings.findChildViewById(rootView, id);
            if (videoViewArea == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the item_video root is not a CardView.
            return new ItemVideoBinding((CardView) rootView, guideline15, videoAnswer, videoProduct,
                    videoProgress, videoTitle, videoView, videoViewArea);
        }
        // Reads the name for whichever id was set last before the break, so the message always
        // matches the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
