/*
 * Connects QuestionActivity's annotated fields and click handlers to the views in its layout. The
 * one-argument constructor searches the window's decor view. Each required lookup fails with the
 * named field or method if its id is missing. Clicks go through debouncing listeners to goSearch,
 * backToIndex and goWriteQuestion. The clicked views are kept so that unbind can detach their
 * listeners, and unbind also clears every field so the activity stops holding its views.
 */
package com.lanlenex.client.ui.module.question;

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

public class QuestionActivity_ViewBinding implements Unbinder {
  private QuestionActivity target;

  private View searchView;

  private View backView;

  private View writeView;

  @UiThread
  public QuestionActivity_ViewBinding(QuestionActivity target) {
    // Uses the whole window as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionActivity_ViewBinding(final QuestionActivity target, View source) {
    this.target = target;

    View view;
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.layout_parent, "field 'mRootView'", ViewGroup.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.text_view_bar_title, "field 'mTitleText'", TextView.class);
    // The search text view is both a field and a click target, so it is looked up once and then
    // cast to TextView for the field.
    view = Utils.findRequiredView(source, R.id.text_view_search, "field 'mSearchText' and method 'goSearch'");
    target.mSearchText = Utils.castView(view, R.id.text_view_search, "field 'mSearchText'", TextView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goSearch();
      }
    });
    target.mTopBarFirstImage = Utils.findRequiredViewAsType(source, R.id.image_view_bar_right_first, "field 'mTopBarFirstImage'", ImageView.class);
    target.mTopBarSecondImage = Utils.findRequiredViewAsType(source, R.id.image_view_bar_right_second, "field 'mTopBarSecondImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.image_view_bar_back, "method 'backToIndex'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backToIndex();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_view_write, "method 'goWriteQuestion'");
    writeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goWriteQuestion();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionActivity target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.mTitleText = null;
    target.mSearchText = null;
    target.mTopBarFirstImage = null;
    target.mTopBarSecondImage = null;

    // Removing the listeners means these views no longer hold click handlers that reference the
    // activity.
    searchView.setOnClickListener(null);
    searchView = null;
    backView.setOnClickListener(null);
    backView = null;
    writeView.setOnClickListener(null);
    writeView = null;
  }
}
