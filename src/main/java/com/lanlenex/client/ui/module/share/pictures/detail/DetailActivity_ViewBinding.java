/*
 * Connects DetailActivity to its layout. The constructor looks up eight views by id and stores
 * them in the activity's fields. It also attaches a click listener to six areas, and all of them
 * forward to the single target.onViewClicked, which must tell them apart by view id. The clickable
 * views are kept here so unbind can later detach their listeners. Every lookup is required, so
 * binding must happen after the content view is set, and unbind may run only once.
 */
package com.lanlenex.client.ui.module.share.pictures.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;

public class DetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. After that it is null, which is how a second unbind is detected.
   */
  private DetailActivity target;

  /**
   * Kept only so unbind can remove the listener attached here. collectArea and thumbArea are
   * stored both in the activity and in these fields.
   */
  private View collectAreaClickView;
  private View thumbAreaClickView;
  private View imageViewBarBackClickView;
  private View commentAreaClickView;
  private View editAreaClickView;
  private View deleteAreaClickView;

  @UiThread
  public DetailActivity_ViewBinding(DetailActivity target) {
    // Uses the window's decor view as the search root, so the views must already be inflated, for
    // example after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailActivity_ViewBinding(final DetailActivity target, View source) {
    this.target = target;

    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'textViewTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.imageViewThumb = Utils.findRequiredViewAsType(source, R.id.image_view_thumb, "field 'imageViewThumb'", ImageView.class);
    target.imageViewCollect = Utils.findRequiredViewAsType(source, R.id.image_view_collect, "field 'imageViewCollect'", ImageView.class);
    View view;
    // The description string goes into the error raised when the id is not found. A missing view
    // therefore fails here, at bind time, rather than later as a null field.
    view = Utils.findRequiredView(source, R.id.collect_area, "field 'collectArea' and method 'onViewClicked'");
    target.collectArea = Utils.castView(view, R.id.collect_area, "field 'collectArea'", LinearLayout.class);
    collectAreaClickView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a double tap on
    // one area triggers only one onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.thumb_area, "field 'thumbArea' and method 'onViewClicked'");
    target.thumbArea = Utils.castView(view, R.id.thumb_area, "field 'thumbArea'", LinearLayout.class);
    thumbAreaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.bottomView = Utils.findRequiredViewAsType(source, R.id.bottom_view, "field 'bottomView'", LinearLayout.class);
    target.bottomEdit = Utils.findRequiredViewAsType(source, R.id.bottom_edit, "field 'bottomEdit'", LinearLayout.class);
    // The back, comment, edit and delete areas are bound for clicks only; the activity has no
    // fields for them.
    view = Utils.findRequiredView(source, R.id.image_view_bar_back, "method 'onViewClicked'");
    imageViewBarBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_area, "method 'onViewClicked'");
    commentAreaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_area, "method 'onViewClicked'");
    editAreaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_area, "method 'onViewClicked'");
    deleteAreaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailActivity target = this.target;
    // A second unbind lands here because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields means the view tree can no longer be reached through them
    // after teardown.
    target.textViewTitle = null;
    target.recyclerView = null;
    target.imageViewThumb = null;
    target.imageViewCollect = null;
    target.collectArea = null;
    target.thumbArea = null;
    target.bottomView = null;
    target.bottomEdit = null;

    // Removing the listeners means the views stop holding the anonymous listeners, which capture
    // the activity.
    collectAreaClickView.setOnClickListener(null);
    collectAreaClickView = null;
    thumbAreaClickView.setOnClickListener(null);
    thumbAreaClickView = null;
    imageViewBarBackClickView.setOnClickListener(null);
    imageViewBarBackClickView = null;
    commentAreaClickView.setOnClickListener(null);
    commentAreaClickView = null;
    editAreaClickView.setOnClickListener(null);
    editAreaClickView = null;
    deleteAreaClickView.setOnClickListener(null);
    deleteAreaClickView = null;
  }
}
