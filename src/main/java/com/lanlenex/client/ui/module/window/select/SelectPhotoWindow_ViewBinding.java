/*
 * Connects four views of a SelectPhotoWindow to its onViewClicked handler, and detaches them again
 * in unbind. The one-argument constructor searches the activity's decor view, while the
 * two-argument one accepts any root view. unbind nulls target before clearing each listener, so a
 * second call throws IllegalStateException instead of clearing twice.
 */
package com.lanlenex.client.ui.module.window.select;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;

public class SelectPhotoWindow_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks this binding as already
   * released.
   */
  private SelectPhotoWindow target;

  /**
   * Each of these four fields keeps one clickable view so that unbind can remove its listener.
   */
  private View view2131296541;

  private View view2131296553;

  private View view2131296542;

  private View view2131296646;

  @UiThread
  public SelectPhotoWindow_ViewBinding(SelectPhotoWindow target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectPhotoWindow_ViewBinding(final SelectPhotoWindow target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id; the string only names the
    // handler in that error message.
    view = Utils.findRequiredView(source, R.id.button_camera, "method 'onViewClicked'");
    view2131296541 = view;
    // A debounced listener ignores a rapid second tap, so setResult and finish are not run twice
    // for one gesture.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_select, "method 'onViewClicked'");
    view2131296553 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_cancel, "method 'onViewClicked'");
    view2131296542 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The root layout is bound as well, so a tap outside the buttons also reaches onViewClicked
    // and cancels.
    view = Utils.findRequiredView(source, R.id.constraint_layout, "method 'onViewClicked'");
    view2131296646 = view;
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
    // Checking target first makes a repeated unbind fail loudly rather than dereferencing the
    // already-cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296541.setOnClickListener(null);
    view2131296541 = null;
    view2131296553.setOnClickListener(null);
    view2131296553 = null;
    view2131296542.setOnClickListener(null);
    view2131296542 = null;
    view2131296646.setOnClickListener(null);
    view2131296646 = null;
  }
}
