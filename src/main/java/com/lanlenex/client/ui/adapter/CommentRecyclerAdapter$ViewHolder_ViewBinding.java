/*
 * Connects one comment row's views to its holder. The constructor looks up seven child views by id
 * and stores them in the holder's fields. It then attaches debounced click listeners to the "more"
 * and "delete" texts. The "more" listener runs two holder methods in turn: getMoreComment, then
 * setMoreComment. unbind clears the fields and detaches both listeners, and it may run only once
 * per binding.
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

public class CommentRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound, or null after unbind. A second unbind detects the null and throws.
     */
    private CommentRecyclerAdapter.ViewHolder target;

    /**
     * The clickable views are kept only so that unbind can detach their listeners.
     */
    private View moreReplyView;
    private View deleteView;

    @UiThread
    public CommentRecyclerAdapter$ViewHolder_ViewBinding(final CommentRecyclerAdapter.ViewHolder target,
                                                         View source) {
        this.target = target;

        View view;
        target.mContentText = Utils.findRequiredViewAsType(source, R.id.text_view_content, "field 'mContentText'",
                TextView.class);
        target.mUserImage = Utils.findRequiredViewAsType(source, R.id.image_view_user, "field 'mUserImage'",
                ImageView.class);
        target.mNicknameText = Utils.findRequiredViewAsType(source, R.id.text_view_nickname, "field 'mNicknameText'",
                TextView.class);
        target.mTimeText = Utils.findRequiredViewAsType(source, R.id.text_view_time, "field 'mTimeText'",
                TextView.class);
        target.mReplyText = Utils.findRequiredViewAsType(source, R.id.text_view_reply, "field 'mReplyText'",
                TextView.class);
        // The description lists both methods because both are tied to this one id, and it appears
        // in the error if the view is missing.
        view = Utils.findRequiredView(source, R.id.text_view_more,
                "field 'mMoreReplyText', method 'getMoreComment', and method 'setMoreComment'");
        target.mMoreReplyText = Utils.castView(view, R.id.text_view_more, "field 'mMoreReplyText'",
                TextView.class);
        moreReplyView = view;
        // Debounced so that a rapid double tap triggers only one page request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // getMoreComment starts the next-page request first, and setMoreComment then
                // re-checks this row's link visibility against the list as it stands at that
                // moment.
                target.getMoreComment();
                target.setMoreComment();
            }
        });
        view = Utils.findRequiredView(source, R.id.text_view_delete,
                "field 'mDeleteText' and method 'deleteComment'");
        target.mDeleteText = Utils.castView(view, R.id.text_view_delete, "field 'mDeleteText'",
                TextView.class);
        deleteView = view;
        // The delete handler also goes through the debouncer, which limits repeat delete requests
        // from a quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.deleteComment();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CommentRecyclerAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before any other reset, so a repeated call stops at the check above.
        this.target = null;

        target.mContentText = null;
        target.mUserImage = null;
        target.mNicknameText = null;
        target.mTimeText = null;
        target.mReplyText = null;
        target.mMoreReplyText = null;
        target.mDeleteText = null;

        // Detaching the listeners releases their references to the holder, so the holder can be
        // collected along with the row.
        moreReplyView.setOnClickListener(null);
        moreReplyView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
    }
}
