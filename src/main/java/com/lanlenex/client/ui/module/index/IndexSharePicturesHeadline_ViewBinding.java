/*
 * Binds the views of an IndexSharePicturesHeadline from a source view. The constructor looks up
 * each required child by id and writes it into the target's fields. It also hooks the two question
 * layouts to the target's onViewClicked through debouncing listeners. unbind reverses this by
 * nulling the fields and detaching both listeners, and it can succeed only once per binding
 * because it clears the target reference.
 */
package com.lanlenex.client.ui.module.index;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;

public class IndexSharePicturesHeadline_ViewBinding implements Unbinder {
  private IndexSharePicturesHeadline target;

  /**
   * Kept so unbind can remove the click listener from the first question layout; the next stored
   * view does the same for the second layout.
   */
  private View view7f09034e;

  private View view7f090350;

  @UiThread
  public IndexSharePicturesHeadline_ViewBinding(IndexSharePicturesHeadline target, View source) {
    this.target = target;

    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.layout_question_headline, "field 'mParentLayout'", LinearLayout.class);
    View view;
    // Looked up as a plain View first because the same instance is both cast into a field and
    // given a click listener; a missing id makes the lookup throw with this description.
    view = Utils.findRequiredView(source, R.id.layout_question_first, "field 'mFirstLayout' and method 'onViewClicked'");
    target.mFirstLayout = Utils.castView(view, R.id.layout_question_first, "field 'mFirstLayout'", ViewGroup.class);
    view7f09034e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_question_second, "field 'mSecondLayout' and method 'onViewClicked'");
    target.mSecondLayout = Utils.castView(view, R.id.layout_question_second, "field 'mSecondLayout'", ViewGroup.class);
    view7f090350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mFirstTag = Utils.findRequiredViewAsType(source, R.id.text_view_tag_first, "field 'mFirstTag'", TextView.class);
    target.mSecondTag = Utils.findRequiredViewAsType(source, R.id.text_view_tag_second, "field 'mSecondTag'", TextView.class);
    target.mFirstText = Utils.findRequiredViewAsType(source, R.id.text_view_question_first, "field 'mFirstText'", TextView.class);
    target.mSecondText = Utils.findRequiredViewAsType(source, R.id.text_view_question_second, "field 'mSecondText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexSharePicturesHeadline target = this.target;
    // A second call fails here instead of nulling fields on a target this binding no longer holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mParentLayout = null;
    target.mFirstLayout = null;
    target.mSecondLayout = null;
    target.mFirstTag = null;
    target.mSecondTag = null;
    target.mFirstText = null;
    target.mSecondText = null;

    view7f09034e.setOnClickListener(null);
    view7f09034e = null;
    view7f090350.setOnClickListener(null);
    view7f090350 = null;
  }
}
