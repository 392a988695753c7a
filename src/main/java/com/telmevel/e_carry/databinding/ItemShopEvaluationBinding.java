/*
 * Wraps the item_shop_evaluation row: a LinearLayout root holding a progress bar, an image, text
 * views and a nested reply container. Callers get it by inflating the layout or by binding an
 * existing view. bind fetches seven children in a fixed order and returns only once all are
 * present; otherwise it throws with the first missing resource name. The reply container and its
 * text are required like every other child, so both must exist in the layout.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;

public final class ItemShopEvaluationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Held as ProgressBar; bind stores whatever view carries comment_list_pb, and a different view
     * type fails at the assignment in bind.
     */
    @NonNull
    public final ProgressBar commentListPb;

    /**
     * llReply and tvReply are each looked up from the root's whole subtree, so the lookup does not
     * require tvReply to sit inside llReply.
     */
    @NonNull
    public final LinearLayout llReply;

    @NonNull
    public final TextView tvReply;

    @NonNull
    public final TextView twCommentContent;

    @NonNull
    public final ImageView twCommentImg;

    @NonNull
    public final TextView twCommentName;

    @NonNull
    public final TextView twCommentTime;

    private ItemShopEvaluationBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar commentListPb,
            @NonNull LinearLayout llReply, @NonNull TextView tvReply, @NonNull TextView twCommentContent,
            @NonNull ImageView twCommentImg, @NonNull TextView twCommentName, @NonNull TextView twCommentTime) {
        this.rootView = rootView;
        this.commentListPb = commentListPb;
        this.llReply = llReply;
        this.tvReply = tvReply;
        this.twCommentContent = twCommentContent;
        this.twCommentImg = twCommentImg;
        this.twCommentName = twCommentName;
        this.twCommentTime = twCommentTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShopEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, the new row is appended to the parent through addView before
     * binding; parent must not be null in that case.
     */
    @NonNull
    public static ItemShopEvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_shop_evaluation, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemShopEvaluationBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one breaks out with its id.
        int id;
        // If comment_list_pb and ll_reply are found but tv_reply is not, id was last set to
        // R.id.tv_reply, so the thrown message names tv_reply and the later ids are never checked.
        missingId: {
            id = R.id.comment_list_pb;
            ProgressBar commentListPb = ViewBindings.findChildViewById(rootView, id);
            if (commentListPb == null) {
                break missingId;
            }

            id = R.id.ll_reply;
            LinearLayout llReply = ViewBindings.findChildViewById(rootView, id);
            if (llReply == null) {
                break missingId;
            }

            id = R.id.tv_reply;
            TextView tvReply = ViewBindings.findChildViewById(rootView, id);
            if (tvReply == null) {
                break missingId;
            }

            id = R.id.tw_comment_content;
            TextView twCommentContent = ViewBindings.findChildViewById(rootView, id);
            if (twCommentContent == null) {
                break missingId;
            }

            id = R.id.tw_comment_img;
            ImageView twCommentImg = ViewBindings.findChildViewById(rootView, id);
            if (twCommentImg == null) {
                break missingId;
            }

            id = R.id.tw_comment_name;
            TextView twCommentName = ViewBindings.findChildViewById(rootView, id);
            if (twCommentName == null) {
                break missingId;
            }

            id = R.id.tw_comment_time;
            TextView twCommentTime = ViewBindings.findChildViewById(rootView, id);
            if (twCommentTime == null) {
                break missingId;
            }

            // Every local here is non-null, because each lookup above left the block on null.
            return new ItemShopEvaluationBinding((LinearLayout) rootView, commentListPb, llReply, tvReply,
                    twCommentContent, twCommentImg, twCommentName, twCommentTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
