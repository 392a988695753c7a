/*
 * Looks up NewYearActivity's GifImageView into its field and makes the cancel button call
 * cancelAnimation through a debounced listener; unbind undoes both. Construction needs the layout
 * already set, because missing views throw.
 */
package com.lanlenex.client.ui.module.year;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;

import pl.droidsonroids.gif.GifImageView;

public class NewYearActivity_ViewBinding implements Unbinder {
  private NewYearActivity target;

  /**
   * Kept only so that unbind can clear the cancel button's listener.
   */
  private View view2131296570;

  @UiThread
  public NewYearActivity_ViewBinding(NewYearActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewYearActivity_ViewBinding(final NewYearActivity target, View source) {
    this.target = target;

    View view;
    // Fails at bind time if the id is absent or its view is not a GifImageView.
    target.imageViewGif = Utils.findRequiredViewAsType(source, R.id.image_view_gif, "field 'imageViewGif'", GifImageView.class);
    view = Utils.findRequiredView(source, R.id.cancel_button, "method 'cancelAnimation'");
    view2131296570 = view;
    // Debouncing stops a quick double tap from starting MainActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelAnimation();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewYearActivity target = this.target;
    // A second unbind throws here; the local copy lets the field be nulled after this.target is
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewGif = null;

    view2131296570.setOnClickListener(null);
    view2131296570 = null;
  }
}
