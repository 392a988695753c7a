/*
 * Binds VideoPlayerActivity's video view and routes taps on the close view to onViewClicked;
 * unbind clears the field and detaches the click listener.
 */
package com.lanlenex.client.ui.module.video;

import android.view.View;
import android.widget.VideoView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.telmevel.e_carry.R;

public class VideoPlayerActivity_ViewBinding implements Unbinder {
  private VideoPlayerActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View view_close;

  @UiThread
  public VideoPlayerActivity_ViewBinding(VideoPlayerActivity target) {
    // Looks views up in the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoPlayerActivity_ViewBinding(final VideoPlayerActivity target, View source) {
    this.target = target;

    View view;
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", VideoView.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
    view_close = view;
    // A debouncing listener, so taps arriving together reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPlayerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;

    // Without this the close view would keep a listener that calls into the released activity.
    view_close.setOnClickListener(null);
    view_close = null;
  }
}
