/*
 * Connects CommentActivity to its layout. The constructor looks up the title, rating bar and
 * comment box by id and stores them in the activity's fields, and it wires the cancel and confirm
 * buttons to onViewClicked. The two button views are kept so that unbind can detach their
 * listeners and clear every reference, after which the activity no longer holds any views.
 */
package com.lanlenex.client.ui.module.shop.comment;

import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;

public class CommentActivity_ViewBinding implements Unbinder {
  private CommentActivity target;

  private View view7f090136;

  private View view7f090181;

  @UiThread
  public CommentActivity_ViewBinding(CommentActivity target) {
    // The window's decor view is used as the root, so the lookups search the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentActivity_ViewBinding(final CommentActivity target, View source) {
    this.target = target;

    View view;
    target.topTwoTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'topTwoTitle'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", RatingBar.class);
    target.commentEdit = Utils.findRequiredViewAsType(source, R.id.comment_edit, "field 'commentEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onViewClicked'");
    view7f090136 = view;
    // Both buttons share one handler, and onViewClicked tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    view7f090181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentActivity target = this.target;
    // A second call to unbind fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTwoTitle = null;
    target.ratingBar = null;
    target.commentEdit = null;

    view7f090136.setOnClickListener(null);
    view7f090136 = null;
    view7f090181.setOnClickListener(null);
    view7f090181 = null;
  }
}
