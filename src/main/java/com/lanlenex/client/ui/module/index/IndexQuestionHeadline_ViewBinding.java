/*
 * Attaches IndexQuestionHeadline's seven view fields and three click handlers to a given view
 * tree, and removes them on unbind. The two question text views are both bound fields and click
 * targets, so each is looked up once, cast, stored and given a listener. The logo view is only a
 * click target. Each clickable view is kept in its own field so that unbind can detach its
 * listener.
 */
package com.lanlenex.client.ui.module.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;

public class IndexQuestionHeadline_ViewBinding implements Unbinder {
  private IndexQuestionHeadline target;

  private View view2131690184;
  private View view2131690187;
  private View view2131690181;

  @UiThread
  public IndexQuestionHeadline_ViewBinding(final IndexQuestionHeadline target, View source) {
    this.target = target;

    View view;
    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.layout_question_headline, "field 'mParentLayout'", LinearLayout.class);
    target.mFirstLayout = Utils.findRequiredViewAsType(source, R.id.layout_question_first, "field 'mFirstLayout'", ViewGroup.class);
    target.mSecondLayout = Utils.findRequiredViewAsType(source, R.id.layout_question_second, "field 'mSecondLayout'", ViewGroup.class);
    target.mFirstTag = Utils.findRequiredViewAsType(source, R.id.text_view_tag_first, "field 'mFirstTag'", TextView.class);
    target.mSecondTag = Utils.findRequiredViewAsType(source, R.id.text_view_tag_second, "field 'mSecondTag'", TextView.class);
    // Looked up once and then cast, because this view serves both as mFirstText and as the click
    // target for goFirstQuestion.
    view = Utils.findRequiredView(source, R.id.text_view_question_first, "field 'mFirstText' and method 'goFirstQuestion'");
    target.mFirstText = Utils.castView(view, R.id.text_view_question_first, "field 'mFirstText'", TextView.class);
    view2131690184 = view;
    // The debouncing listener drops taps that arrive in quick succession, so a rapid double tap
    // triggers goFirstQuestion once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goFirstQuestion();
      }
    });
    // Same pattern as the first row: one lookup feeds both mSecondText and the goSecondQuestion
    // click.
    view = Utils.findRequiredView(source, R.id.text_view_question_second, "field 'mSecondText' and method 'goSecondQuestion'");
    target.mSecondText = Utils.castView(view, R.id.text_view_question_second, "field 'mSecondText'", TextView.class);
    view2131690187 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goSecondQuestion();
      }
    });
    // The logo has no field in the target. Only view2131690181 keeps it, so that unbind can remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.image_view_logo, "method 'goQuestion'");
    view2131690181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goQuestion();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexQuestionHeadline target = this.target;
    // A second unbind fails here, since target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mParentLayout = null;
    target.mFirstLayout = null;
    target.mSecondLayout = null;
    target.mFirstTag = null;
    target.mSecondTag = null;
    target.mFirstText = null;
    target.mSecondText = null;

    // Listeners are removed so that the views no longer call into the headline after unbinding.
    view2131690184.setOnClickListener(null);
    view2131690184 = null;
    view2131690187.setOnClickListener(null);
    view2131690187 = null;
    view2131690181.setOnClickListener(null);
    view2131690181 = null;
  }
}
