/*
 * Wires VideoAndReplyListActivity's annotated fields and click handler to its layout. The
 * constructor looks up each required view by id, stores it on the activity, and hooks the reply
 * and back buttons to the activity's getView. unbind later clears those fields and listeners so
 * the activity no longer reaches the views.
 */
package com.lanlenex.client.ui.module.video.videolist;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;
import com.google.android.exoplayer2.ui.PlayerView;

public class VideoAndReplyListActivity_ViewBinding implements Unbinder {
  private VideoAndReplyListActivity target;

  /**
   * Held only so unbind can remove the listener from the reply button; view7f0902b8 does the same
   * for the back button.
   */
  private View view7f090516;

  private View view7f0902b8;

  @UiThread
  public VideoAndReplyListActivity_ViewBinding(VideoAndReplyListActivity target) {
    // With only the activity given, the window's decor view serves as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoAndReplyListActivity_ViewBinding(final VideoAndReplyListActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is absent or the view has another type, and the message names
    // the field, so a layout mismatch fails at bind time.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.playerView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'playerView'", PlayerView.class);
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'topTitle'", TextView.class);
    target.videoProgress = Utils.findRequiredViewAsType(source, R.id.video_progress, "field 'videoProgress'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.reply_button, "method 'getView'");
    view7f090516 = view;
    // The debouncing listener drops a second click that arrives before it re-enables itself, so a
    // fast double tap reaches getView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_view_bar_back, "method 'getView'");
    view7f0902b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoAndReplyListActivity target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.playerView = null;
    target.topTitle = null;
    target.videoProgress = null;

    view7f090516.setOnClickListener(null);
    view7f090516 = null;
    view7f0902b8.setOnClickListener(null);
    view7f0902b8 = null;
  }
}
