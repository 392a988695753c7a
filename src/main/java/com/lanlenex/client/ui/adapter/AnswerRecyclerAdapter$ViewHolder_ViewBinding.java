/*
 * Binds the views of one answer row into an AnswerRecyclerAdapter.ViewHolder and connects two
 * debounced click handlers: the thumb icon calls saveThumb and the whole row layout calls
 * goAnswer. The row layout is looked up only for its listener and is not stored on the holder.
 * unbind clears every holder field and both listeners, and can be called once only.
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

public class AnswerRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AnswerRecyclerAdapter.ViewHolder target;

  /**
   * Row layout whose listener calls goAnswer; kept only so unbind can detach it.
   */
  private View view2131690212;

  /**
   * Thumb icon whose listener calls saveThumb; kept for the same reason.
   */
  private View view2131690236;

  @UiThread
  public AnswerRecyclerAdapter$ViewHolder_ViewBinding(final AnswerRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'mImage'", ImageView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.text_view_content, "field 'mContent'", TextView.class);
    target.mUserImage = Utils.findRequiredViewAsType(source, R.id.image_view_user, "field 'mUserImage'", ImageView.class);
    target.mNickname = Utils.findRequiredViewAsType(source, R.id.text_view_nickname, "field 'mNickname'", TextView.class);
    target.mThumb = Utils.findRequiredViewAsType(source, R.id.text_view_thumb, "field 'mThumb'", TextView.class);
    target.mComment = Utils.findRequiredViewAsType(source, R.id.text_view_comment, "field 'mComment'", TextView.class);
    // Fetched untyped so it can serve as mThumbImage and also as a click target.
    view = Utils.findRequiredView(source, R.id.image_view_thumb, "field 'mThumbImage' and method 'saveThumb'");
    target.mThumbImage = Utils.castView(view, R.id.image_view_thumb, "field 'mThumbImage'", ImageView.class);
    view2131690236 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveThumb();
      }
    });
    target.mBestImage = Utils.findRequiredViewAsType(source, R.id.image_view_best_answer, "field 'mBestImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_item, "method 'goAnswer'");
    view2131690212 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goAnswer();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerRecyclerAdapter.ViewHolder target = this.target;
    // A second unbind throws here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mContent = null;
    target.mUserImage = null;
    target.mNickname = null;
    target.mThumb = null;
    target.mComment = null;
    target.mThumbImage = null;
    target.mBestImage = null;

    // Detaching the listeners keeps later clicks from reaching the unbound holder.
    view2131690236.setOnClickListener(null);
    view2131690236 = null;
    view2131690212.setOnClickListener(null);
    view2131690212 = null;
  }
}
