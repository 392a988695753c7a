/*
 * Binds the order_progress layout: a LinearLayout root holding four LinearLayouts and four
 * ImageViews for the create, pay, delivery and finish steps, plus one TextView. inflate inflates
 * without attaching, optionally adds the root to the parent, and passes it to bind. bind looks up
 * all nine children in a fixed order, and its first failure throws with that view's name, so no
 * partly filled binding is ever returned. Each field is set once in the private constructor, and
 * the binding holds these views but sets no state on them.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;

public final class OrderProgressBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each step has an ImageView here and a matching LinearLayout below; they are found by
     * separate ids, so one can be present while the other is missing from the layout.
     */
    @NonNull
    public final ImageView imageViewProgressCreate;

    @NonNull
    public final ImageView imageViewProgressDelivery;

    @NonNull
    public final ImageView imageViewProgressFinish;

    @NonNull
    public final ImageView imageViewProgressPay;

    /**
     * Container views for the four steps, one per step, in the same create, delivery, finish, pay
     * naming as the images above.
     */
    @NonNull
    public final LinearLayout layoutProgressCreate;

    @NonNull
    public final LinearLayout layoutProgressDelivery;

    @NonNull
    public final LinearLayout layoutProgressFinish;

    @NonNull
    public final LinearLayout layoutProgressPay;

    /**
     * The only TextView bound here, and only the finish step has one; the other steps expose just
     * their image and layout.
     */
    @NonNull
    public final TextView textViewProgressFinish;

    private OrderProgressBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imageViewProgressCreate,
            @NonNull ImageView imageViewProgressDelivery,
            @NonNull ImageView imageViewProgressFinish, @NonNull ImageView imageViewProgressPay,
            @NonNull LinearLayout layoutProgressCreate, @NonNull LinearLayout layoutProgressDelivery,
            @NonNull LinearLayout layoutProgressFinish, @NonNull LinearLayout layoutProgressPay,
            @NonNull TextView textViewProgressFinish) {
        this.rootView = rootView;
        this.imageViewProgressCreate = imageViewProgressCreate;
        this.imageViewProgressDelivery = imageViewProgressDelivery;
        this.imageViewProgressFinish = imageViewProgressFinish;
        this.imageViewProgressPay = imageViewProgressPay;
        this.layoutProgressCreate = layoutProgressCreate;
        this.layoutProgressDelivery = layoutProgressDelivery;
        this.layoutProgressFinish = layoutProgressFinish;
        this.layoutProgressPay = layoutProgressPay;
        this.textViewProgressFinish = textViewProgressFinish;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives a detached root with no layout params from a parent; add getRoot() to a container
        // before the progress row can be shown.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the only attach is the addView below, made when
        // attachToParent is true, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.order_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderProgressBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The lookups run in the field order, not in step order: the four image ids first, then
        // the four layout ids, then text_view_progress_finish. Each step sets id before it
        // searches, so after a break id holds the id that was not found.
        missingId: {
            id = R.id.image_view_progress_create;
            ImageView imageViewProgressCreate = ViewBindings.findChildViewById(rootView, id);
            if (imageViewProgressCreate == null) {
                break missingId;
            }

            id = R.id.image_view_progress_delivery;
            ImageView imageViewProgressDelivery = ViewBindings.findChildViewById(rootView, id);
            if (imageViewProgressDelivery == null) {
                break missingId;
            }

            id = R.id.image_view_progress_finish;
            ImageView imageViewProgressFinish = ViewBindings.findChildViewById(rootView, id);
            if (imageViewProgressFinish == null) {
                break missingId;
            }

            id = R.id.image_view_progress_pay;
            ImageView imageViewProgressPay = ViewBindings.findChildViewById(rootView, id);
            if (imageViewProgressPay == null) {
                break missingId;
            }

            id = R.id.layout_progress_create;
            LinearLayout layoutProgressCreate = ViewBindings.findChildViewById(rootView, id);
            if (layoutProgressCreate == null) {
                break missingId;
            }

            id = R.id.layout_progress_delivery;
            LinearLayout layoutProgressDelivery = ViewBindings.findChildViewById(rootView, id);
            if (layoutProgressDelivery == null) {
                break missingId;
            }

            id = R.id.layout_progress_finish;
            LinearLayout layoutProgressFinish = ViewBindings.findChildViewById(rootView, id);
            if (layoutProgressFinish == null) {
                break missingId;
            }

            // Example: if layout_progress_pay is missing but the seven ids before it exist, all
            // seven lookups succeed, this one returns null, and the break skips
            // text_view_progress_finish.
            id = R.id.layout_progress_pay;
            LinearLayout layoutProgressPay = ViewBindings.findChildViewById(rootView, id);
            if (layoutProgressPay == null) {
                break missingId;
            }

            id = R.id.text_view_progress_finish;
            TextView textViewProgressFinish = ViewBindings.findChildViewById(rootView, id);
            if (textViewProgressFinish == null) {
                break missingId;
            }

            // Reached only when all nine lookups returned views; the cast throws
            // ClassCastException if the order_progress root is not a LinearLayout.
            return new OrderProgressBinding((LinearLayout) rootView, imageViewProgressCreate,
                    imageViewProgressDelivery, imageViewProgressFinish, imageViewProgressPay,
                    layoutProgressCreate, layoutProgressDelivery, layoutProgressFinish,
                    layoutProgressPay, textViewProgressFinish);
        }
        // For the layout_progress_pay example, id still holds R.id.layout_progress_pay, so the
        // package-qualified name ends in id/layout_progress_pay and the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
