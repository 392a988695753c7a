/*
 * Wires WriteAnswerActivity's annotated fields and click methods to views in its layout. The
 * constructor looks up each view by id, casts it to the field's type, and attaches click listeners
 * that call addImage, expandQuestion and backToQuestion on the activity. The three clickable views
 * are kept in fields so that unbind can later remove their listeners. unbind nulls every field and
 * may be called only once.
 */
package com.lanlenex.client.ui.module.answer.write;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;

public class WriteAnswerActivity_ViewBinding implements Unbinder {
  private WriteAnswerActivity target;

  /**
   * These fields hold the clickable views found in the constructor, so that unbind can clear their
   * listeners.
   */
  private View view2131689854;

  private View view2131689996;

  private View view2131690009;

  @UiThread
  public WriteAnswerActivity_ViewBinding(WriteAnswerActivity target) {
    // With no source given, lookups start from the activity window's decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WriteAnswerActivity_ViewBinding(final WriteAnswerActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws an exception naming the field if the id is missing or the view
    // has a different type, so a bad layout fails at once instead of leaving a null field.
    target.mBarTitleText = Utils.findRequiredViewAsType(source, R.id.text_view_bar_title, "field 'mBarTitleText'", TextView.class);
    target.mTopRightText = Utils.findRequiredViewAsType(source, R.id.text_view_bar_right_first, "field 'mTopRightText'", TextView.class);
    // This view is both the mAddText field and the addImage click target, so it is looked up once
    // and then cast.
    view = Utils.findRequiredView(source, R.id.text_view_add, "field 'mAddText' and method 'addImage'");
    target.mAddText = Utils.castView(view, R.id.text_view_add, "field 'mAddText'", TextView.class);
    view2131689854 = view;
    // DebouncingOnClickListener drops a click that follows right after one it just handled, so a
    // quick double tap does not call addImage twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addImage();
      }
    });
    target.mSelectedImage = Utils.findRequiredViewAsType(source, R.id.image_view_selected, "field 'mSelectedImage'", ImageView.class);
    target.mContentEdit = Utils.findRequiredViewAsType(source, R.id.edit_text_content, "field 'mContentEdit'", EditText.class);
    target.mContentText = Utils.findRequiredViewAsType(source, R.id.text_view_content, "field 'mContentText'", TextView.class);
    target.mBrowseText = Utils.findRequiredViewAsType(source, R.id.text_view_browse_count, "field 'mBrowseText'", TextView.class);
    target.mAnswerText = Utils.findRequiredViewAsType(source, R.id.text_view_answer_count, "field 'mAnswerText'", TextView.class);
    target.mFoldLayout = Utils.findRequiredViewAsType(source, R.id.layout_fold, "field 'mFoldLayout'", ViewGroup.class);
    target.mUserImage = Utils.findRequiredViewAsType(source, R.id.image_view_user, "field 'mUserImage'", ImageView.class);
    target.mNicknameText = Utils.findRequiredViewAsType(source, R.id.text_view_nickname, "field 'mNicknameText'", TextView.class);
    target.mTimeText = Utils.findRequiredViewAsType(source, R.id.text_view_time, "field 'mTimeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_view_expand, "field 'mExpandText' and method 'expandQuestion'");
    target.mExpandText = Utils.castView(view, R.id.text_view_expand, "field 'mExpandText'", TextView.class);
    view2131690009 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.expandQuestion();
      }
    });
    // The back image gets only a click binding to backToQuestion and no field; the top-right OK
    // text is not bound here because the activity sets its own listener on it.
    view = Utils.findRequiredView(source, R.id.image_view_bar_back, "method 'backToQuestion'");
    view2131689996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backToQuestion();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WriteAnswerActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBarTitleText = null;
    target.mTopRightText = null;
    target.mAddText = null;
    target.mSelectedImage = null;
    target.mContentEdit = null;
    target.mContentText = null;
    target.mBrowseText = null;
    target.mAnswerText = null;
    target.mFoldLayout = null;
    target.mUserImage = null;
    target.mNicknameText = null;
    target.mTimeText = null;
    target.mExpandText = null;

    // Removing the listeners matters because each anonymous listener captures target, and it would
    // otherwise keep the activity reachable from its views after unbinding.
    view2131689854.setOnClickListener(null);
    view2131689854 = null;
    view2131690009.setOnClickListener(null);
    view2131690009 = null;
    view2131689996.setOnClickListener(null);
    view2131689996 = null;
  }
}
