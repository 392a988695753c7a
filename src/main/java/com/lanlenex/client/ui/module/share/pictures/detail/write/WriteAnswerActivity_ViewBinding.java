/*
 * Connects WriteAnswerActivity to its layout. It finds the eight views the activity keeps as
 * fields, failing at bind time if any id is missing. It routes clicks on back, photo, send and
 * photo select into the single onViewClicked. The four clickable views are also held here so
 * unbind can later take their listeners off. unbind clears the activity's fields and may be called
 * only once.
 */
package com.lanlenex.client.ui.module.share.pictures.detail.write;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;
import com.github.chrisbanes.photoview.PhotoView;

public class WriteAnswerActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check in unbind relies on this to reject a second call.
   */
  private WriteAnswerActivity target;

  private View imageViewBarBackClickView;
  private View photoClickView;
  private View sendClickView;
  /**
   * photo_select is bound for clicks only and has no field in the activity.
   */
  private View photoSelectClickView;

  @UiThread
  public WriteAnswerActivity_ViewBinding(WriteAnswerActivity target) {
    // Searches from the window's decor view, so the layout must already be set. The activity calls
    // setContentView before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WriteAnswerActivity_ViewBinding(final WriteAnswerActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.image_view_bar_back, "field 'imageViewBarBack' and method 'onViewClicked'");
    target.imageViewBarBack = Utils.castView(view, R.id.image_view_bar_back, "field 'imageViewBarBack'", ImageView.class);
    imageViewBarBackClickView = view;
    // DebouncingOnClickListener ignores a click that comes too soon after another. For send, this
    // adds to the activity's own lock.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'textViewTitle'", TextView.class);
    target.photoView = Utils.findRequiredViewAsType(source, R.id.photo_view, "field 'photoView'", PhotoView.class);
    target.photoArea = Utils.findRequiredViewAsType(source, R.id.photo_area, "field 'photoArea'", LinearLayout.class);
    target.editTextContent = Utils.findRequiredViewAsType(source, R.id.edit_text_content, "field 'editTextContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.photo, "field 'photo' and method 'onViewClicked'");
    target.photo = Utils.castView(view, R.id.photo, "field 'photo'", ImageView.class);
    photoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.nestedScroll = Utils.findRequiredViewAsType(source, R.id.nested_scroll, "field 'nestedScroll'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'onViewClicked'");
    // send is both a field, used to show and hide it, and a click target.
    target.send = Utils.castView(view, R.id.send, "field 'send'", TextView.class);
    sendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_select, "method 'onViewClicked'");
    photoSelectClickView = view;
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
    WriteAnswerActivity target = this.target;
    // Reached on any call after the first, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewBarBack = null;
    target.textViewTitle = null;
    target.photoView = null;
    target.photoArea = null;
    target.editTextContent = null;
    target.photo = null;
    target.nestedScroll = null;
    target.send = null;

    // The listeners are taken off after the fields are cleared, and each held view is then dropped
    // as well.
    imageViewBarBackClickView.setOnClickListener(null);
    imageViewBarBackClickView = null;
    photoClickView.setOnClickListener(null);
    photoClickView = null;
    sendClickView.setOnClickListener(null);
    sendClickView = null;
    photoSelectClickView.setOnClickListener(null);
    photoSelectClickView = null;
  }
}
