/*
 * Connects a QuestionRecyclerAdapter.ViewHolder to its inflated row. This binding is created by
 * the ButterKnife.bind call in that holder's constructor. It finds eight views (question text,
 * image, answer, user image, nickname, browse count, answer count and content layout) and stores
 * them in the holder. It attaches a click listener on layout_item that calls goQuestionDetail.
 * unbind clears all eight fields and the listener, and a second call throws.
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

public class QuestionRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind nulls it and uses that to reject a repeated call.
   */
  private QuestionRecyclerAdapter.ViewHolder target;

  /**
   * Kept only so unbind can remove the listener it set.
   */
  private View layoutItemView;

  @UiThread
  public QuestionRecyclerAdapter$ViewHolder_ViewBinding(final QuestionRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws at bind time if its id is missing or has the wrong view type.
    // The quoted text names the field in that error.
    target.mQuestion = Utils.findRequiredViewAsType(source, R.id.text_view_question, "field 'mQuestion'", TextView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'mImage'", ImageView.class);
    target.mAnswer = Utils.findRequiredViewAsType(source, R.id.text_view_answer, "field 'mAnswer'", TextView.class);
    target.mUserImage = Utils.findRequiredViewAsType(source, R.id.image_view_user, "field 'mUserImage'", ImageView.class);
    target.mNickname = Utils.findRequiredViewAsType(source, R.id.text_view_nickname, "field 'mNickname'", TextView.class);
    target.mBrowse = Utils.findRequiredViewAsType(source, R.id.text_view_browse, "field 'mBrowse'", TextView.class);
    target.mAnswerCount = Utils.findRequiredViewAsType(source, R.id.text_view_answer_count, "field 'mAnswerCount'", TextView.class);
    // Bound as a ViewGroup, so any container layout type fits here.
    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'mContentLayout'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.layout_item, "method 'goQuestionDetail'");
    layoutItemView = view;
    // Debouncing drops rapid repeat taps, so a double tap opens one detail screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goQuestionDetail();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQuestion = null;
    target.mImage = null;
    target.mAnswer = null;
    target.mUserImage = null;
    target.mNickname = null;
    target.mBrowse = null;
    target.mAnswerCount = null;
    target.mContentLayout = null;

    // Removing the listener drops the anonymous class's reference to the holder.
    layoutItemView.setOnClickListener(null);
    layoutItemView = null;
  }
}
