/*
 * Binds the activity's fields to views in its layout and attaches click handlers to three of them,
 * following Butter Knife's binder pattern. The constructor looks up each required view by id and
 * assigns it into the target activity. It also keeps the clickable views so that unbind can detach
 * their listeners. unbind clears the activity's view fields and listeners, and any later call
 * throws.
 */
package com.lanlenex.client.ui.module.question.detail;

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
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

public class QuestionDetailActivity_ViewBinding implements Unbinder {
  private QuestionDetailActivity target;

  private View view2131689934;

  private View view2131689937;

  private View view2131689996;

  @UiThread
  public QuestionDetailActivity_ViewBinding(QuestionDetailActivity target) {
    // Without an explicit root, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionDetailActivity_ViewBinding(final QuestionDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // has the wrong type.
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.layout_parent, "field 'mRootView'", ViewGroup.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.text_view_bar_title, "field 'mTitleText'", TextView.class);
    target.mTopBarFirstImage = Utils.findRequiredViewAsType(source, R.id.image_view_bar_right_first, "field 'mTopBarFirstImage'", ImageView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecycler'", UltimateRecyclerView.class);
    target.mFollowImage = Utils.findRequiredViewAsType(source, R.id.image_view_heart, "field 'mFollowImage'", ImageView.class);
    target.mFollowText = Utils.findRequiredViewAsType(source, R.id.text_view_follow, "field 'mFollowText'", TextView.class);
    // This view is both a field and a click target, so it is looked up once, then cast and kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.layout_you_follow, "field 'mFollowLayout' and method 'followQuestion'");
    target.mFollowLayout = Utils.castView(view, R.id.layout_you_follow, "field 'mFollowLayout'", ViewGroup.class);
    view2131689934 = view;
    // Debouncing drops taps that arrive in quick succession, so a single tap calls followQuestion
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.followQuestion();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_want_answer, "field 'mWantAnswerLayout' and method 'goWriteAnswer'");
    target.mWantAnswerLayout = Utils.castView(view, R.id.layout_want_answer, "field 'mWantAnswerLayout'", ViewGroup.class);
    view2131689937 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goWriteAnswer();
      }
    });
    // The back button has no field; it is kept only so that its listener can be removed.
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
    QuestionDetailActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.mTitleText = null;
    target.mTopBarFirstImage = null;
    target.mRecycler = null;
    target.mFollowImage = null;
    target.mFollowText = null;
    target.mFollowLayout = null;
    target.mWantAnswerLayout = null;

    view2131689934.setOnClickListener(null);
    view2131689934 = null;
    view2131689937.setOnClickListener(null);
    view2131689937 = null;
    view2131689996.setOnClickListener(null);
    view2131689996 = null;
  }
}
