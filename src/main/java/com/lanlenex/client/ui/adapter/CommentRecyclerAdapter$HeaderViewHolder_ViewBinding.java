/*
 * Connects one comment-header row's views to its holder. The constructor looks up seven child
 * views of the row by id and stores them in the holder's fields. It also attaches debounced click
 * listeners to the picture and the thumb icon, which call showImage and saveThumb. unbind reverses
 * this by clearing the fields and detaching both listeners; it works once per binding, and a
 * second call finds no target and throws.
 */
package com.lanlenex.client.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;

public class CommentRecyclerAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound. unbind sets it to null, which is how a repeated unbind is detected.
     */
    private CommentRecyclerAdapter.HeaderViewHolder target;

    /**
     * The two clickable views are kept so that unbind can detach the listeners attached in the
     * constructor.
     */
    private View imageView;
    private View thumbImageView;

    @UiThread
    public CommentRecyclerAdapter$HeaderViewHolder_ViewBinding(final CommentRecyclerAdapter.HeaderViewHolder target,
                                                               View source) {
        this.target = target;

        View view;
        // ButterKnife's lookup throws if the row has no view with this id, and the description
        // string names the field and method in that error message.
        view = Utils.findRequiredView(source, R.id.image_view, "field 'mImage' and method 'showImage'");
        target.mImage = Utils.castView(view, R.id.image_view, "field 'mImage'", ImageView.class);
        imageView = view;
        // The debouncing listener drops a tap that comes before the previous one has been handled,
        // so a quick double tap runs showImage only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showImage();
            }
        });
        target.mContentText = Utils.findRequiredViewAsType(source, R.id.text_view_content,
                "field 'mContentText'", TextView.class);
        target.mUserImage = Utils.findRequiredViewAsType(source, R.id.image_view_user, "field 'mUserImage'",
                ImageView.class);
        target.mNicknameText = Utils.findRequiredViewAsType(source, R.id.text_view_nickname,
                "field 'mNicknameText'", TextView.class);
        target.mThumbText = Utils.findRequiredViewAsType(source, R.id.text_view_thumb, "field 'mThumbText'",
                TextView.class);
        target.mCommentText = Utils.findRequiredViewAsType(source, R.id.text_view_comment, "field 'mCommentText'",
                TextView.class);
        view = Utils.findRequiredView(source, R.id.image_view_thumb, "field 'mThumbImage' and method 'saveThumb'");
        target.mThumbImage = Utils.castView(view, R.id.image_view_thumb, "field 'mThumbImage'", ImageView.class);
        thumbImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.saveThumb();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CommentRecyclerAdapter.HeaderViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are reset, so a second unbind fails at the check above instead
        // of touching the holder again.
        this.target = null;

        target.mImage = null;
        target.mContentText = null;
        target.mUserImage = null;
        target.mNicknameText = null;
        target.mThumbText = null;
        target.mCommentText = null;
        target.mThumbImage = null;

        // Removing the listener drops the anonymous class's reference to the holder before the
        // view reference itself is cleared.
        imageView.setOnClickListener(null);
        imageView = null;
        thumbImageView.setOnClickListener(null);
        thumbImageView = null;
    }
}
