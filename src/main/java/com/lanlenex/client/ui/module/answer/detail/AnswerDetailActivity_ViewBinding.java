/*
 * Wires AnswerDetailActivity's fields and click handlers to its layout. The constructor resolves
 * the four required views and attaches debouncing listeners that call saveComment for the send
 * button and back for the bar's back icon. unbind nulls the fields and removes the listeners, and
 * a second call throws.
 */
package com.lanlenex.client.ui.module.answer.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

public class AnswerDetailActivity_ViewBinding implements Unbinder {
  private AnswerDetailActivity target;

  /**
   * Only the clickable views are stored, because unbind must detach their listeners.
   */
  private View view2131689852;

  private View view2131689996;

  @UiThread
  public AnswerDetailActivity_ViewBinding(AnswerDetailActivity target) {
    // Uses the decor view as the lookup root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnswerDetailActivity_ViewBinding(final AnswerDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.layout_parent, "field 'mRootView'", ViewGroup.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.text_view_bar_title, "field 'mTitleText'", TextView.class);
    target.mCommentEdit = Utils.findRequiredViewAsType(source, R.id.edit_text_comment, "field 'mCommentEdit'", EditText.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecycler'", UltimateRecyclerView.class);
    // Only a method is bound to this view, not a field, so it is looked up without a type cast.
    view = Utils.findRequiredView(source, R.id.button_send_comment, "method 'saveComment'");
    view2131689852 = view;
    // The debouncing listener ignores a repeat tap in the same frame, which keeps a double tap
    // from sending the comment twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveComment();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_view_bar_back, "method 'back'");
    view2131689996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerDetailActivity target = this.target;
    // Guards against double unbinding by checking the cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.mTitleText = null;
    target.mCommentEdit = null;
    target.mRecycler = null;

    // Clearing the listeners releases the anonymous classes that hold the target activity.
    view2131689852.setOnClickListener(null);
    view2131689852 = null;
    view2131689996.setOnClickListener(null);
    view2131689996 = null;
  }
}
