/*
 * Binds the views of the question header layout into the fields of an
 * AnswerRecyclerAdapter.HeaderViewHolder and wires two click handlers, then undoes all of it in
 * unbind. The constructor looks up each view by id in source, casts it and stores it on the
 * holder. The image view and the expand label also get debounced listeners that call showImage and
 * toggleContent. The binding works once only: unbind sets target to null, so a second unbind
 * throws.
 */
package com.lanlenex.client.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;

public class AnswerRecyclerAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private AnswerRecyclerAdapter.HeaderViewHolder target;

  /**
   * Holds the image view wired to showImage; the next field holds the expand label wired to
   * toggleContent. Both are kept only so unbind can remove their listeners.
   */
  private View view2131690124;

  private View view2131690009;

  @UiThread
  public AnswerRecyclerAdapter$HeaderViewHolder_ViewBinding(final AnswerRecyclerAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or the view has another type;
    // the quoted string names the field in that error.
    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.layout_header, "field 'mParentLayout'", ViewGroup.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.text_view_content, "field 'mContent'", TextView.class);
    target.mUserImage = Utils.findRequiredViewAsType(source, R.id.image_view_user, "field 'mUserImage'", ImageView.class);
    // Looked up untyped first so the same view can be cast into mImage and also given a listener.
    view = Utils.findRequiredView(source, R.id.image_view, "field 'mImage' and method 'showImage'");
    target.mImage = Utils.castView(view, R.id.image_view, "field 'mImage'", ImageView.class);
    view2131690124 = view;
    // The debouncing listener drops a repeated click that arrives before the previous click has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showImage();
      }
    });
    target.mNickname = Utils.findRequiredViewAsType(source, R.id.text_view_nickname, "field 'mNickname'", TextView.class);
    target.mBrowse = Utils.findRequiredViewAsType(source, R.id.text_view_browse_count, "field 'mBrowse'", TextView.class);
    target.mAnswer = Utils.findRequiredViewAsType(source, R.id.text_view_answer_count, "field 'mAnswer'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.text_view_time, "field 'mTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_view_expand, "field 'mExpand' and method 'toggleContent'");
    target.mExpand = Utils.castView(view, R.id.text_view_expand, "field 'mExpand'", TextView.class);
    view2131690009 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleContent();
      }
    });
    target.mTotalAnswer = Utils.findRequiredViewAsType(source, R.id.text_view_total_answer, "field 'mTotalAnswer'", TextView.class);
    target.mFoldLayout = Utils.findRequiredViewAsType(source, R.id.layout_fold, "field 'mFoldLayout'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerRecyclerAdapter.HeaderViewHolder target = this.target;
    // Clearing target first makes a second call fail here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mParentLayout = null;
    target.mContent = null;
    target.mUserImage = null;
    target.mImage = null;
    target.mNickname = null;
    target.mBrowse = null;
    target.mAnswer = null;
    target.mTime = null;
    target.mExpand = null;
    target.mTotalAnswer = null;
    target.mFoldLayout = null;

    // Removing the listeners stops these views from calling into a holder whose fields are now
    // null.
    view2131690124.setOnClickListener(null);
    view2131690124 = null;
    view2131690009.setOnClickListener(null);
    view2131690009 = null;
  }
}
