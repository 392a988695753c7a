/*
 * Connects WriteQuestionActivity to its layout: five views are looked up by id into the activity's
 * fields, the add label opens the image picker, and the back arrow closes the screen. The publish
 * label is bound only as a field here, because the activity sets up its click itself. unbind
 * undoes all of this and may run only once.
 */
package com.lanlenex.client.ui.module.question.write;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;

public class WriteQuestionActivity_ViewBinding implements Unbinder {
  private WriteQuestionActivity target;

  private View viewAdd;
  private View viewBack;

  @UiThread
  public WriteQuestionActivity_ViewBinding(WriteQuestionActivity target) {
    // Searches the window's decor view, so the whole content layout is reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WriteQuestionActivity_ViewBinding(final WriteQuestionActivity target, View source) {
    this.target = target;

    View view;
    target.mBarTitleText = Utils.findRequiredViewAsType(source, R.id.text_view_bar_title, "field 'mBarTitleText'", TextView.class);
    target.mContentEdit = Utils.findRequiredViewAsType(source, R.id.edit_text_content, "field 'mContentEdit'", EditText.class);
    target.mTopRightText = Utils.findRequiredViewAsType(source, R.id.text_view_bar_right_first, "field 'mTopRightText'", TextView.class);
    // The add label is both a field and a click target, so it is found once, then cast, and the
    // same view is kept for unbinding.
    view = Utils.findRequiredView(source, R.id.text_view_add, "field 'mAddText' and method 'addImage'");
    target.mAddText = Utils.castView(view, R.id.text_view_add, "field 'mAddText'", TextView.class);
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addImage();
      }
    });
    target.mSelectedImage = Utils.findRequiredViewAsType(source, R.id.image_view_selected, "field 'mSelectedImage'", ImageView.class);
    // The back arrow has no field; only its view is kept so that its listener can be removed
    // later.
    view = Utils.findRequiredView(source, R.id.image_view_bar_back, "method 'backToQuestion'");
    viewBack = view;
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
    WriteQuestionActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBarTitleText = null;
    target.mContentEdit = null;
    target.mTopRightText = null;
    target.mAddText = null;
    target.mSelectedImage = null;

    viewAdd.setOnClickListener(null);
    viewAdd = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
